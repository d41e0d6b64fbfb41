/*
 * Activity that passes the activity_main layout id to its base class constructor.
 */
package uz.gita.sardordomlamaruzalari;

import base.BaseActivity;

public final class MainActivity extends BaseActivity {

    public MainActivity() {
        super(R.layout.activity_main);
    }
}
