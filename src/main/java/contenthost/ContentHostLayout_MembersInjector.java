package contenthost;

import com.squareup.picasso.Picasso;
import com.symevia.ui.contenthost.ContentHostLayout;

/**
 * Sets the fields of ContentHostLayout that the app graph fills.
 */
public final class ContentHostLayout_MembersInjector {

  public static void injectPicasso(ContentHostLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
