/*
 * Declares the injection entry points for the app's Android objects: one inject overload for each
 * application, service, receiver, activity and layout type, plus three read-only properties that
 * hand out a UI component and two view-model factories. Kotlin picks the overload at compile time
 * from the static type of the argument. So each listed type reaches its own entry, and a subclass
 * without an entry falls back to the nearest listed supertype. No call order is declared here;
 * each overload stands on its own.
 */
package app.di

import app.component.UiComponent
import app.pricecalculator.FeeSummaryViewModelFactory
import com.symevia.App
import com.symevia.fcm.AlFirebaseMessagingService
import com.symevia.fcm.PushActionPhoneReceiver
import com.symevia.fcm.PushDismissReceiver
import com.symevia.ui.ldp.LdpPandaLayout
import com.symevia.ui.common.SessionMapView
import com.symevia.ui.contenthost.ContentHostActivity
import com.symevia.ui.contenthost.ContentHostLayout
import com.symevia.ui.cycling.CyclingComposeActivity
import com.symevia.ui.cycling.card.CyclingCardLayout
import com.symevia.ui.cycling.card.CyclingCardPhotoLayout
import com.symevia.ui.experiments.ExperimentsActivity
import com.symevia.ui.feedback.FeedbackMessageLayout
import com.symevia.ui.feedback.FeedbackModalLayout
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
import com.symevia.ui.reactivation.ReactivationActivity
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
import com.symevia.ui.tutorial.TutorialActivity
import com.symevia.ui.tutorialConcierge.TutorialConciergeActivity
import com.symevia.ui.video.VideoActivity
import com.symevia.ui.veltavo.VeltaVoActivity
import com.symevia.ui.veltavo.VeltaVoLayout
import com.symevia.ui.veltavo.WebViewActivity
import ui.crossselling.CrossSellingViewModelFactory

/**
 * Called by screens, the application and the messaging service, each passing itself in. Every inject
 * method takes the screen instance and returns nothing, so any result has to be written onto the
 * passed object or kept elsewhere.
 */
interface AppNavigator {

    /**
     * These entry points are not screens: the App application class, the push messaging service
     * and the two push broadcast receivers use the same overloaded name as the screens.
     */
    fun inject(application: App)
    fun inject(messagingService: AlFirebaseMessagingService)
    fun inject(receiver: PushDismissReceiver)
    fun inject(receiver: PushActionPhoneReceiver)
    /**
     * LdpPandaLayout is declared among the application-level entries rather than with the other
     * layouts below. Its position has no effect on which callers reach it, because overloads are
     * matched only by argument type.
     */
    fun inject(layout: LdpPandaLayout)

    /**
     * Unlike the inject overloads, these are read by callers instead of filling in a passed
     * object. Each is a val, so callers cannot replace it through this interface.
     */
    val uiComponent: UiComponent
    val feeSummaryViewModelFactory: FeeSummaryViewModelFactory
    val crossSellingViewModelFactory: CrossSellingViewModelFactory

    /**
     * From here on, activity and layout overloads are grouped by feature. An activity and the
     * layout it shows are separate types, so each has its own overload, and passing one does not
     * select the other's.
     */
    fun inject(activity: MainActivity)
    fun inject(activity: LandingActivity)
    fun inject(layout: LandingLayout)
    fun inject(activity: VeltaVoActivity)
    fun inject(activity: ExperimentsActivity)
    fun inject(activity: LoginActivity)
    fun inject(layout: LoginLayout)
    /**
     * QuizLayout and QuizActivity head the quiz step layouts that follow, from location through
     * signup. A new step type that does not subclass a listed type needs its own line here to be
     * injectable this way.
     */
    fun inject(layout: QuizLayout)
    fun inject(activity: QuizActivity)
    fun inject(layout: LocationQuizLayout)
    fun inject(layout: NeighborhoodsLayout)
    fun inject(layout: NeighborhoodPreferencesLayout)
    fun inject(activity: NeighborhoodPreferencesActivity)
    fun inject(layout: AddLocationLayout)
    fun inject(activity: AddLocationActivity)
    fun inject(layout: BedroomsLayout)
    fun inject(layout: PriceLayout)
    fun inject(layout: FeaturesLayout)
    fun inject(layout: PetsLayout)
    fun inject(layout: TimingLayout)
    fun inject(layout: LeaseLengthLayout)
    fun inject(layout: MoveUrgencyLayout)
    fun inject(layout: IncomeLayout)
    fun inject(layout: EvictionLayout)
    fun inject(layout: CoTenantLayout)
    /**
     * Among the commute entries, CommuteLocationSearchActivity is the only activity; the other
     * four are layouts.
     */
    fun inject(layout: CommuteQuizLayout)
    fun inject(layout: CommuteLocationLayout)
    fun inject(activity: CommuteLocationSearchActivity)
    fun inject(layout: CommuteModeLayout)
    fun inject(layout: CommuteTimeLayout)
    fun inject(layout: SignupLayout)
    fun inject(activity: TutorialConciergeActivity)
    fun inject(layout: MainLayout)
    fun inject(layout: SideListLayout)
    fun inject(layout: ShortlistLayout)
    fun inject(layout: ShortlistMapLayout)
    fun inject(layout: ShortlistMapModeLayout)
    fun inject(layout: ShortlistListModeLayout)
    fun inject(activity: ListingActivity)
    fun inject(layout: ListingLayout)
    fun inject(layout: PhotosLayout)
    fun inject(layout: PropertyInfoLayout)
    /**
     * This is written with its full package because ListingHeaderPhotoLayout is not imported
     * above. The qualified form changes nothing about how the overload is matched.
     */
    fun inject(layout: com.symevia.ui.listing.common.ListingHeaderPhotoLayout)
    fun inject(layout: CyclingCardLayout)
    fun inject(layout: CyclingCardPhotoLayout)

    fun inject(activity: CyclingComposeActivity)
    fun inject(layout: ListingPhotosLayout)
    fun inject(activity: ListingPhotosActivity)
    fun inject(activity: VideoActivity)
    // Floor Plan
    fun inject(layout: FloorPlanLayout)
    fun inject(activity: SingleFloorPlanActivity)

    /**
     * These are the profile and preferences overloads. MessageLayout and MessageActivity come from
     * the com.symevia.ui.message package and are different types from the MessagesLayout declared
     * near the end.
     */
    fun inject(layout:ProfileLayout)
    fun inject(layout:PersonalInformationLayout)
    fun inject(layout:MessageLayout)
    fun inject(activity: MessageActivity)
    fun inject(activity: PreferencesActivity)
    fun inject(activity: EmailPreferencesActivity)
    fun inject(activity: LocationPreferencesActivity)
    fun inject(layout:CommutePreferencesLayout)
    fun inject(layout:ApartmentPreferencesLayout)

    fun inject(activity: MapActivity)
    fun inject(layout: TourRequestLayout)
    fun inject(activity: TourRequestActivity)
    fun inject(layout:FeedbackMessageLayout)
    fun inject(layout:FeedbackModalLayout)
    fun inject(activity: LLFeedbackActivity)
    fun inject(activity: DalleNixActivity)
    fun inject(activity: WebViewActivity)
    fun inject(activity: ReactivationPromptActivity)
    fun inject(activity: ReactivationPromptSuccessActivity)
    fun inject(activity: ReactivationActivity)
    fun inject(activity: TutorialActivity)
    /**
     * This entry and the next use fully qualified names because neither type is imported above.
     */
    fun inject(layout: com.symevia.ui.common.DefaultLocationMapLayout)
    /**
     * This MessagesLayout lives in the listing messages package and is a distinct type from the
     * imported MessageLayout, so the two overloads coexist without clashing.
     */
    fun inject(layout: com.symevia.ui.listing.messages.MessagesLayout)
    fun inject(layout: QualificationLayout)
    fun inject(activity: QualificationActivity)
    fun inject(activity: ContactModalActivity)
    fun inject(layout: ContentHostLayout)
    fun inject(activity: ContentHostActivity)
    fun inject(layout: VeltaVoLayout)
    /**
     * As with every other overload, a caller that passes a subclass of SessionMapView with no
     * entry of its own reaches this one.
     */
    fun inject(layout: SessionMapView)
}
