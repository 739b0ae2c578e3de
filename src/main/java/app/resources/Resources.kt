/*
 * Resolves colors, dimensions, drawables and strings, and converts dp to pixels. The top-level
 * functions use the app-wide context from AppContextHolder. The View extensions use the view's own
 * resources or the context returned by contextOf(). Both tinted-drawable helpers call mutate
 * before tinting, so the tint stays on the returned drawable and does not carry over to other
 * drawables loaded from the same resource.
 */
package app.resources

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.context.AppContextHolder

fun getColor(@ColorRes resourceId: Int): Int =
        ContextCompat.getColor(AppContextHolder.ctx, resourceId)

fun View.getColor(@ColorRes resourceId: Int): Int =
        ContextCompat.getColor(contextOf(), resourceId)

fun View.getColorStateList(@ColorRes resourceId: Int): ColorStateList? =
        ContextCompat.getColorStateList(contextOf(), resourceId)

fun View.getDimension(@DimenRes resourceId: Int): Float =
        resources.getDimension(resourceId)

fun View.dpToPx(dp: Int) =
        (dp * resources.displayMetrics.density).toInt()

/**
 * The result is truncated toward zero: 3 dp at density 2.625 is 7.875, which becomes 7 px.
 */
fun Int.dpToPx() =
        (this * AppContextHolder.ctx.resources.displayMetrics.density).toInt()

fun getDrawable(@DrawableRes resourceId: Int): Drawable? =
        ContextCompat.getDrawable(AppContextHolder.ctx, resourceId)

/**
 * A null drawable skips the tint and is returned as null.
 */
fun getTintedDrawable(@DrawableRes resourceId: Int, @ColorRes tintColorResId: Int): Drawable? =
        ContextCompat.getDrawable(AppContextHolder.ctx, resourceId)
            ?.mutate()
            ?.let {
                it.setTint(getColor(tintColorResId))
                it
            }

fun View.getDrawable(@DrawableRes resourceId: Int): Drawable? =
        ContextCompat.getDrawable(contextOf(), resourceId)

fun View.getTintedDrawable(@DrawableRes resourceId: Int, @ColorRes tintColorResId: Int): Drawable? =
        ContextCompat.getDrawable(contextOf(), resourceId)
            ?.mutate()
            ?.let {
                it.setTint(this.getColor(tintColorResId))
                it
            }

fun getString(@StringRes resourceId: Int): String =
        AppContextHolder.ctx.resources.getString(resourceId)

/**
 * The args fill the format placeholders of the string resource, as in String.format.
 */
fun getFormattedString(@StringRes resourceId: Int, vararg args: Any?): String =
        AppContextHolder.ctx.resources.getString(resourceId, *args)

fun Context.getResourceString(@StringRes resourceId: Int): String =
        resources.getString(resourceId)

fun View.getString(@StringRes resourceId: Int): String =
        resources.getString(resourceId)

fun View.getFormattedString(@StringRes resourceId: Int, vararg args: Any): String =
        resources.getString(resourceId, *args)

/**
 * Resolved once, on first read, from the app theme's actionBarSize attribute and converted to
 * whole pixels for the current display metrics.
 */
val toolbarHeight by lazy<Int> {
    val tv = TypedValue()
    AppContextHolder.ctx.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
    TypedValue.complexToDimensionPixelSize(tv.data, AppContextHolder.ctx.resources.displayMetrics)
}
