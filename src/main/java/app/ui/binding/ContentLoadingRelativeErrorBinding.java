package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the message screen's loading view, which the screen only shows and hides.
 */
public final class ContentLoadingRelativeErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentLoadingRelativeErrorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadingRelativeErrorBinding bind(@NonNull View rootView) {
    return new ContentLoadingRelativeErrorBinding(rootView);
  }
}
