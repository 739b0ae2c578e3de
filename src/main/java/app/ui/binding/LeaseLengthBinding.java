/*
 * Binds a LeaseLengthLayout root to its next button, header, lease length view, underline and
 * toolbar. bind finds five children by ID in order and throws a NullPointerException that names
 * the first one missing. It casts the root only after all five lookups succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.quiz.timing.LeaseLengthLayout;

public final class LeaseLengthBinding implements ViewBinding {
    private final LeaseLengthLayout root;

    /**
     * Holds the next_button child.
     */
    public final Button submitButton;

    public final TextView title;

    /**
     * Holds quiz_lease_length_spinner, typed as TextView. A widget under that ID that is not a
     * TextView fails with ClassCastException in bind.
     */
    public final TextView subtitle;

    /**
     * Holds spinner_underline as a plain View, so any widget type is accepted for it.
     */
    public final View divider;

    public final BackArrowToolbar toolbar;

    private LeaseLengthBinding(final LeaseLengthLayout root, final Button submitButton,
            final TextView title, final TextView subtitle, final View divider,
            final BackArrowToolbar toolbar) {
        this.root = root;
        this.submitButton = submitButton;
        this.title = title;
        this.subtitle = subtitle;
        this.divider = divider;
        this.toolbar = toolbar;

    }

    @Override
    public LeaseLengthLayout getRoot() {
        return root;
    }

    /**
     * For example, if next_button and quiz_header are found but quiz_lease_length_spinner is not,
     * resourceId still holds that third ID when the exception is built.
     */
    public static LeaseLengthBinding bind(View view) {
        int resourceId = R.id.next_button;
        Button submitButton = ViewBindings.findChildViewById(view, resourceId);

        if (submitButton != null) {
            resourceId = R.id.quiz_header;
            TextView title = ViewBindings.findChildViewById(view, resourceId);

            if (title != null) {
                resourceId = R.id.quiz_lease_length_spinner;
                TextView subtitle = ViewBindings.findChildViewById(view, resourceId);

                if (subtitle != null) {
                    resourceId = R.id.spinner_underline;
                    View divider = ViewBindings.findChildViewById(view, resourceId);

                    if (divider != null) {
                        resourceId = R.id.toolbar;
                        BackArrowToolbar toolbar = ViewBindings.findChildViewById(view, resourceId);

                        if (toolbar != null) {
                            // A root that is not a LeaseLengthLayout throws ClassCastException
                            // here rather than the missing-view message.
                            return new LeaseLengthBinding((LeaseLengthLayout) view, submitButton, title, subtitle, divider, toolbar);
                        }
                    }
                }
            }
        }
        String s = view.getResources().getResourceName(resourceId);

        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
