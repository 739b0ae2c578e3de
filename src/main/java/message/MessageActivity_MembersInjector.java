package message;

import com.symevia.ui.message.MessageActivity;
import com.symevia.ui.message.MessageViewModel;

/**
 * Sets the fields of MessageActivity that the app graph fills.
 */
public final class MessageActivity_MembersInjector {

  public static void injectViewModel(MessageActivity instance, MessageViewModel viewModel) {
    instance.model = viewModel;
  }
}
