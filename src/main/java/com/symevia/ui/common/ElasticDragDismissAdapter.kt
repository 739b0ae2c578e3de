/*
 * Implements both drag-dismiss callbacks as empty bodies, so a subclass overrides only the one it
 * needs.
 */
package com.symevia.ui.common

import com.commit451.elasticdragdismisslayout.ElasticDragDismissListener

open class ElasticDragDismissAdapter : ElasticDragDismissListener {
    override fun onDragDismissed() {}

    override fun onDrag(elasticOffset: Float, elasticOffsetPixels: Float, rawOffset: Float, rawOffsetPixels: Float) {}
}
