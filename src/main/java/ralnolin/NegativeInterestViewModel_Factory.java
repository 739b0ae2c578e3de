/*
 * Creates NegativeInterestViewModel for the dependency graph from three providers: the listing
 * repository, the highlights API and the fee-transparency parser. create only stores the
 * providers. Nothing is resolved until get, which pulls one value from each provider and passes
 * them to the constructor in that order.
 */
package ralnolin;

import app.format.FeeTransparencyParser;
import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NegativeInterestViewModel_Factory implements Factory<NegativeInterestViewModel> {
  private final Provider<ListingRepositoryInterface> listingRepoProvider;

  private final Provider<HighlightsApiInterface> highlightsApiProvider;

  private final Provider<FeeTransparencyParser> feeTransparencyUtilProvider;

  private NegativeInterestViewModel_Factory(Provider<ListingRepositoryInterface> listingRepoProvider, Provider<HighlightsApiInterface> highlightsApiProvider, Provider<FeeTransparencyParser> feeTransparencyUtilProvider) {
    this.listingRepoProvider = listingRepoProvider;
    this.highlightsApiProvider = highlightsApiProvider;
    this.feeTransparencyUtilProvider = feeTransparencyUtilProvider;
  }

  @Override
  public NegativeInterestViewModel get() {
    // Every call builds a new view model, and the providers decide whether the three dependencies
    // are shared between view models.
    return new NegativeInterestViewModel(listingRepoProvider.get(), highlightsApiProvider.get(), feeTransparencyUtilProvider.get());
  }

  public static NegativeInterestViewModel_Factory create(Provider<ListingRepositoryInterface> listingRepoProvider, Provider<HighlightsApiInterface> highlightsApiProvider, Provider<FeeTransparencyParser> feeTransparencyUtilProvider) {
    return new NegativeInterestViewModel_Factory(listingRepoProvider, highlightsApiProvider, feeTransparencyUtilProvider);
  }
}
