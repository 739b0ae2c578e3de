package quiz;

import com.symevia.ui.quiz.QuizActivity;
import permissions.LocationController;

/**
 * Sets the fields of QuizActivity that the app graph fills.
 */
public final class QuizActivity_MembersInjector {

  public static void injectLocationPermissionHandler(QuizActivity instance, LocationController locationPermissionHandler) {
    instance.locationPermissionHandler = locationPermissionHandler;
  }
}
