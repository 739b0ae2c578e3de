/*
 * Shows a location's name as a checkable row. Each bindTo replaces the earlier click listener, so
 * a click always reports the location bound last.
 */
package com.symevia.ui.quiz.location

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.symevia.data.model.Location

class CityRow(context: Context, attrs: AttributeSet) : AppCompatCheckedTextView(context, attrs) {

    fun bindTo(location: Location, clickListener: (Location) -> Unit) {
        text = location.name
        setOnClickListener { clickListener(location) }
    }
}
