/*
 * Shadow drawing type whose constructor ignores its int argument.
 */
package app.styleable;

import internal.DrawTarget;

public class ShadowImpl {

    public ShadowImpl(int i) {
    }

    public void draw(DrawTarget target, float first, float second, float third) {
        throw null;
    }
}
