/*
 * Binds a LocationQuizLayout root to its neighborhoods loading overlay and its NoSwipeViewPager.
 * bind looks up neighborhoods_loading_overlay and then view_pager, and throws a
 * NullPointerException that names whichever one was missing first.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.NoSwipeViewPager;
import com.symevia.ui.quiz.location.LocationQuizLayout;

public final class LocationQuizBinding implements ViewBinding {
    private final LocationQuizLayout root;

    public final ContentLoadingRelativeLayout loadingContainer;

    public final NoSwipeViewPager pager;

    private LocationQuizBinding(final LocationQuizLayout root,
            final ContentLoadingRelativeLayout loadingContainer, final NoSwipeViewPager pager) {
        this.root = root;
        this.loadingContainer = loadingContainer;
        this.pager = pager;

    }

    @Override
    public LocationQuizLayout getRoot() {
        return root;
    }

    public static LocationQuizBinding bind(View view) {
        int resourceId = R.id.neighborhoods_loading_overlay;
        ContentLoadingRelativeLayout loadingContainer = ViewBindings.findChildViewById(view, resourceId);

        if (loadingContainer != null) {
            resourceId = R.id.view_pager;
            NoSwipeViewPager pager = ViewBindings.findChildViewById(view, resourceId);

            if (pager != null) {
                // The root is cast only after both children are found, and a root of another type
                // throws ClassCastException.
                return new LocationQuizBinding((LocationQuizLayout) view, loadingContainer, pager);
            }
        }
        // If the overlay is missing, view_pager is never searched, so resourceId still holds the
        // overlay's ID.
        String s = view.getResources().getResourceName(resourceId);

        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
