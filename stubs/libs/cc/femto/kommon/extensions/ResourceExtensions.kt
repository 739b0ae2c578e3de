// Stands in for the resource extensions of cc.femto.kommon.extensions (femto "kommon" Android
// toolkit, not on Maven Central): string, color, dip, drawable and bool lookups on a Context, a
// View, a resource id, or (with no receiver) on the running Application, and the TextView text
// color and start/end compound drawable shorthands.
package cc.femto.kommon.extensions

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** The running Application, for lookups made outside any Context. */
private val application: Context
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
        .invoke(null) as Application

fun Context.string(id: Int, vararg formatArgs: Any?): String = getString(id, *formatArgs)

fun View.string(id: Int, vararg formatArgs: Any?): String = context.string(id, *formatArgs)

fun string(id: Int, vararg formatArgs: Any?): String = application.string(id, *formatArgs)

/** R.string.x.string(args) */
@JvmName("stringOf")
fun Int.string(vararg formatArgs: Any?): String = application.string(this, *formatArgs)

fun Context.color(id: Int): Int = ContextCompat.getColor(this, id)

fun View.color(id: Int): Int = context.color(id)

fun color(id: Int): Int = application.color(id)

private fun Resources.dip(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics).toInt()

fun View.dip(value: Int): Int = resources.dip(value)

fun dip(value: Int): Int = Resources.getSystem().dip(value)

/** The drawable, tinted with the color resource tint when one is given. */
fun View.drawable(id: Int, tint: Int? = null): Drawable? =
    ContextCompat.getDrawable(context, id)?.let { drawable ->
        if (tint == null) drawable else drawable.mutate().apply { setTint(color(tint)) }
    }

fun View.bool(id: Int): Boolean = resources.getBoolean(id)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.compoundDrawableStart: Drawable?
    get() = compoundDrawablesRelative[0]
    set(value) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(value, drawables[1], drawables[2], drawables[3])
    }

var TextView.compoundDrawableEnd: Drawable?
    get() = compoundDrawablesRelative[2]
    set(value) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], value, drawables[3])
    }

// Call-style spellings of the properties above, used by some callers.
@JvmName("startDrawable")
fun TextView.getCompoundDrawableStart(): Drawable? = compoundDrawableStart

@JvmName("putStartDrawable")
fun TextView.setCompoundDrawableStart(drawable: Drawable?) {
    compoundDrawableStart = drawable
}

@JvmName("putEndDrawable")
fun TextView.setCompoundDrawableEnd(drawable: Drawable?) {
    compoundDrawableEnd = drawable
}
