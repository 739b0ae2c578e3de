package app.view

import R1.a_2
import android.view.View
import android.view.ViewParent

/**
 * Returns the view's parent, or the parent stored in its tag when it has none.
 */
public fun View.findViewParent(): ViewParent? {
    // The tag is read only when the view has no parent.
    return parent ?: getTag(a_2.a) as? ViewParent
}
