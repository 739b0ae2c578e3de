/*
 * Injects the layout's session and presenter with plain assignments; the app session lands in the
 * field named session and the presenter in presenter, and neither method checks for null.
 */
package feedback;

import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.feedback.FeedbackMessageLayout;
import com.symevia.ui.feedback.FeedbackMessagePresenter;

/**
 * Sets the fields of FeedbackMessageLayout that the app graph fills.
 */
public final class FeedbackMessageLayout_MembersInjector {

  public static void injectAppSession(FeedbackMessageLayout instance, AppSessionInterface appSession) {
    instance.session = appSession;
  }

  public static void injectPresenter(FeedbackMessageLayout instance, FeedbackMessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
