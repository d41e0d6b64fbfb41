/*
 * Builds Handlers whose messages are asynchronous, picking the route by API level, and creates one
 * such Handler for the main looper when the object initializes.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.handler.a_2

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            } else {
                // Below API 28 the hidden (Looper, Callback, Boolean) constructor is tried with
                // async set to true; if it is absent, a plain synchronous Handler is returned
                // instead.
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java,
                        Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else Handler(looper)
    }

    /**
     * Any failure while building it leaves main null instead of failing object initialization.
     */
    private val main = runCatching {
        a_2(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()
}
