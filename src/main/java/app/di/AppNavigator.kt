package app.di

import app.component.UiComponent
import app.pricecalculator.FeeSummaryViewModelFactory
import com.symevia.App
import com.symevia.fcm.AlFirebaseMessagingService
import com.symevia.ui.common.SessionMapView
import com.symevia.ui.contenthost.ContentHostActivity
import com.symevia.ui.contenthost.ContentHostLayout
import com.symevia.ui.cycling.CyclingComposeActivity
import com.symevia.ui.cycling.card.CyclingCardLayout
import com.symevia.ui.cycling.card.CyclingCardPhotoLayout
import com.symevia.ui.experiments.ExperimentsActivity
import com.symevia.ui.feedback.FeedbackMessageLayout
import com.symevia.ui.floorplan.FloorPlanLayout
import com.symevia.ui.landing.LandingActivity
import com.symevia.ui.landing.LandingLayout
import com.symevia.ui.ldp.contactmodal.ContactModalActivity
import com.symevia.ui.ldp.qualification.QualificationActivity
import com.symevia.ui.ldp.qualification.QualificationLayout
import com.symevia.ui.listing.ListingActivity
import com.symevia.ui.listing.ListingLayout
import com.symevia.ui.listing.propertyinfo.PropertyInfoLayout
import com.symevia.ui.llfeedback.LLFeedbackActivity
import com.symevia.ui.login.LoginActivity
import com.symevia.ui.login.LoginLayout
import com.symevia.ui.main.MainActivity
import com.symevia.ui.main.MainLayout
import com.symevia.ui.map.MapActivity
import com.symevia.ui.message.MessageActivity
import com.symevia.ui.message.MessageLayout
import com.symevia.ui.photos.ListingPhotosActivity
import com.symevia.ui.photos.ListingPhotosLayout
import com.symevia.ui.photos.PhotosLayout
import com.symevia.ui.preferences.PreferencesActivity
import com.symevia.ui.profile.ProfileLayout
import com.symevia.ui.profile.apartment.ApartmentPreferencesLayout
import com.symevia.ui.profile.commute.CommutePreferencesLayout
import com.symevia.ui.profile.email.EmailPreferencesActivity
import com.symevia.ui.profile.location.AddLocationActivity
import com.symevia.ui.profile.location.AddLocationLayout
import com.symevia.ui.profile.location.LocationPreferencesActivity
import com.symevia.ui.profile.location.NeighborhoodPreferencesActivity
import com.symevia.ui.profile.location.NeighborhoodPreferencesLayout
import com.symevia.ui.profile.personal.PersonalInformationLayout
import com.symevia.ui.quiz.QuizActivity
import com.symevia.ui.quiz.QuizLayout
import com.symevia.ui.quiz.bedrooms.BedroomsLayout
import com.symevia.ui.quiz.commute.CommuteLocationLayout
import com.symevia.ui.quiz.commute.CommuteLocationSearchActivity
import com.symevia.ui.quiz.commute.CommuteModeLayout
import com.symevia.ui.quiz.commute.CommuteQuizLayout
import com.symevia.ui.quiz.commute.CommuteTimeLayout
import com.symevia.ui.quiz.cotenant.CoTenantLayout
import com.symevia.ui.quiz.features.FeaturesLayout
import com.symevia.ui.quiz.location.LocationQuizLayout
import com.symevia.ui.quiz.location.NeighborhoodsLayout
import com.symevia.ui.quiz.pets.PetsLayout
import com.symevia.ui.quiz.price.PriceLayout
import com.symevia.ui.quiz.requirements.EvictionLayout
import com.symevia.ui.quiz.requirements.IncomeLayout
import com.symevia.ui.quiz.signup.SignupLayout
import com.symevia.ui.quiz.timing.LeaseLengthLayout
import com.symevia.ui.quiz.timing.MoveUrgencyLayout
import com.symevia.ui.quiz.timing.TimingLayout
import com.symevia.ui.reactivationprompt.ReactivationPromptActivity
import com.symevia.ui.reactivationprompt.ReactivationPromptSuccessActivity
import com.symevia.ui.shortlist.ShortlistLayout
import com.symevia.ui.shortlist.list.ShortlistListModeLayout
import com.symevia.ui.shortlist.map.ShortlistMapLayout
import com.symevia.ui.shortlist.map.ShortlistMapModeLayout
import com.symevia.ui.sidelist.SideListLayout
import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity
import com.symevia.ui.dallenix.DalleNixActivity
import com.symevia.ui.tourrequest.TourRequestActivity
import com.symevia.ui.tourrequest.TourRequestLayout
import com.symevia.ui.tutorialConcierge.TutorialConciergeActivity
import com.symevia.ui.video.VideoActivity
import com.symevia.ui.veltavo.VeltaVoActivity
import com.symevia.ui.veltavo.VeltaVoLayout
import com.symevia.ui.veltavo.WebViewActivity
import ui.crossselling.CrossSellingViewModelFactory

/**
 * Called by screens, the application and the messaging service, each passing itself in. Every open
 * method takes the screen instance and returns nothing, so any result has to be written onto the
 * passed object or kept elsewhere.
 */
interface AppNavigator {

    /**
     * Typed to App, not android.app.Application, so only that subclass can be passed.
     */
    fun injectApplication(application: App)
    /**
     * Likewise typed to the concrete service class rather than a general messaging service type.
     */
    fun injectMessagingService(messagingService: AlFirebaseMessagingService)

    /**
     * Nothing here says whether repeated calls return the same component, so callers should not
     * rely on identity.
     */
    fun getUiComponent(): UiComponent
    /**
     * These two getters return view-model factory types, not components; use the declared return
     * types.
     */
    fun getMainComponent(): FeeSummaryViewModelFactory
    fun getFeatureComponent(): CrossSellingViewModelFactory

    /**
     * Screens that exist as both an activity and a layout get two methods. Here the plain name
     * takes the activity and the Layout-suffixed name takes the layout, as with openLanding and
     * openLandingLayout.
     */
    fun openMain(activity: MainActivity)
    fun openLanding(activity: LandingActivity)
    fun openLandingLayout(layout: LandingLayout)
    fun openVeltaVo(activity: VeltaVoActivity)
    fun openExperiments(activity: ExperimentsActivity)
    fun openLogin(activity: LoginActivity)
    fun openLoginLayout(layout: LoginLayout)
    /**
     * The naming is reversed here: openQuiz takes the layout and openQuizActivity the activity.
     * Check the parameter type before calling.
     */
    fun openQuiz(layout: QuizLayout)
    fun openQuizActivity(activity: QuizActivity)
    fun openLocationQuiz(layout: LocationQuizLayout)
    fun openNeighborhoods(layout: NeighborhoodsLayout)
    fun openNeighborhoodPreferences(layout: NeighborhoodPreferencesLayout)
    /**
     * The Activity suffix marks the activity variant in this pair and in openAddLocationActivity
     * and openContentHostActivity.
     */
    fun openNeighborhoodPreferencesActivity(activity: NeighborhoodPreferencesActivity)
    fun openAddLocation(layout: AddLocationLayout)
    fun openAddLocationActivity(activity: AddLocationActivity)
    fun openBedrooms(layout: BedroomsLayout)
    fun openPrice(layout: PriceLayout)
    fun openFeatures(layout: FeaturesLayout)
    fun openPets(layout: PetsLayout)
    fun openTiming(layout: TimingLayout)
    fun openLeaseLength(layout: LeaseLengthLayout)
    fun openMoveUrgency(layout: MoveUrgencyLayout)
    fun openIncome(layout: IncomeLayout)
    fun openEviction(layout: EvictionLayout)
    fun openCoTenant(layout: CoTenantLayout)
    fun openCommuteQuiz(layout: CommuteQuizLayout)
    fun openCommuteLocation(layout: CommuteLocationLayout)
    /**
     * This is an activity, while the other commute steps around it are layouts.
     */
    fun openCommuteLocationSearch(activity: CommuteLocationSearchActivity)
    fun openCommuteMode(layout: CommuteModeLayout)
    fun openCommuteTime(layout: CommuteTimeLayout)
    fun openSignup(layout: SignupLayout)
    fun openTutorialConcierge(activity: TutorialConciergeActivity)
    fun openMainLayout(layout: MainLayout)
    fun openSideList(layout: SideListLayout)
    fun openShortlist(layout: ShortlistLayout)
    fun openShortlistMap(layout: ShortlistMapLayout)
    fun openShortlistMapMode(layout: ShortlistMapModeLayout)
    fun openShortlistListMode(layout: ShortlistListModeLayout)
    fun openListing(activity: ListingActivity)
    fun openListingLayout(layout: ListingLayout)
    fun openPhotos(layout: PhotosLayout)
    fun openPropertyInfo(layout: PropertyInfoLayout)
    fun openCyclingCard(layout: CyclingCardLayout)
    fun openCyclingCardPhoto(layout: CyclingCardPhotoLayout)

    /**
     * openListingPhotos takes the activity and openListingPhotosLayout the layout, following the
     * plain-name-is-activity pattern.
     */
    fun openCyclingCompose(activity: CyclingComposeActivity)
    fun openListingPhotosLayout(layout: ListingPhotosLayout)
    fun openListingPhotos(activity: ListingPhotosActivity)
    fun openVideo(activity: VideoActivity)
    // Floor Plan
    fun openFloorPlan(layout: FloorPlanLayout)
    /**
     * The single floor plan is an activity, while openFloorPlan above takes a layout.
     */
    fun openSingleFloorPlan(activity: SingleFloorPlanActivity)

    /**
     * The profile screens below take only layouts, except the preferences, email and location
     * ones, which take activities.
     */
    fun openProfile(layout:ProfileLayout)
    fun openPersonalInformation(layout:PersonalInformationLayout)
    fun openMessageLayout(layout:MessageLayout)
    /**
     * openMessageLayout and openMessage follow the plain-name-is-activity pattern.
     */
    fun openMessage(activity: MessageActivity)
    fun openPreferences(activity: PreferencesActivity)
    fun openEmailPreferences(activity: EmailPreferencesActivity)
    fun openLocationPreferences(activity: LocationPreferencesActivity)
    fun openCommutePreferences(layout:CommutePreferencesLayout)
    fun openApartmentPreferences(layout:ApartmentPreferencesLayout)

    fun openMap(activity: MapActivity)
    fun openTourRequestLayout(layout: TourRequestLayout)
    /**
     * Same pattern as openTourRequestLayout above.
     */
    fun openTourRequest(activity: TourRequestActivity)
    fun openFeedbackMessage(layout:FeedbackMessageLayout)
    fun openLlFeedback(activity: LLFeedbackActivity)
    fun openDalleNix(activity: DalleNixActivity)
    fun openWebView(activity: WebViewActivity)
    fun openReactivationPrompt(activity: ReactivationPromptActivity)
    fun openReactivationPromptSuccess(activity: ReactivationPromptSuccessActivity)
    fun openQualificationLayout(layout: QualificationLayout)
    fun openQualification(activity: QualificationActivity)
    fun openContactModal(activity: ContactModalActivity)
    fun openContentHost(layout: ContentHostLayout)
    fun openContentHostActivity(activity: ContentHostActivity)
    fun openVeltaVoLayout(layout: VeltaVoLayout)
    /**
     * Despite the name, only a SessionMapView is accepted.
     */
    fun openCommonLayout(layout: SessionMapView)
}
