// Stands in for cc.femto.kommon.ui.widget.BetterViewAnimator (femto "kommon" Android toolkit, not
// on Maven Central): a ViewAnimator whose displayed child is chosen by the child's view id.
// Written in Java so Kotlin callers can use both displayedChildId = id and setDisplayedChildId(id).
package cc.femto.kommon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDisplayedChildId() {
        View child = getChildAt(getDisplayedChild());
        return child == null ? View.NO_ID : child.getId();
    }

    /** Shows the child with this id; an id no child has is an error. */
    public void setDisplayedChildId(int id) {
        if (getDisplayedChildId() == id) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                setDisplayedChild(i);
                return;
            }
        }
        throw new IllegalArgumentException("No view with id " + getResources().getResourceName(id));
    }
}
