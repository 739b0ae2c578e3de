// Stands in for com.commit451.elasticdragdismisslayout.ElasticDragDismissListener
// (ElasticDragDismissLayout, not on Maven Central): told how far the layout is dragged and when the
// drag went far enough to dismiss.
package com.commit451.elasticdragdismisslayout

interface ElasticDragDismissListener {
    /**
     * elasticOffset is the drag as a share of the dismiss distance (1 = dismiss on release), its
     * pixels after damping, and the raw values before damping.
     */
    fun onDrag(elasticOffset: Float, elasticOffsetPixels: Float, rawOffset: Float, rawOffsetPixels: Float)

    fun onDragDismissed()
}
