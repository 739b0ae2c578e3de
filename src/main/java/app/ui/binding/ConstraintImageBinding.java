/*
 * Turns an inflated view tree rooted at a ConstraintLayout into an object with a typed handle for
 * its image child. Instances come only from the static bind method. bind looks up the child, casts
 * the root, and only then calls the private constructor, so every field of an instance is
 * non-null. If the child is absent, bind throws a NullPointerException that names the missing
 * resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.symevia.R;

public final class ConstraintImageBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  /**
   * Holds the same object as rootView, the root cast in bind, so getRoot and this field return one
   * view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  private ConstraintImageBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView icon,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When the block is left by break, id still holds the id
    // that came back null, and the lines after the block report it.
    missingId: {
      id = R.id.image_view;
      androidx.appcompat.widget.AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after the image lookup has succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ConstraintImageBinding((ConstraintLayout) rootView, icon, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
