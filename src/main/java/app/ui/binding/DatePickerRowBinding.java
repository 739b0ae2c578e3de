/*
 * Binds a DatePickerRow root to its three labels and its check box through typed fields. bind
 * finds start_label, end_label, month_label and check_box by ID in that order. It throws a
 * NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.tourrequest.DatePickerRow;

public final class DatePickerRowBinding implements ViewBinding {
    private final DatePickerRow root;

    public final TextView startLabel;

    public final TextView endLabel;

    public final TextView monthLabel;

    /**
     * Refers to the same DatePickerRow instance as root, because bind passes one cast reference
     * for both.
     */
    public final DatePickerRow picker;

    public final CheckBox checkBox;

    private DatePickerRowBinding(final DatePickerRow root, final TextView startLabel,
            final TextView endLabel, final TextView monthLabel, final DatePickerRow picker,
            final CheckBox checkBox) {
        this.root = root;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.monthLabel = monthLabel;
        this.picker = picker;
        this.checkBox = checkBox;

    }

    @Override
    public DatePickerRow getRoot() {
        return root;
    }

    public static DatePickerRowBinding bind(View view) {
        int resourceId = R.id.start_label;
        TextView startLabel = ViewBindings.findChildViewById(view, resourceId);

        if (startLabel != null) {
            resourceId = R.id.end_label;
            TextView endLabel = ViewBindings.findChildViewById(view, resourceId);

            if (endLabel != null) {
                resourceId = R.id.month_label;
                TextView monthLabel = ViewBindings.findChildViewById(view, resourceId);

                if (monthLabel != null) {
                    // The root is cast before check_box is looked up, so a root of another type
                    // throws ClassCastException here even if check_box is also absent.
                    DatePickerRow picker = (DatePickerRow) view;
                    resourceId = R.id.check_box;
                    CheckBox checkBox = ViewBindings.findChildViewById(view, resourceId);

                    if (checkBox != null) {
                        return new DatePickerRowBinding(picker, startLabel, endLabel, monthLabel, picker, checkBox);
                    }
                }
            }
        }
        // resourceId still holds the ID of the lookup that failed, since each branch reassigns it
        // just before searching.
        String s = view.getResources().getResourceName(resourceId);

        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
