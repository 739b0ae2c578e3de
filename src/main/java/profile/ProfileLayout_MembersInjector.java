package profile;

import com.squareup.picasso.Picasso;
import com.symevia.ui.profile.ProfileLayout;
import com.symevia.ui.profile.ProfilePresenter;

/**
 * Sets the fields of ProfileLayout that the app graph fills.
 */
public final class ProfileLayout_MembersInjector {

  public static void injectPresenter(ProfileLayout instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(ProfileLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
