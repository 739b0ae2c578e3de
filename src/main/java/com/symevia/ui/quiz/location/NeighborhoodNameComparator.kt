/*
 * Orders neighborhoods by the natural order of their names, using compareValues, for sorting
 * loaded lists.
 */
package com.symevia.ui.quiz.location

import com.symevia.data.model.Neighborhood
import java.util.Comparator

class NeighborhoodNameComparator : Comparator<Neighborhood> {
    override fun compare(a: Neighborhood, b: Neighborhood): Int = compareValues(a.name, b.name)
}
