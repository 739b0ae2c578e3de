/*
 * Binds the neighborhoods screen, rooted at a NeighborhoodsLayout, to typed fields for its search
 * bar, list, empty text, next button, toolbar and view animator, plus two nested bindings. bind
 * looks up children by ID in a fixed order and wraps error_view and loading_view in
 * ButtonTextBinding and RelativeLayoutBinding. It casts the root partway through, so root and
 * content refer to the same object. Any missing child ends in a NullPointerException that names
 * its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.location.NeighborhoodsLayout;
import com.google.android.material.button.MaterialButton;

public final class NeighborhoodsBinding implements ViewBinding {
    private final NeighborhoodsLayout root;

    /**
     * Holds the content_view child, typed as RelativeLayout.
     */
    public final RelativeLayout container;

    /**
     * Nested binding made from error_view by ButtonTextBinding.bind.
     */
    public final ButtonTextBinding header;

    /**
     * Nested binding made from loading_view by RelativeLayoutBinding.bind.
     */
    public final RelativeLayoutBinding footer;

    /**
     * The same instance as root, since both come from the single cast of the bound view.
     */
    public final NeighborhoodsLayout content;

    /**
     * Holds location_query_clear.
     */
    public final ImageButton closeButton;

    /**
     * Holds location_search_bar, typed as CardView.
     */
    public final CardView card;

    /**
     * Holds location_search_bar_text.
     */
    public final EditText searchField;

    /**
     * Holds neighborhoods_empty_text.
     */
    public final TextView emptyLabel;

    /**
     * Holds next_button, typed as MaterialButton.
     */
    public final MaterialButton saveButton;

    /**
     * Holds recycler_view.
     */
    public final RecyclerView neighborhoodList;

    public final BackArrowToolbar toolbar;

    public final BetterViewAnimator viewAnimator;

    private NeighborhoodsBinding(final NeighborhoodsLayout root, final RelativeLayout container,
            final ButtonTextBinding header, final RelativeLayoutBinding footer,
            final NeighborhoodsLayout content, final ImageButton closeButton,
            final CardView card, final EditText searchField, final TextView emptyLabel,
            final MaterialButton saveButton, final RecyclerView neighborhoodList,
            final BackArrowToolbar toolbar, final BetterViewAnimator viewAnimator) {
        this.root = root;
        this.container = container;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.closeButton = closeButton;
        this.card = card;
        this.searchField = searchField;
        this.emptyLabel = emptyLabel;
        this.saveButton = saveButton;
        this.neighborhoodList = neighborhoodList;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;

    }

    @Override
    public NeighborhoodsLayout getRoot() {
        return root;
    }

    public static NeighborhoodsBinding bind(View view) {
        // Declared before the lookups and assigned only once both nested bindings have been built.
        NeighborhoodsLayout content;

        // content_view is searched first, so it is the ID reported when the view has no children
        // with matching IDs at all.
        int resourceId = R.id.content_view;
        RelativeLayout container = ViewBindings.findChildViewById(view, resourceId);

        if (container != null) {
            resourceId = R.id.error_view;
            View header = ViewBindings.findChildViewById(view, resourceId);

            if (header != null) {
                // The nested bind runs before loading_view is searched.
                ButtonTextBinding headerBinding = ButtonTextBinding.bind(header);
                resourceId = R.id.loading_view;
                View footer = ViewBindings.findChildViewById(view, resourceId);

                if (footer != null) {
                    RelativeLayoutBinding footerBinding = RelativeLayoutBinding.bind(footer);
                    // The cast sits after the two nested binds and before location_query_clear. A
                    // root that is not a NeighborhoodsLayout therefore throws ClassCastException
                    // here even if later children are also missing.
                    content = (NeighborhoodsLayout)view;
                    resourceId = R.id.location_query_clear;
                    ImageButton closeButton = ViewBindings.findChildViewById(view, resourceId);

                    if (closeButton != null) {
                        resourceId = R.id.location_search_bar;
                        CardView card = ViewBindings.findChildViewById(view, resourceId);

                        if (card != null) {
                            resourceId = R.id.location_search_bar_text;
                            EditText searchField = ViewBindings.findChildViewById(view, resourceId);

                            if (searchField != null) {
                                resourceId = R.id.neighborhoods_empty_text;
                                TextView emptyLabel = ViewBindings.findChildViewById(view, resourceId);

                                if (emptyLabel != null) {
                                    resourceId = R.id.next_button;
                                    MaterialButton saveButton = ViewBindings.findChildViewById(view, resourceId);

                                    if (saveButton != null) {
                                        resourceId = R.id.recycler_view;
                                        RecyclerView neighborhoodList = ViewBindings.findChildViewById(view, resourceId);

                                        if (neighborhoodList != null) {
                                            resourceId = R.id.toolbar;
                                            BackArrowToolbar toolbar = ViewBindings.findChildViewById(view, resourceId);

                                            if (toolbar != null) {
                                                resourceId = R.id.view_animator;
                                                BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(view, resourceId);

                                                if (viewAnimator != null) {
                                                    // content is passed twice, once as root and once as
                                                    // the content field.
                                                    return new NeighborhoodsBinding(content, container, headerBinding, footerBinding, content, closeButton, card, searchField, emptyLabel, saveButton, neighborhoodList, toolbar, viewAnimator);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // resourceId names the lookup that returned null, because the root cast never changes it.
        // For example, if everything up to next_button is found but recycler_view is absent, the
        // message names recycler_view.
        String s = view.getResources().getResourceName(resourceId);

        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
