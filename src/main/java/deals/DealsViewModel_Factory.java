/*
 * Supplies DealsViewModel instances to the app graph. create wraps three providers, and each get()
 * call pulls a highlights API, a listing repository and a rent-special repository from them and
 * passes them to a new DealsViewModel. The factory keeps no instance, so repeated get() calls
 * build separate view models; whether the dependencies themselves are shared depends on what the
 * providers return.
 */
package deals;

import app.matches.deals.DealsViewModel;
import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.RentSpecialRepositoryInterface;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DealsViewModel_Factory implements Factory<DealsViewModel> {
  private final Provider<HighlightsApiInterface> highlightsApiProvider;

  private final Provider<ListingRepositoryInterface> listingRepositoryProvider;

  private final Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider;

  /**
   * Private, so create is the only way to obtain a factory; it stores the providers without
   * resolving any of them.
   */
  private DealsViewModel_Factory(Provider<HighlightsApiInterface> highlightsApiProvider, Provider<ListingRepositoryInterface> listingRepositoryProvider, Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider) {
    this.highlightsApiProvider = highlightsApiProvider;
    this.listingRepositoryProvider = listingRepositoryProvider;
    this.rentSpecialRepositoryProvider = rentSpecialRepositoryProvider;
  }

  @Override
  public DealsViewModel get() {
    return new DealsViewModel(highlightsApiProvider.get(), listingRepositoryProvider.get(), rentSpecialRepositoryProvider.get());
  }

  public static DealsViewModel_Factory create(Provider<HighlightsApiInterface> highlightsApiProvider, Provider<ListingRepositoryInterface> listingRepositoryProvider, Provider<RentSpecialRepositoryInterface> rentSpecialRepositoryProvider) {
    return new DealsViewModel_Factory(highlightsApiProvider, listingRepositoryProvider, rentSpecialRepositoryProvider);
  }
}
