/*
 * Loads list-mode content. init stores interests and specials, then shows the empty state or
 * requests panda info for every interest's rental id. Successes are merged per listing into
 * ShortlistItemDetails; failures surface on a separate error stream. retry reuses the stored
 * lists, so it requires init first.
 */
package com.symevia.ui.shortlist.list

import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvp.MvpContentPresenter

import com.symevia.R
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.repository.PandaRepositoryInterface
import com.symevia.ui.common.TabSelectedListener
import com.symevia.ui.main.TabHostView

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class ShortlistListModePresenter @Inject constructor(
    private val pandaRepository: PandaRepositoryInterface)
  : MvpContentPresenter<ShortlistListModeView>(), TabSelectedListener {

  lateinit var interests: List<InterestWithListingHighlights>
  lateinit var specials: List<RentSpecialsWithNER>

  fun init(interests: List<InterestWithListingHighlights>,
           specials: List<RentSpecialsWithNER>) {
    this.interests = interests
    this.specials = specials
    if (interests.isNotEmpty())
      fetchPandas(interests, specials)
    else
      view?.showEmpty()
  }

  private fun fetchPandas(interests: List<InterestWithListingHighlights>,
                          specials: List<RentSpecialsWithNER>) {
    val (response, error) = pandaRepository.fetchPandas(
        interests.map { it.interest.rentalId })
    // toList waits for the whole response stream to complete, so rows are built once from all
    // returned pandas rather than per item.
    disposables += response.toList()
        .doOnSubscribe { view?.showLoading() }
        .subscribe {
          // Per interest, pandaInfo and special match by rentalId and stay null when absent;
          // bestUnit is searched again in interests, which with unique rental ids returns this
          // entry's own highlights.
          val shortListDetails =
              interests.map { (interest, listing) ->
                ShortlistItemDetails(interest = interest,
                    listing = listing,
                    pandaInfo = it.find { it.rentalId == listing.rentalId },
                    bestUnit = interests.find { it.listing.rentalId == listing.rentalId }?.highlights?.bestUnit,
                    special = specials.firstOrNull { it.rentalIdString == listing.rentalId }
                )
              }
          view?.bindTo(shortListDetails)
          view?.showContent()
        }
    disposables += error.subscribe {
      // An empty error value or one without a message falls back to the generic unable-to-load
      // string.
      view?.showError(it.toNullable()?.error ?: string(R.string.error_unable_to_load_msg))
      Timber.e("error while fetching pandas")
    }
  }

  override fun retry() {
    fetchPandas(interests, specials)
  }

  /**
   * Reselecting the tab only resets scrolling and does not refetch.
   */
  override fun onTabSelected(tabHostView: TabHostView) {
    view?.resetScrollPosition()
  }
}
