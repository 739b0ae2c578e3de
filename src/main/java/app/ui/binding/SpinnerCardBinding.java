/*
 * Binds a CardView root to eight labels and a Spinner through typed fields. bind searches for
 * title_label, subtitle_label, amount_label, date_label, status_label, category_label, note_label,
 * tag_label and spinner in that order, with one nested null check per lookup. The root is cast to
 * CardView only when all nine are found; otherwise a NullPointerException names the first missing
 * ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.symevia.R;

public final class SpinnerCardBinding implements ViewBinding {
    private final CardView root;

    /**
     * The first label looked up, so it is the ID reported when none of the children exist.
     */
    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final TextView amountLabel;

    public final TextView dateLabel;

    public final TextView statusLabel;

    public final TextView categoryLabel;

    public final TextView noteLabel;

    public final TextView tagLabel;

    /**
     * Holds the spinner child. It is looked up last, so its absence is reported only when all
     * eight labels exist.
     */
    public final Spinner spinner;

    private SpinnerCardBinding(final CardView root, final TextView titleLabel,
            final TextView subtitleLabel, final TextView amountLabel, final TextView dateLabel,
            final TextView statusLabel, final TextView categoryLabel, final TextView noteLabel,
            final TextView tagLabel, final Spinner spinner) {
        this.root = root;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.categoryLabel = categoryLabel;
        this.noteLabel = noteLabel;
        this.tagLabel = tagLabel;
        this.spinner = spinner;

    }

    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the views under view. The
     * generic result is cast to TextView or Spinner on assignment, so a view of another class
     * under one of these IDs throws ClassCastException rather than producing null.
     */
    public static SpinnerCardBinding bind(View view) {
        int resourceId = R.id.title_label;
        TextView titleLabel = ViewBindings.findChildViewById(view, resourceId);

        if (titleLabel != null) {
            resourceId = R.id.subtitle_label;
            TextView subtitleLabel = ViewBindings.findChildViewById(view, resourceId);

            if (subtitleLabel != null) {
                resourceId = R.id.amount_label;
                TextView amountLabel = ViewBindings.findChildViewById(view, resourceId);

                if (amountLabel != null) {
                    resourceId = R.id.date_label;
                    TextView dateLabel = ViewBindings.findChildViewById(view, resourceId);

                    if (dateLabel != null) {
                        resourceId = R.id.status_label;
                        TextView statusLabel = ViewBindings.findChildViewById(view, resourceId);

                        if (statusLabel != null) {
                            resourceId = R.id.category_label;
                            TextView categoryLabel = ViewBindings.findChildViewById(view, resourceId);

                            if (categoryLabel != null) {
                                resourceId = R.id.note_label;
                                TextView noteLabel = ViewBindings.findChildViewById(view, resourceId);

                                if (noteLabel != null) {
                                    resourceId = R.id.tag_label;
                                    TextView tagLabel = ViewBindings.findChildViewById(view, resourceId);

                                    if (tagLabel != null) {
                                        resourceId = R.id.spinner;
                                        Spinner spinner = ViewBindings.findChildViewById(view, resourceId);

                                        if (spinner != null) {
                                            // This CardView cast is the only check on the root's
                                            // type, and it runs only after every child lookup
                                            // succeeds.
                                            return new SpinnerCardBinding((CardView) view, titleLabel, subtitleLabel, amountLabel, dateLabel, statusLabel, categoryLabel, noteLabel, tagLabel, spinner);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // resourceId is reassigned just before each lookup. If title_label through status_label
        // exist but category_label does not, the nested checks fall through with category_label in
        // resourceId, and the message names it.
        String s = view.getResources().getResourceName(resourceId);

        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
