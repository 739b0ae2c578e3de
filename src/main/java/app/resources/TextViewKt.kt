package app.resources

import android.graphics.drawable.Drawable
import android.widget.TextView

/** The drawable shown above the text (relative drawables first, as the framework draws them). */
fun TextView.getCompoundDrawableTop(): Drawable? = compoundDrawablesRelative[1]

/** Sets the drawable above the text, keeping the other three. */
fun TextView.setCompoundDrawableTop(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3])
}
