package app.layout

import P0.r_2
import R0.i0_2
import R0.k_2
import R0.y0_2

/**
 * Returns the coordinates of the coordinator of node kind 16 that this node requires.
 */
public val y0_2.layoutCoordinates: r_2
    get() = k_2.k(this, i0_2.a(16))
