/*
 * Gives typed access to the personal information form: address, city and phone inputs with their
 * wrapping layouts, two address labels, a loading container, a save button and the toolbar. bind
 * looks up thirteen children under the given root in a fixed order. It then casts the root to
 * PersonalInformationLayout and builds the instance, with every field final and set once. A
 * missing child stops the walk and raises a NullPointerException naming that ID, so only the first
 * absent view is reported.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.femto.kommon.ui.widget.ContentLoadingRelativeLayout;

import com.symevia.R;
import com.symevia.ui.common.BackArrowToolbar;
import com.symevia.ui.profile.personal.PersonalInformationLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PersonalInformationBinding implements ViewBinding {
  private final PersonalInformationLayout rootView;

  /**
   * Both the edit text and its surrounding TextInputLayout are held, because Material's hint and
   * error display is set on the layout while the typed text lives in the edit text.
   */
  public final TextInputEditText address1Input;

  public final TextInputLayout address1Layout;

  /**
   * A separate TextView from the layout's own hint; the city and phone fields have no matching
   * label field.
   */
  public final TextView address1Label;

  public final TextInputEditText address2Input;

  public final TextInputLayout address2Layout;

  public final TextView address2Label;

  public final TextInputEditText cityInput;

  public final TextInputLayout cityLayout;

  /**
   * Here the loading container is the view itself, whereas the message screen's loadingLayout is a
   * nested binding.
   */
  public final ContentLoadingRelativeLayout loadingLayout;

  public final TextInputEditText phoneNumberInput;

  public final TextInputLayout phoneNumberLayout;

  public final Button saveButton;

  public final BackArrowToolbar toolbar;

  /**
   * Private, so only bind can create an instance, after every lookup has passed.
   */
  private PersonalInformationBinding(PersonalInformationLayout rootView,
      TextInputEditText address1Input, TextInputLayout address1Layout,
      TextView address1Label, TextInputEditText address2Input,
      TextInputLayout address2Layout, TextView address2Label,
      TextInputEditText cityInput, TextInputLayout cityLayout,
      ContentLoadingRelativeLayout loadingLayout,
      TextInputEditText phoneNumberInput, TextInputLayout phoneNumberLayout,
      Button saveButton, BackArrowToolbar toolbar) {
    this.rootView = rootView;
    this.address1Input = address1Input;
    this.address1Layout = address1Layout;
    this.address1Label = address1Label;
    this.address2Input = address2Input;
    this.address2Layout = address2Layout;
    this.address2Label = address2Label;
    this.cityInput = cityInput;
    this.cityLayout = cityLayout;
    this.loadingLayout = loadingLayout;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLayout = phoneNumberLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  public PersonalInformationLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a PersonalInformationLayout; its cast happens after all thirteen lookups, so
   * a wrong root type with every child present surfaces as ClassCastException.
   */
  public static PersonalInformationBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.address_1_input;
      // findChildViewById searches below the root only and returns null when no descendant has the
      // ID.
      TextInputEditText address1Input = ViewBindings.findChildViewById(rootView, id);
      if (address1Input == null) {
        break missingId;
      }

      id = R.id.address_1_layout;
      TextInputLayout address1Layout = ViewBindings.findChildViewById(rootView, id);
      if (address1Layout == null) {
        break missingId;
      }

      id = R.id.address_1_label;
      TextView address1Label = ViewBindings.findChildViewById(rootView, id);
      if (address1Label == null) {
        break missingId;
      }

      id = R.id.address_2_input;
      TextInputEditText address2Input = ViewBindings.findChildViewById(rootView, id);
      if (address2Input == null) {
        break missingId;
      }

      id = R.id.address_2_layout;
      TextInputLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.address_2_label;
      TextView address2Label = ViewBindings.findChildViewById(rootView, id);
      if (address2Label == null) {
        break missingId;
      }

      id = R.id.city_input;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ContentLoadingRelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BackArrowToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Adjacent parameters often share a type, with four TextInputEditText and four
      // TextInputLayout values, so a misordered argument would compile yet bind the wrong view.
      return new PersonalInformationBinding((PersonalInformationLayout) rootView, address1Input,
          address1Layout, address1Label, address2Input, address2Layout, address2Label, cityInput,
          cityLayout, loadingLayout, phoneNumberInput, phoneNumberLayout, saveButton, toolbar);
    }
    // Turns the failing ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
