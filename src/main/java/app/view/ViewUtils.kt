package app.view

import androidx.core.viewtree.R
import android.view.View
import android.view.ViewParent

/**
 * Returns the view's parent, or the parent stored in its tag when it has none.
 */
public fun View.findViewParent(): ViewParent? {
    // The tag is read only when the view has no parent.
    return parent ?: getTag(R.id.view_tree_disjoint_parent) as? ViewParent
}
