/*
 * Binds a card whose root is a CyclingCardPhotoLayout to typed fields for its child views. bind
 * looks up each required child by ID in a fixed order. It wraps the photo_count_3d_tour_badge view
 * in a nested TwoTextBinding, and only then casts the root and builds the binding. If any lookup
 * returns null, it throws a NullPointerException that names that ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.cycling.card.CyclingCardPhotoLayout;

public final class CyclingCardBinding implements ViewBinding {
    private final CyclingCardPhotoLayout root;

    public final TextView price;

    public final AppCompatImageView photo;

    public final TextView caption;

    public final TwoTextBinding details;

    private CyclingCardBinding(final CyclingCardPhotoLayout root, final TextView price,
            final AppCompatImageView photo, final TextView caption,
            final TwoTextBinding details) {
        this.root = root;
        this.price = price;
        this.photo = photo;
        this.caption = caption;
        this.details = details;

    }

    @Override
    public CyclingCardPhotoLayout getRoot() {
        return root;
    }

    /**
     * resourceId is reassigned before each lookup, so on failure it still holds the ID that came
     * back null and the message names the first missing view. For example, if gallery_rent_special
     * is found but photo is not, the message names photo.
     */
    public static CyclingCardBinding bind(View view) {
        int resourceId = R.id.gallery_rent_special;
        TextView price = ViewBindings.findChildViewById(view, resourceId);

        if (price != null) {
            resourceId = R.id.photo;
            AppCompatImageView photo = ViewBindings.findChildViewById(view, resourceId);

            if (photo != null) {
                resourceId = R.id.photo_count;
                TextView caption = ViewBindings.findChildViewById(view, resourceId);

                if (caption != null) {
                    resourceId = R.id.photo_count_3d_tour_badge;
                    View details = ViewBindings.findChildViewById(view, resourceId);

                    if (details != null) {
                        TwoTextBinding detailsBinding = TwoTextBinding.bind(details);

                        // The root is cast only after all four children are found, so a root of
                        // another type throws ClassCastException here rather than the missing-view
                        // message.
                        return new CyclingCardBinding((CyclingCardPhotoLayout) view, price, photo, caption, detailsBinding);
                    }
                }
            }
        }
        String s = view.getResources().getResourceName(resourceId);

        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
