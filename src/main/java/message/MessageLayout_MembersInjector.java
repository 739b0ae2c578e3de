package message;

import com.squareup.picasso.Picasso;
import com.symevia.ui.message.MessageLayout;

/**
 * Sets the fields of MessageLayout that the app graph fills.
 */
public final class MessageLayout_MembersInjector {

  public static void injectPicasso(MessageLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
