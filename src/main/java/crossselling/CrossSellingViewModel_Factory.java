/*
 * Holds one provider per graph dependency of CrossSellingViewModel and combines them with
 * per-screen data that the graph does not supply. Callers build it once through create, then call
 * get with the required data whenever a view model is needed. get asks each provider anew, so
 * whether the repositories, API, parser and tracker are shared or fresh depends on how the graph
 * provides them.
 */
package crossselling;

import analytics.EventTracker;
import app.format.FeeTransparencyParser;
import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.SearchRepositoryInterface;
import dagger.internal.Provider;
import ui.crossselling.CrossSellingRequiredData;
import ui.crossselling.CrossSellingViewModel;

/**
 * Builds a CrossSellingViewModel from the graph's bindings plus the screen's required data.
 */
public final class CrossSellingViewModel_Factory {
  /**
   * Providers are stored rather than resolved here, so nothing is built until get runs.
   */
  private final Provider<SearchRepositoryInterface> searchRepoProvider;

  private final Provider<ListingRepositoryInterface> listingRepoProvider;

  private final Provider<InterestRepositoryInterface> interestRepoProvider;

  private final Provider<HighlightsApiInterface> highlightsApiProvider;

  private final Provider<FeeTransparencyParser> feeTransparencyUtilProvider;

  private final Provider<EventTracker> analyticsProvider;

  private CrossSellingViewModel_Factory(Provider<SearchRepositoryInterface> searchRepoProvider,
      Provider<ListingRepositoryInterface> listingRepoProvider,
      Provider<InterestRepositoryInterface> interestRepoProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<FeeTransparencyParser> feeTransparencyUtilProvider,
      Provider<EventTracker> analyticsProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.listingRepoProvider = listingRepoProvider;
    this.interestRepoProvider = interestRepoProvider;
    this.highlightsApiProvider = highlightsApiProvider;
    this.feeTransparencyUtilProvider = feeTransparencyUtilProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call builds a new CrossSellingViewModel, passing the six graph dependencies in the
   * constructor's order with the required data last.
   */
  public CrossSellingViewModel get(CrossSellingRequiredData requiredData) {
    return new CrossSellingViewModel(searchRepoProvider.get(), listingRepoProvider.get(),
        interestRepoProvider.get(), highlightsApiProvider.get(), feeTransparencyUtilProvider.get(),
        analyticsProvider.get(), requiredData);
  }

  /**
   * This is the only way to build the factory, because the constructor is private. It stores the
   * providers without calling them.
   */
  public static CrossSellingViewModel_Factory create(
      Provider<SearchRepositoryInterface> searchRepoProvider,
      Provider<ListingRepositoryInterface> listingRepoProvider,
      Provider<InterestRepositoryInterface> interestRepoProvider,
      Provider<HighlightsApiInterface> highlightsApiProvider,
      Provider<FeeTransparencyParser> feeTransparencyUtilProvider,
      Provider<EventTracker> analyticsProvider) {
    return new CrossSellingViewModel_Factory(searchRepoProvider, listingRepoProvider,
        interestRepoProvider, highlightsApiProvider, feeTransparencyUtilProvider,
        analyticsProvider);
  }
}
