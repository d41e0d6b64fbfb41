package app.handler;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcher;

/** Stands in for kotlinx.coroutines.android.HandlerContext(handler, name, invokeImmediately). */
public final class a_2 {
    /**
     * Unlike HandlerContext, which is itself a dispatcher, this stub only holds one in this field.
     */
    public final HandlerDispatcher dispatcher;

    public a_2(Handler handler, String name, boolean invokeImmediately) {
        HandlerContext context = new HandlerContext(handler, name);
        this.dispatcher = invokeImmediately ? context.getImmediate() : context;
    }
}
