/*
 * Binds the required children of a commute location search screen into public final fields, so
 * callers do not repeat ID lookups. The static bind factory finds each child under the given root,
 * then casts the root to its layout type and hands everything to the private constructor. A
 * missing child stops binding with a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symevia.R;
import com.symevia.ui.quiz.commute.CommuteLocationSearchLayout;

/**
 * The {@link ViewBinding} for the {@link
 * com.symevia.ui.quiz.commute.CommuteLocationSearchLayout} layout.
 */
public final class CommuteLocationSearchLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to the concrete
   * layout class so callers need no cast.
   */
  private final CommuteLocationSearchLayout root;

  public final EditText searchInput;

  public final RecyclerView resultsList;

  public final AppCompatImageButton backButton;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private CommuteLocationSearchLayoutBinding(CommuteLocationSearchLayout root, EditText searchInput,
      RecyclerView resultsList, AppCompatImageButton backButton, TextView title, Toolbar toolbar) {
    this.root = root;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.backButton = backButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public CommuteLocationSearchLayout getRoot() {
    return root;
  }

  /**
   * Example: if search_input and results_list are found but back_button is not, id still holds
   * R.id.back_button when the block is left, and the message ends with that ID's resource name.
   * The root cast runs only after all five lookups succeed, so a missing child is reported before
   * a wrong root type.
   */
  public static CommuteLocationSearchLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommuteLocationSearchLayoutBinding((CommuteLocationSearchLayout) rootView, searchInput,
          resultsList, backButton, title, toolbar);
    }
    // Reached only through a break, because a successful run returns inside the labeled block;
    // getResourceName gives the package:type/entry form, for example ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
