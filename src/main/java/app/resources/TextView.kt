/*
 * Exposes a TextView's start, top and end relative compound drawables, and its text color, as
 * read-write properties. Each setter reads the current four relative drawables and replaces only
 * one of them, passing the others back unchanged.
 */
package app.resources

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Indices in compoundDrawablesRelative are 0 start, 1 top, 2 end and 3 bottom. The new drawable is
 * sized to its intrinsic bounds.
 */
var TextView.compoundDrawableStart: Drawable?
    get() = compoundDrawablesRelative[0]
    set(value) = setCompoundDrawablesRelativeWithIntrinsicBounds(value, compoundDrawablesRelative[1], compoundDrawablesRelative[2], compoundDrawablesRelative[3])

var TextView.compoundDrawableTop: Drawable?
    get() = compoundDrawablesRelative[1]
    set(value) = setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0], value, compoundDrawablesRelative[2], compoundDrawablesRelative[3])

var TextView.compoundDrawableEnd: Drawable?
    get() = compoundDrawablesRelative[2]
    set(value) = setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0], compoundDrawablesRelative[1], value, compoundDrawablesRelative[3])

/**
 * Reading returns the color for the view's current state. Writing replaces any color state list
 * with a single color.
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
