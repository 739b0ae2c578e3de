/*
 * Binds an ExperimentsLayout root to typed fields for its toolbar, view animator, retry button,
 * error message, content frame, error and loading containers, and experiments list. bind looks up
 * eight children by ID in a fixed order, with one nested null check per lookup. It casts the root
 * only once all are found, and otherwise reports the first missing ID in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.BetterViewAnimator;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.experiments.ExperimentsLayout;

public final class ExperimentsBinding implements ViewBinding {
    private final ExperimentsLayout root;

    /**
     * Holds the btn_retry button.
     */
    public final Button actionButton;

    /**
     * Holds the content_view child, typed as FrameLayout.
     */
    public final FrameLayout contentFrame;

    /**
     * Holds the error_message text view.
     */
    public final TextView emptyLabel;

    /**
     * Holds the error_view container, typed as LinearLayout.
     */
    public final LinearLayout listContainer;

    /**
     * Holds the experiments_view list.
     */
    public final RecyclerView experimentList;

    /**
     * Holds the loading_view container, which is separate from the root layout kept in root.
     */
    public final RelativeLayout rootContainer;

    public final BackArrowToolbar toolbar;

    /**
     * Holds view_animator, the last of the eight lookups.
     */
    public final BetterViewAnimator viewAnimator;

    private ExperimentsBinding(final ExperimentsLayout root, final Button actionButton,
            final FrameLayout contentFrame, final TextView emptyLabel,
            final LinearLayout listContainer, final RecyclerView experimentList,
            final RelativeLayout rootContainer, final BackArrowToolbar toolbar,
            final BetterViewAnimator viewAnimator) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.emptyLabel = emptyLabel;
        this.listContainer = listContainer;
        this.experimentList = experimentList;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;

    }

    @Override
    public ExperimentsLayout getRoot() {
        return root;
    }

    /**
     * resourceId tracks the ID being searched. For example, if btn_retry and content_view are
     * found but error_message is not, the later lookups are skipped and the message names
     * error_message.
     */
    public static ExperimentsBinding bind(View view) {
        int resourceId = R.id.btn_retry;
        Button actionButton = ViewBindings.findChildViewById(view, resourceId);

        if (actionButton != null) {
            resourceId = R.id.content_view;
            FrameLayout contentFrame = ViewBindings.findChildViewById(view, resourceId);

            if (contentFrame != null) {
                resourceId = R.id.error_message;
                TextView emptyLabel = ViewBindings.findChildViewById(view, resourceId);

                if (emptyLabel != null) {
                    resourceId = R.id.error_view;
                    LinearLayout listContainer = ViewBindings.findChildViewById(view, resourceId);

                    if (listContainer != null) {
                        resourceId = R.id.experiments_view;
                        RecyclerView experimentList = ViewBindings.findChildViewById(view, resourceId);

                        if (experimentList != null) {
                            resourceId = R.id.loading_view;
                            RelativeLayout rootContainer = ViewBindings.findChildViewById(view, resourceId);

                            if (rootContainer != null) {
                                resourceId = R.id.toolbar;
                                BackArrowToolbar toolbar = ViewBindings.findChildViewById(view, resourceId);

                                if (toolbar != null) {
                                    resourceId = R.id.view_animator;
                                    BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(view, resourceId);

                                    if (viewAnimator != null) {
                                        // A root that is not an ExperimentsLayout throws
                                        // ClassCastException here, after all eight lookups,
                                        // instead of the missing-view exception.
                                        return new ExperimentsBinding((ExperimentsLayout) view, actionButton, contentFrame, emptyLabel, listContainer, experimentList, rootContainer, toolbar, viewAnimator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Because each lookup is guarded by the previous one, at most one null result is ever seen
        // before this point.
        String s = view.getResources().getResourceName(resourceId);

        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
