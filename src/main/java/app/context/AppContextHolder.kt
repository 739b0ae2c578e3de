/*
 * Keeps one process-wide Android Context behind a delegated property: init stores it, and reading
 * ctx before init throws IllegalStateException. The setter is private, so only init can assign the
 * context.
 */
package app.context

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class AppContextHolder {
    companion object {
        var ctx: Context by ContextProperty()
            private set

        fun init(context: Context) {
            ctx = context
        }
    }

    private class ContextProperty<T> : ReadWriteProperty<Any?, T> {

        /**
         * Null means init has not run yet; a later init call replaces the earlier context.
         */
        private var value: T? = null
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return value ?: throw IllegalStateException(
                "Kommon needs to be initialized with an android.content.Context instance"
            )
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this.value = value
        }
    }
}
