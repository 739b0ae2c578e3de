/*
 * Supplies AppDataLoader to the graph from nine providers covering the app session, three APIs,
 * four repositories and a TextHolder. create stores the providers without resolving them. Each
 * get() then resolves all nine and constructs a new loader, so this factory never hands out the
 * same loader twice; whether the inputs are shared depends on what each provider returns.
 */
package home;

import app.action.TextHolder;
import app.home.AppDataLoader;
import com.symevia.data.api.CommuteApiInterface;
import com.symevia.data.api.LocationApiInterface;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.repository.DalleNixRepositoryInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.SearchRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDataLoader_Factory implements Factory<AppDataLoader> {
  private final Provider<AppSessionInterface> sessionProvider;

  private final Provider<UserApiInterface> userApiProvider;

  private final Provider<CommuteApiInterface> commuteApiProvider;

  private final Provider<LocationApiInterface> locationsApiProvider;

  private final Provider<InterestRepositoryInterface> interestRepositoryProvider;

  private final Provider<SearchRepositoryInterface> searchRepositoryProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<DalleNixRepositoryInterface> dalleNixRepositoryProvider;

  /**
   * Supplies the TextHolder that AppDataLoader takes last; the messaging service receives the same
   * type into its pushTokenProvider field.
   */
  private final Provider<TextHolder> pushTokenProviderProvider;

  /**
   * Private, so create is the only way to build the factory; it only stores references and calls
   * none of the providers.
   */
  private AppDataLoader_Factory(Provider<AppSessionInterface> sessionProvider, Provider<UserApiInterface> userApiProvider, Provider<CommuteApiInterface> commuteApiProvider, Provider<LocationApiInterface> locationsApiProvider, Provider<InterestRepositoryInterface> interestRepositoryProvider, Provider<SearchRepositoryInterface> searchRepositoryProvider, Provider<ListingRepositoryInterface> listingRepositoryProvider, Provider<DalleNixRepositoryInterface> dalleNixRepositoryProvider, Provider<TextHolder> pushTokenProviderProvider) {
    this.sessionProvider = sessionProvider;
    this.userApiProvider = userApiProvider;
    this.commuteApiProvider = commuteApiProvider;
    this.locationsApiProvider = locationsApiProvider;
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.dalleNixRepositoryProvider = dalleNixRepositoryProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
  }

  @Override
  public AppDataLoader get() {
    // The providers are resolved left to right, in the order AppDataLoader's constructor takes
    // them. If any of them throws, the later ones are not asked and no loader is built. Moving a
    // parameter means changing this call, the fields and create together.
    return new AppDataLoader(sessionProvider.get(), userApiProvider.get(), commuteApiProvider.get(), locationsApiProvider.get(), interestRepositoryProvider.get(), searchRepositoryProvider.get(), listingRepositoryProvider.get(), dalleNixRepositoryProvider.get(), pushTokenProviderProvider.get());
  }

  /**
   * Passes the arguments straight to the private constructor in the same order.
   */
  public static AppDataLoader_Factory create(Provider<AppSessionInterface> sessionProvider, Provider<UserApiInterface> userApiProvider, Provider<CommuteApiInterface> commuteApiProvider, Provider<LocationApiInterface> locationsApiProvider, Provider<InterestRepositoryInterface> interestRepositoryProvider, Provider<SearchRepositoryInterface> searchRepositoryProvider, Provider<ListingRepositoryInterface> listingRepositoryProvider, Provider<DalleNixRepositoryInterface> dalleNixRepositoryProvider, Provider<TextHolder> pushTokenProviderProvider) {
    return new AppDataLoader_Factory(sessionProvider, userApiProvider, commuteApiProvider, locationsApiProvider, interestRepositoryProvider, searchRepositoryProvider, listingRepositoryProvider, dalleNixRepositoryProvider, pushTokenProviderProvider);
  }
}
