package app.layout

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.requireCoordinator

/**
 * Returns the coordinates of the coordinator of node kind 16 that this node requires.
 */
public val PointerInputModifierNode.layoutCoordinates: LayoutCoordinates
    get() = requireCoordinator(Nodes.PointerInput)
