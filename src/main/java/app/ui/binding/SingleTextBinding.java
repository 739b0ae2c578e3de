/*
 * Wraps a single TextView that is itself the root, exposing it as both root and textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    private final TextView root;

    public final TextView textView;

    private SingleTextBinding(final TextView root, final TextView textView) {
        this.root = root;
        this.textView = textView;

    }

    @Override
    public TextView getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException with the message rootView for null input. A view that is not a
     * TextView throws ClassCastException on the cast.
     */
    public static SingleTextBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView)view;
            return new SingleTextBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
