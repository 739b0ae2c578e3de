/*
 * Builds AddLocationModel instances. The four providers are stored at construction. Each get()
 * pulls one value from each of them, in the order session, quiz bus, user API and snack bus, and
 * passes those values to newInstance, which calls the model constructor. create is a static
 * shortcut for the constructor and adds no other logic.
 */
package com.symevia.ui.profile.location;

import com.symevia.data.api.UserApiInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.ui.quiz.QuizBus;
import com.symevia.util.SnackBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationModel_Factory implements Factory<AddLocationModel> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<QuizBus> quizBusProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<SnackBus> snackBusProvider;

  public AddLocationModel_Factory(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<SnackBus> snackBusProvider) {
    this.sessionProvider = sessionProvider;
    this.quizBusProvider = quizBusProvider;
    this.userApiProvider = userApiProvider;
    this.snackBusProvider = snackBusProvider;
  }

  @Override
  public AddLocationModel get() {
    // Every get() builds a new AddLocationModel through new, even when the providers hand back
    // shared dependencies, so callers should not expect the same model twice.
    return newInstance(
        sessionProvider.get(),
        quizBusProvider.get(),
        userApiProvider.get(),
        snackBusProvider.get());
  }

  public static AddLocationModel_Factory create(
      Provider<AppSessionInterface> sessionProvider,
      Provider<QuizBus> quizBusProvider,
      Provider<UserApiInterface> userApiProvider,
      Provider<SnackBus> snackBusProvider) {
    return new AddLocationModel_Factory(
        sessionProvider, quizBusProvider, userApiProvider, snackBusProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a model without any providers;
   * the parameter order has to match the AddLocationModel constructor.
   */
  public static AddLocationModel newInstance(
      AppSessionInterface session,
      QuizBus quizBus,
      UserApiInterface userApi,
      SnackBus snackBus) {
    return new AddLocationModel(session, quizBus, userApi, snackBus);
  }
}
