/*
 * Builds and holds the app's object graph, with one Provider field for each shared dependency.
 * Each provider is wrapped by Dagger's DoubleCheck, so its object is created on the first get()
 * and the same instance is returned on every later call. The Builder collects the five modules,
 * filling in defaults for all but AppModule, and the constructor hands them to initialize(), which
 * wires each provider to the providers it depends on, in dependency order. The public inject(...)
 * overloads delegate to private injectX helpers that set fields on activities, layouts, services
 * and receivers through their MembersInjector classes. Presenters and models are not cached: each
 * private factory method builds a new one per call from the shared singletons, so two screens get
 * separate presenters but the same session, repositories, API wrappers, buses and Picasso.
 */
package com.symevia;

import android.app.Application;
import android.content.SharedPreferences;

import com.symevia.data.DataModule;
import com.symevia.data.DataModule_ProvideAppSession$app_releaseFactory;
import com.symevia.data.DataModule_ProvideExperimentsManager$app_releaseFactory;
import com.symevia.data.DataModule_ProvideGson$app_releaseFactory;
import com.symevia.data.DataModule_ProvideOkHttpClient$app_releaseFactory;
import com.symevia.data.DataModule_ProvidePicasso$app_releaseFactory;
import com.symevia.data.DataModule_ProvideSharedPreferences$app_releaseFactory;
import com.symevia.data.DataModule_ProvideIxbeLiaClient$app_releaseFactory;
import com.symevia.data.api.ApiModule;
import com.symevia.data.api.ApiModule_ProvideApiClient$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideCheckUpgradeService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideCommuteApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideCommuteService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideFeedbackApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideFeedbackService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideHighlightsApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideHighlightsService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideInterestsApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideInterestsService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLocationApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLocationService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideRentSpecialApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideRentSpecialService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideRetrofit$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideSearchApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideSearchService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideSlugsApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideSlugsService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideTravelTimeApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideTravelTimeService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideUserApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideUserService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideVideoApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideVideoService$app_releaseFactory;
import com.symevia.data.api.CheckUpgradeApi;
import com.symevia.data.api.CheckUpgradeApi_Factory;
import com.symevia.data.api.CheckUpgradeService;
import com.symevia.data.api.CommuteApiInterface;
import com.symevia.data.api.CommuteService;
import com.symevia.data.api.FeedbackApiInterface;
import com.symevia.data.api.FeedbackService;
import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.api.HighlightsService;
import com.symevia.data.api.InterestsApiInterface;
import com.symevia.data.api.InterestsService;
import com.symevia.data.api.LocationApiInterface;
import com.symevia.data.api.LocationService;
import com.symevia.data.api.RentSpecialApiInterface;
import com.symevia.data.api.RentSpecialService;
import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.api.SearchService;
import com.symevia.data.api.SlugsApiInterface;
import com.symevia.data.api.SlugsService;
import com.symevia.data.api.TravelTimeApiInterface;
import com.symevia.data.api.TravelTimeService;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.api.UserService;
import com.symevia.data.api.VideoApiInterface;
import com.symevia.data.api.VideoService;
import com.symevia.data.api.mapbox.MapboxApiInterface;
import com.symevia.data.api.mapbox.MapboxModule;
import com.symevia.data.api.mapbox.MapboxModule_ProvideClient$app_releaseFactory;
import com.symevia.data.api.mapbox.MapboxModule_ProvideMapboxApi$app_releaseFactory;
import com.symevia.data.api.mapbox.MapboxModule_ProvideMapboxService$app_releaseFactory;
import com.symevia.data.api.mapbox.MapboxModule_ProvideRetrofit$app_releaseFactory;
import com.symevia.data.api.mapbox.MapboxService;
import com.symevia.data.experiments.ExperimentsAllocator;
import com.symevia.data.experiments.ExperimentsAllocator_Factory;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.repository.ConversationRepositoryInterface;
import com.symevia.data.repository.DirectionsRepositoryInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.PandaRepositoryInterface;
import com.symevia.data.repository.RentSpecialRepositoryInterface;
import com.symevia.data.repository.RepositoryModule;
import com.symevia.data.repository.RepositoryModule_ProvideConversationRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideDirectionsRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideInterestRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideListingRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvidePandaRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideRentSpecialRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideSearchRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideTravelTimeRepository$app_releaseFactory;
import com.symevia.data.repository.SearchRepositoryInterface;
import com.symevia.data.repository.TravelTimeRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.fcm.AlFirebaseMessagingService;
import com.symevia.fcm.AlFirebaseMessagingService_MembersInjector;
import com.symevia.fcm.PushActionPhoneReceiver;
import com.symevia.fcm.PushActionPhoneReceiver_MembersInjector;
import com.symevia.fcm.PushDismissReceiver;
import com.symevia.fcm.PushDismissReceiver_MembersInjector;
import com.symevia.fcm.PushTokenProvider;
import com.symevia.fcm.PushTokenProvider_Factory;
import com.symevia.ixbelia.IxbeLia;
import com.symevia.ui.categorymap.CategoryMapActivity;
import com.symevia.ui.categorymap.CategoryMapLayout;
import com.symevia.ui.categorymap.CategoryMapLayout_MembersInjector;
import com.symevia.ui.categorymap.CategoryMapModel;
import com.symevia.ui.common.DefaultLocationMapLayout;
import com.symevia.ui.common.DefaultLocationMapLayout_MembersInjector;
import com.symevia.ui.contenthost.ContentHostActivity;
import com.symevia.ui.contenthost.ContentHostActivity_MembersInjector;
import com.symevia.ui.contenthost.ContentHostLayout;
import com.symevia.ui.contenthost.ContentHostLayout_MembersInjector;
import com.symevia.ui.contenthost.ContentHostModel;
import com.symevia.ui.cycling.CyclingActivity;
import com.symevia.ui.cycling.CyclingActivity_MembersInjector;
import com.symevia.ui.cycling.CyclingLayout;
import com.symevia.ui.cycling.CyclingModel;
import com.symevia.ui.cycling.card.CyclingCardLayout;
import com.symevia.ui.cycling.card.CyclingCardLayout_MembersInjector;
import com.symevia.ui.cycling.card.CyclingCardModel;
import com.symevia.ui.cycling.card.CyclingCardPhotoLayout;
import com.symevia.ui.cycling.card.CyclingCardPhotoLayout_MembersInjector;
import com.symevia.ui.cycling.card.CyclingHowItMatchesLayout;
import com.symevia.ui.cycling.detail.CyclingDetailCardActivity;
import com.symevia.ui.cycling.detail.CyclingDetailCardActivity_MembersInjector;
import com.symevia.ui.cycling.detail.CyclingDetailCardLayout;
import com.symevia.ui.cycling.detail.CyclingDetailCardLayout_MembersInjector;
import com.symevia.ui.cycling.detail.CyclingDetailCardModel;
import com.symevia.ui.experiments.ExperimentsActivity;
import com.symevia.ui.experiments.ExperimentsActivity_MembersInjector;
import com.symevia.ui.experiments.ExperimentsModel;
import com.symevia.ui.feedback.FeedbackMessageLayout;
import com.symevia.ui.feedback.FeedbackMessageLayout_MembersInjector;
import com.symevia.ui.feedback.FeedbackMessagePresenter;
import com.symevia.ui.feedback.FeedbackModalLayout;
import com.symevia.ui.feedback.FeedbackModalLayout_MembersInjector;
import com.symevia.ui.feedback.FeedbackModalPresenter;
import com.symevia.ui.floorplan.FloorplanLayout;
import com.symevia.ui.floorplan.FloorplanLayout_MembersInjector;
import com.symevia.ui.floorplan.FloorplanPresenter;
import com.symevia.ui.floorplan.FloorplanPresenter_Factory;
import com.symevia.ui.floorplan.FloorplanPresenter_MembersInjector;
import com.symevia.ui.gallery.PhotoGalleryActivity;
import com.symevia.ui.gallery.PhotoGalleryActivity_MembersInjector;
import com.symevia.ui.gallery.PhotoGalleryLayout;
import com.symevia.ui.gallery.PhotoGalleryLayout_MembersInjector;
import com.symevia.ui.gallery.PhotoGalleryModel;
import com.symevia.ui.landing.LandingActivity;
import com.symevia.ui.landing.LandingActivity_MembersInjector;
import com.symevia.ui.landing.LandingDeeplinkPresenter;
import com.symevia.ui.landing.LandingLayout;
import com.symevia.ui.landing.LandingLayout_MembersInjector;
import com.symevia.ui.landing.LandingPresenter;
import com.symevia.ui.ldp.LdpHowItMatchesLayout;
import com.symevia.ui.ldp.LdpPandaLayout;
import com.symevia.ui.ldp.LdpPandaLayout_MembersInjector;
import com.symevia.ui.ldp.qualification.QualificationActivity;
import com.symevia.ui.ldp.qualification.QualificationActivity_MembersInjector;
import com.symevia.ui.ldp.qualification.QualificationLayout;
import com.symevia.ui.ldp.qualification.QualificationModel;
import com.symevia.ui.listing.ListingActivity;
import com.symevia.ui.listing.ListingActivity_MembersInjector;
import com.symevia.ui.listing.ListingLayout;
import com.symevia.ui.listing.ListingLayout_MembersInjector;
import com.symevia.ui.listing.ListingModel;
import com.symevia.ui.listing.card.ListingCardLayout;
import com.symevia.ui.listing.card.ListingCardLayout_MembersInjector;
import com.symevia.ui.listing.common.ListingHeaderPhotoLayout;
import com.symevia.ui.listing.common.ListingHeaderPhotoLayout_MembersInjector;
import com.symevia.ui.listing.messages.MessagesLayout;
import com.symevia.ui.listing.messages.MessagesLayout_MembersInjector;
import com.symevia.ui.listing.messages.MessagesModel;
import com.symevia.ui.listing.propertyinfo.PropertyInfoLayout;
import com.symevia.ui.listing.propertyinfo.PropertyInfoLayout_MembersInjector;
import com.symevia.ui.listing.propertyinfo.PropertyInfoModel;
import com.symevia.ui.listingdetails.ListingDetailsActivity;
import com.symevia.ui.listingdetails.ListingDetailsActivity_MembersInjector;
import com.symevia.ui.listingdetails.ListingDetailsLayout;
import com.symevia.ui.listingdetails.ListingDetailsLayout_MembersInjector;
import com.symevia.ui.listingdetails.ListingDetailsModel;
import com.symevia.ui.login.LoginActivity;
import com.symevia.ui.login.LoginActivity_MembersInjector;
import com.symevia.ui.login.LoginLayout;
import com.symevia.ui.login.LoginModel;
import com.symevia.ui.main.BootstrapFetcher;
import com.symevia.ui.main.BootstrapFetcher_Factory;
import com.symevia.ui.main.MainActivity;
import com.symevia.ui.main.MainLayout;
import com.symevia.ui.main.MainLayout_MembersInjector;
import com.symevia.ui.main.MainPresenter;
import com.symevia.ui.map.MapActivity;
import com.symevia.ui.map.MapActivity_MembersInjector;
import com.symevia.ui.map.MapLayout;
import com.symevia.ui.map.MapModel;
import com.symevia.ui.matches.MatchesLayout;
import com.symevia.ui.matches.MatchesLayout_MembersInjector;
import com.symevia.ui.matches.MatchesModel;
import com.symevia.ui.message.MessageActivity;
import com.symevia.ui.message.MessageActivity_MembersInjector;
import com.symevia.ui.message.MessageLayout;
import com.symevia.ui.message.MessageLayout_MembersInjector;
import com.symevia.ui.message.MessageModel;
import com.symevia.ui.nopelist.NopeListActivity;
import com.symevia.ui.nopelist.NopeListActivity_MembersInjector;
import com.symevia.ui.nopelist.NopeListLayout;
import com.symevia.ui.nopelist.NopeListLayout_MembersInjector;
import com.symevia.ui.nopelist.NopeListModel;
import com.symevia.ui.photos.ListingPhotosActivity;
import com.symevia.ui.photos.ListingPhotosActivity_MembersInjector;
import com.symevia.ui.photos.ListingPhotosLayout;
import com.symevia.ui.photos.ListingPhotosLayout_MembersInjector;
import com.symevia.ui.photos.ListingPhotosModel;
import com.symevia.ui.photos.PhotosLayout;
import com.symevia.ui.photos.PhotosLayout_MembersInjector;
import com.symevia.ui.preferences.PreferencesActivity;
import com.symevia.ui.preferences.PreferencesActivity_MembersInjector;
import com.symevia.ui.preferences.PreferencesModel;
import com.symevia.ui.profile.ProfileLayout;
import com.symevia.ui.profile.ProfileLayout_MembersInjector;
import com.symevia.ui.profile.ProfilePresenter;
import com.symevia.ui.profile.apartment.ApartmentPreferencesLayout;
import com.symevia.ui.profile.apartment.ApartmentPreferencesLayout_MembersInjector;
import com.symevia.ui.profile.apartment.ApartmentPreferencesPresenter;
import com.symevia.ui.profile.commute.CommutePreferencesLayout;
import com.symevia.ui.profile.commute.CommutePreferencesLayout_MembersInjector;
import com.symevia.ui.profile.commute.CommutePreferencesPresenter;
import com.symevia.ui.profile.email.EmailPreferencesActivity;
import com.symevia.ui.profile.email.EmailPreferencesActivity_MembersInjector;
import com.symevia.ui.profile.email.EmailPreferencesLayout;
import com.symevia.ui.profile.email.EmailPreferencesModel;
import com.symevia.ui.profile.location.AddLocationActivity;
import com.symevia.ui.profile.location.AddLocationActivity_MembersInjector;
import com.symevia.ui.profile.location.AddLocationLayout;
import com.symevia.ui.profile.location.AddLocationModel;
import com.symevia.ui.profile.location.LocationPreferencesActivity;
import com.symevia.ui.profile.location.LocationPreferencesActivity_MembersInjector;
import com.symevia.ui.profile.location.LocationPreferencesModel;
import com.symevia.ui.profile.location.NeighborhoodPreferencesActivity;
import com.symevia.ui.profile.location.NeighborhoodPreferencesActivity_MembersInjector;
import com.symevia.ui.profile.location.NeighborhoodPreferencesLayout;
import com.symevia.ui.profile.location.NeighborhoodPreferencesLayout_MembersInjector;
import com.symevia.ui.profile.location.NeighborhoodPreferencesModel;
import com.symevia.ui.profile.personal.PersonalInformationLayout;
import com.symevia.ui.profile.personal.PersonalInformationLayout_MembersInjector;
import com.symevia.ui.profile.personal.PersonalInformationPresenter;
import com.symevia.ui.quiz.QuizBus;
import com.symevia.ui.quiz.QuizBus_Factory;
import com.symevia.ui.quiz.QuizLayout;
import com.symevia.ui.quiz.QuizLayout_MembersInjector;
import com.symevia.ui.quiz.QuizPresenter;
import com.symevia.ui.quiz.bedrooms.BedroomsLayout;
import com.symevia.ui.quiz.bedrooms.BedroomsLayout_MembersInjector;
import com.symevia.ui.quiz.bedrooms.BedroomsPresenter;
import com.symevia.ui.quiz.commute.CommuteBus;
import com.symevia.ui.quiz.commute.CommuteBus_Factory;
import com.symevia.ui.quiz.commute.CommuteLocationLayout;
import com.symevia.ui.quiz.commute.CommuteLocationLayout_MembersInjector;
import com.symevia.ui.quiz.commute.CommuteLocationPresenter;
import com.symevia.ui.quiz.commute.CommuteLocationSearchActivity;
import com.symevia.ui.quiz.commute.CommuteLocationSearchActivity_MembersInjector;
import com.symevia.ui.quiz.commute.CommuteLocationSearchModel;
import com.symevia.ui.quiz.commute.CommuteModeLayout;
import com.symevia.ui.quiz.commute.CommuteModeLayout_MembersInjector;
import com.symevia.ui.quiz.commute.CommuteModePresenter;
import com.symevia.ui.quiz.commute.CommuteQuizLayout;
import com.symevia.ui.quiz.commute.CommuteQuizLayout_MembersInjector;
import com.symevia.ui.quiz.commute.CommuteQuizPresenter;
import com.symevia.ui.quiz.commute.CommuteTimeLayout;
import com.symevia.ui.quiz.commute.CommuteTimeLayout_MembersInjector;
import com.symevia.ui.quiz.commute.CommuteTimePresenter;
import com.symevia.ui.quiz.cotenant.CoTenantLayout;
import com.symevia.ui.quiz.cotenant.CoTenantLayout_MembersInjector;
import com.symevia.ui.quiz.cotenant.CoTenantModel;
import com.symevia.ui.quiz.features.FeaturesLayout;
import com.symevia.ui.quiz.features.FeaturesLayout_MembersInjector;
import com.symevia.ui.quiz.features.FeaturesPresenter;
import com.symevia.ui.quiz.location.CityModel;
import com.symevia.ui.quiz.location.LocationQuizLayout;
import com.symevia.ui.quiz.location.LocationQuizLayout_MembersInjector;
import com.symevia.ui.quiz.location.LocationQuizModel;
import com.symevia.ui.quiz.location.LocationSearchModel;
import com.symevia.ui.quiz.location.MultiCityModel;
import com.symevia.ui.quiz.location.NeighborhoodsLayout;
import com.symevia.ui.quiz.location.NeighborhoodsModel;
import com.symevia.ui.quiz.pets.PetsLayout;
import com.symevia.ui.quiz.pets.PetsLayout_MembersInjector;
import com.symevia.ui.quiz.pets.PetsPresenter;
import com.symevia.ui.quiz.price.PriceLayout;
import com.symevia.ui.quiz.price.PriceLayout_MembersInjector;
import com.symevia.ui.quiz.price.PricePresenter;
import com.symevia.ui.quiz.requirements.EvictionLayout;
import com.symevia.ui.quiz.requirements.EvictionLayout_MembersInjector;
import com.symevia.ui.quiz.requirements.EvictionPresenter;
import com.symevia.ui.quiz.requirements.IncomeLayout;
import com.symevia.ui.quiz.requirements.IncomeLayout_MembersInjector;
import com.symevia.ui.quiz.requirements.IncomePresenter;
import com.symevia.ui.quiz.signup.SignupLayout;
import com.symevia.ui.quiz.signup.SignupLayout_MembersInjector;
import com.symevia.ui.quiz.signup.SignupPresenter;
import com.symevia.ui.quiz.timing.LeaseLengthLayout;
import com.symevia.ui.quiz.timing.LeaseLengthLayout_MembersInjector;
import com.symevia.ui.quiz.timing.LeaseLengthPresenter;
import com.symevia.ui.quiz.timing.MoveUrgencyLayout;
import com.symevia.ui.quiz.timing.MoveUrgencyLayout_MembersInjector;
import com.symevia.ui.quiz.timing.MoveUrgencyPresenter;
import com.symevia.ui.quiz.timing.TimingLayout;
import com.symevia.ui.quiz.timing.TimingLayout_MembersInjector;
import com.symevia.ui.quiz.timing.TimingPresenter;
import com.symevia.ui.reactivation.ReactivationActivity;
import com.symevia.ui.reactivation.ReactivationActivity_MembersInjector;
import com.symevia.ui.reactivation.ReactivationModel;
import com.symevia.ui.shortlist.ShortlistLayout;
import com.symevia.ui.shortlist.ShortlistLayout_MembersInjector;
import com.symevia.ui.shortlist.ShortlistPresenter;
import com.symevia.ui.shortlist.ShortlistSelectionBus;
import com.symevia.ui.shortlist.ShortlistSelectionBus_Factory;
import com.symevia.ui.shortlist.list.ShortlistListModeLayout;
import com.symevia.ui.shortlist.list.ShortlistListModeLayout_MembersInjector;
import com.symevia.ui.shortlist.list.ShortlistListModePresenter;
import com.symevia.ui.shortlist.map.ShortlistMapLayout;
import com.symevia.ui.shortlist.map.ShortlistMapLayout_MembersInjector;
import com.symevia.ui.shortlist.map.ShortlistMapModeLayout;
import com.symevia.ui.shortlist.map.ShortlistMapModeLayout_MembersInjector;
import com.symevia.ui.shortlist.map.ShortlistMapModePresenter;
import com.symevia.ui.sidelist.SideListLayout;
import com.symevia.ui.sidelist.SideListLayout_MembersInjector;
import com.symevia.ui.sidelist.SideListModel;
import com.symevia.ui.singlefloorplan.SingleFloorplanActivity;
import com.symevia.ui.singlefloorplan.SingleFloorplanActivity_MembersInjector;
import com.symevia.ui.singlefloorplan.SingleFloorplanLayout;
import com.symevia.ui.singlefloorplan.SingleFloorplanLayout_MembersInjector;
import com.symevia.ui.singlefloorplan.SingleFloorplanModel;
import com.symevia.ui.tour.TourActivity;
import com.symevia.ui.tour.TourActivity_MembersInjector;
import com.symevia.ui.tour.TourLayout;
import com.symevia.ui.tour.TourModel;
import com.symevia.ui.tutorial.TutorialActivity;
import com.symevia.ui.tutorial.TutorialActivity_MembersInjector;
import com.symevia.ui.tutorial.TutorialModel;
import com.symevia.ui.video.VideoActivity;
import com.symevia.ui.video.VideoActivity_MembersInjector;
import com.symevia.ui.video.VideoLayout;
import com.symevia.ui.video.VideoModel;
import com.symevia.ui.veltavo.VeltaVoActivity;
import com.symevia.ui.veltavo.VeltaVoActivity_MembersInjector;
import com.symevia.ui.veltavo.VeltaVoLayout;
import com.symevia.ui.veltavo.VeltaVoModel;
import com.symevia.util.RemoteConfigUtils;
import com.symevia.util.SnackBus;
import com.symevia.util.SnackBus_Factory;
import com.symevia.util.analytics.Analytics;
import com.symevia.util.analyticsV3.AnalyticsV3;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent as a single component whose scoped objects live as long as this
 * instance. Each provider field keeps its own memoized object, so another component built from a
 * new Builder would hold its own set of providers and caches. The constructor does no real
 * construction beyond wrapping factories. Objects come into being lazily, when an inject method or
 * a private factory method first calls get() on a field.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DaggerAppComponent implements AppComponent {
  // Source of the Application object. SharedPreferences, Picasso and the backend API OkHttp client
  // are all built from it, so it is the first field assigned in initialize().
  private Provider<Application> provideApplication$app_releaseProvider;

  // Read only by the session provider, together with Gson. No model, presenter or injected class
  // in this component receives the preferences directly.
  private Provider<SharedPreferences> provideSharedPreferences$app_releaseProvider;

  // A single Gson shared by four users: the session, the main Retrofit, the Mapbox Retrofit and
  // the rent-special API wrapper. Whatever configuration its provider applies is therefore seen by
  // all four.
  private Provider<Gson> provideGson$app_releaseProvider;

  // The most widely used dependency here. It goes into most models and presenters, most API
  // wrappers, the listing, panda, interest, directions, rent-special, travel-time and conversation
  // repositories, the bootstrap fetcher and several layouts directly.
  private Provider<AppSessionInterface> provideAppSession$app_releaseProvider;

  // Base OkHttp client from DataModule. Two derived clients are built from it: the backend API
  // client, which also takes the application and session, and the Mapbox client from MapboxModule.
  // Nothing else uses this base client directly.
  private Provider<OkHttpClient> provideOkHttpClient$app_releaseProvider;

  // Client for the app's own backend, derived from the base client with the application and
  // session as extra inputs. The main Retrofit is built on this client, not on the base one.
  private Provider<OkHttpClient> provideApiClient$app_releaseProvider;

  // Retrofit for the app's own backend, built from the API client and the shared Gson. Every
  // Service provider in initialize() except Mapbox's is created from this field.
  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  // Raw Retrofit service for search. Only the search API wrapper reads it, and repositories see
  // the wrapper, never the service.
  private Provider<SearchService> provideSearchService$app_releaseProvider;

  // Search API wrapper over the service and session. The listing, panda and search repositories
  // are all built on this one object.
  private Provider<SearchApiInterface> provideSearchApi$app_releaseProvider;

  // Client built by DataModule with no other provider as input. The experiments manager is built
  // from it, and ExperimentsModel also receives it directly.
  private Provider<IxbeLia> provideIxbeLiaClient$app_releaseProvider;

  // Experiments manager shared by App, MainPresenter, the commute quiz presenter, the
  // property-info, experiments and cycling-card models, and the cycling and listing card layouts.
  // Because it is memoized, all of these holders see the same object.
  private Provider<ExperimentsManagerInterface> provideExperimentsManager$app_releaseProvider;

  // Built from the session and the experiments manager. App is the only class in this component
  // that receives it.
  private Provider<ExperimentsAllocator> experimentsAllocatorProvider;

  // Listing repository over the search API and the session. AnalyticsV3, Analytics, the interest
  // and conversation repositories and many models depend on it, so it must be wired before them.
  private Provider<ListingRepositoryInterface> provideListingRepository$app_releaseProvider;

  // Depends on the session and the listing repository. Analytics takes this object as an input, so
  // this field has to be assigned first.
  private Provider<AnalyticsV3> provideAnalyticsV3$app_releaseProvider;

  // General analytics object, built from the session, the listing repository and AnalyticsV3.
  // Nearly every model and presenter takes it, as do the interests API, the interest, search and
  // conversation repositories, and several layouts, services and receivers.
  private Provider<Analytics> provideAnalytics$app_releaseProvider;

  // One image loader built from the application. It is shared by the messaging service and by
  // every layout that is injected with Picasso.
  private Provider<Picasso> providePicasso$app_releaseProvider;

  // Built from the same inputs as the listing repository, the search API and session, but it is a
  // separate object. The messaging service, floorplan, shortlist list mode, property info, listing
  // details and cycling detail models use it.
  private Provider<PandaRepositoryInterface> providePandaRepository$app_releaseProvider;

  private Provider<UserService> provideUserService$app_releaseProvider;

  // User API wrapper over its service and the session. It feeds the interest repository and
  // bootstrap fetcher as well as login, signup and the profile and preferences screens.
  private Provider<UserApiInterface> provideUserApi$app_releaseProvider;

  private Provider<InterestsService> provideInterestsService$app_releaseProvider;

  // Unlike most API wrappers, this one also takes Analytics, so it can only be wired after the
  // analytics field.
  private Provider<InterestsApiInterface> provideInterestsApi$app_releaseProvider;

  private Provider<HighlightsService> provideHighlightsService$app_releaseProvider;

  // Highlights API wrapper, used by the interest repository and handed straight to the
  // property-info, listing-details and cycling-card models.
  private Provider<HighlightsApiInterface> provideHighlightsApi$app_releaseProvider;

  // Combines the user, interests and highlights APIs with analytics, the listing repository and
  // the session. The search and conversation repositories and the bootstrap fetcher are built on
  // top of it.
  private Provider<InterestRepositoryInterface> provideInterestRepository$app_releaseProvider;

  private Provider<CommuteService> provideCommuteService$app_releaseProvider;

  // Commute API wrapper over its service and the session. The login model, MainPresenter's
  // bootstrap fetcher, commute preferences and signup use it.
  private Provider<CommuteApiInterface> provideCommuteApi$app_releaseProvider;

  private Provider<SlugsService> provideSlugsService$app_releaseProvider;

  // This wrapper takes only its service and no session. MainPresenter is its only consumer in this
  // component.
  private Provider<SlugsApiInterface> provideSlugsApi$app_releaseProvider;

  private Provider<LocationService> provideLocationService$app_releaseProvider;

  // Location API wrapper. The bootstrap fetcher, preferences screens, location quiz and the city,
  // multi-city, search and neighborhoods models use it.
  private Provider<LocationApiInterface> provideLocationApi$app_releaseProvider;

  // Built on the search API, the interest repository and analytics, with no session argument. The
  // bootstrap fetcher, matches, category map and content host models use it.
  private Provider<SearchRepositoryInterface> provideSearchRepository$app_releaseProvider;

  // Needs no inputs, and only the bootstrap fetcher reads it.
  private Provider<PushTokenProvider> pushTokenProvider;

  // Takes the session, the user, commute and location APIs, the interest, search and listing
  // repositories and the push token provider. MainPresenter is its only user, so the first
  // MainLayout injection can be what builds much of the network graph.
  private Provider<BootstrapFetcher> bootstrapFetcherProvider;

  private Provider<CheckUpgradeService> provideCheckUpgradeService$app_releaseProvider;

  // Built through its own factory from the check-upgrade service rather than through a module
  // method. MainPresenter is its only user.
  private Provider<CheckUpgradeApi> checkUpgradeApiProvider;

  // Comes from AppModule with no other provider as input. MainPresenter and LocationQuizModel read
  // it.
  private Provider<RemoteConfigUtils> provideRemoteConfig$app_releaseProvider;

  // A single shared bus. The profile presenter, add-location model, signup presenter and the quiz
  // step presenters and models all receive this same object, so whatever one of them puts on it
  // reaches the others.
  private Provider<QuizBus> quizBusProvider;

  // A single shared bus, handed to the profile, personal-information, email, apartment and commute
  // preference screens, the add-location model and the feedback message presenter.
  private Provider<SnackBus> snackBusProvider;

  private Provider<TravelTimeService> provideTravelTimeService$app_releaseProvider;

  // Travel-time API wrapper that takes only its service, with no session. The travel-time
  // repository, commute preferences presenter and commute time presenter use it.
  private Provider<TravelTimeApiInterface> provideTravelTimeApi$app_releaseProvider;

  // Mapbox OkHttp client, derived from the base client rather than from the API client that is
  // built with the session.
  private Provider<OkHttpClient> provideClient$app_releaseProvider;

  // Second Retrofit instance, for Mapbox, built on the Mapbox client and the shared Gson. Its name
  // differs from the backend Retrofit field only by the trailing 2, so the two are easy to swap by
  // mistake.
  private Provider<Retrofit> provideRetrofit$app_releaseProvider2;

  private Provider<MapboxService> provideMapboxService$app_releaseProvider;

  // Mapbox API wrapper over the Mapbox service. It is read by the directions repository and the
  // commute location search model.
  private Provider<MapboxApiInterface> provideMapboxApi$app_releaseProvider;

  // Built from the session and the Mapbox API. The property info, listing details, shortlist map
  // mode, map and cycling card models use it.
  private Provider<DirectionsRepositoryInterface> provideDirectionsRepository$app_releaseProvider;

  private Provider<RentSpecialService> provideRentSpecialService$app_releaseProvider;

  // Rent-special API wrapper, taking Gson in addition to its service and the session.
  private Provider<RentSpecialApiInterface> provideRentSpecialApi$app_releaseProvider;

  // Rent-special repository over the session and rent-special API, read by the property info,
  // shortlist and cycling card models.
  private Provider<RentSpecialRepositoryInterface> provideRentSpecialRepository$app_releaseProvider;

  // Travel-time repository over the session and travel-time API, read by the listing, shortlist
  // map, map and card models.
  private Provider<TravelTimeRepositoryInterface> provideTravelTimeRepository$app_releaseProvider;

  private Provider<VideoService> provideVideoService$app_releaseProvider;

  // Video API wrapper. It is handed directly to the property info and cycling card models.
  private Provider<VideoApiInterface> provideVideoApi$app_releaseProvider;

  // Built from the session, analytics, and the listing and interest repositories. The messages,
  // tour and message models use it.
  private Provider<ConversationRepositoryInterface> provideConversationRepository$app_releaseProvider;

  // Shared by the shortlist map-mode presenter and the shortlist map layout, which therefore hold
  // the same instance.
  private Provider<ShortlistSelectionBus> shortlistSelectionBusProvider;

  // Shared by the commute quiz, location, mode and time presenters, which therefore hold the same
  // instance.
  private Provider<CommuteBus> commuteBusProvider;

  private Provider<FeedbackService> provideFeedbackService$app_releaseProvider;

  // Feedback API wrapper, used by the feedback modal and feedback message presenters.
  private Provider<FeedbackApiInterface> provideFeedbackApi$app_releaseProvider;

  private final AppComponent appComponent;

  // No provider's get() is called during construction. initialize() only creates factories and
  // wraps them, so building the component does not yet create a session, client or repository.
  private DaggerAppComponent(Builder builder) {
    appComponent = this;
    initialize(builder);
  }

  // Returns a fresh Builder. AppModule must be set on it before build(), and the other four
  // modules are optional.
  public static Builder builder() {
    return new Builder();
  }

  // Each call builds a new deeplink presenter around the shared session. LandingActivity is its
  // only caller.
  private LandingDeeplinkPresenter landingDeeplinkPresenter() {
    return new LandingDeeplinkPresenter(provideAppSession$app_releaseProvider.get());
  }

  // One of the few presenters given both Analytics and AnalyticsV3. LandingLayout receives a
  // separate instance from the presenter that LandingActivity gets.
  private LandingPresenter landingPresenter() {
    return new LandingPresenter(provideAnalytics$app_releaseProvider.get(), provideAnalyticsV3$app_releaseProvider.get());
  }

  // A new login model per call, built from the session, the user and commute APIs, and both
  // analytics objects.
  private LoginModel loginModel() {
    return new LoginModel(provideAppSession$app_releaseProvider.get(), provideUserApi$app_releaseProvider.get(), provideCommuteApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get(), provideAnalyticsV3$app_releaseProvider.get());
  }

  // The first call forces the bootstrap fetcher, check-upgrade API, remote config, experiments
  // manager, slugs API and interest repository into existence, so it can build a large part of the
  // graph in one go.
  private MainPresenter mainPresenter() {
    return new MainPresenter(provideAppSession$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideSlugsApi$app_releaseProvider.get(), bootstrapFetcherProvider.get(), provideAnalytics$app_releaseProvider.get(), provideExperimentsManager$app_releaseProvider.get(), checkUpgradeApiProvider.get(), provideRemoteConfig$app_releaseProvider.get());
  }

  // Preferences model built from the session, location API, user API and analytics; a new one per
  // call.
  private PreferencesModel preferencesModel() {
    return new PreferencesModel(provideAppSession$app_releaseProvider.get(), provideLocationApi$app_releaseProvider.get(), provideUserApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Takes both shared buses, quiz and snack, in addition to the session and analytics.
  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get(), snackBusProvider.get());
  }

  private PersonalInformationPresenter personalInformationPresenter() {
    return new PersonalInformationPresenter(provideAppSession$app_releaseProvider.get(), provideUserApi$app_releaseProvider.get(), snackBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private EmailPreferencesModel emailPreferencesModel() {
    return new EmailPreferencesModel(provideAppSession$app_releaseProvider.get(), snackBusProvider.get(), provideUserApi$app_releaseProvider.get());
  }

  private ApartmentPreferencesPresenter apartmentPreferencesPresenter() {
    return new ApartmentPreferencesPresenter(provideAppSession$app_releaseProvider.get(), provideUserApi$app_releaseProvider.get(), snackBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Same four inputs as PreferencesModel, in the same order: session, location API, user API and
  // analytics.
  private LocationPreferencesModel locationPreferencesModel() {
    return new LocationPreferencesModel(provideAppSession$app_releaseProvider.get(), provideLocationApi$app_releaseProvider.get(), provideUserApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Takes the quiz bus as well as the snack bus, so it shares the quiz bus instance with the quiz
  // step presenters.
  private AddLocationModel addLocationModel() {
    return new AddLocationModel(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideUserApi$app_releaseProvider.get(), snackBusProvider.get());
  }

  private NeighborhoodPreferencesModel neighborhoodPreferencesModel() {
    return new NeighborhoodPreferencesModel(provideAppSession$app_releaseProvider.get(), provideUserApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Called from two injection paths, NeighborhoodPreferencesLayout and LocationQuizLayout. Each
  // path gets its own instance, so they share no model state through this method.
  private NeighborhoodsModel neighborhoodsModel() {
    return new NeighborhoodsModel(provideLocationApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Needs both the commute API and the travel-time API, plus the snack bus.
  private CommutePreferencesPresenter commutePreferencesPresenter() {
    return new CommutePreferencesPresenter(provideAppSession$app_releaseProvider.get(), provideCommuteApi$app_releaseProvider.get(), provideTravelTimeApi$app_releaseProvider.get(), snackBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Built from the session, search and interest repositories, and analytics.
  private MatchesModel matchesModel() {
    return new MatchesModel(provideAppSession$app_releaseProvider.get(), provideSearchRepository$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private CategoryMapModel categoryMapModel() {
    return new CategoryMapModel(provideAppSession$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get(), provideSearchRepository$app_releaseProvider.get());
  }

  // Called for both ListingActivity and ListingLayout. Each gets its own ListingModel, so this
  // component gives them no common model object.
  private ListingModel listingModel() {
    return new ListingModel(provideListingRepository$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Has the largest dependency list here, eleven arguments. Calling it forces the listing, panda,
  // directions, rent-special and travel-time repositories and the highlights and video APIs into
  // existence. A new instance is built for ListingLayout and another for PropertyInfoLayout.
  private PropertyInfoModel propertyInfoModel() {
    return new PropertyInfoModel(provideAppSession$app_releaseProvider.get(), provideExperimentsManager$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), providePandaRepository$app_releaseProvider.get(), provideDirectionsRepository$app_releaseProvider.get(), provideHighlightsApi$app_releaseProvider.get(), provideRentSpecialRepository$app_releaseProvider.get(), provideTravelTimeRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get(), provideAnalyticsV3$app_releaseProvider.get(), provideVideoApi$app_releaseProvider.get());
  }

  // Built from the session, conversation repository and analytics. Only ListingLayout injection
  // calls it.
  private MessagesModel messagesModel() {
    return new MessagesModel(provideAppSession$app_releaseProvider.get(), provideConversationRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Eight inputs, including both the listing and panda repositories and the directions and
  // travel-time repositories. ListingDetailsActivity is its only consumer.
  private ListingDetailsModel listingDetailsModel() {
    return new ListingDetailsModel(provideAppSession$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), providePandaRepository$app_releaseProvider.get(), provideDirectionsRepository$app_releaseProvider.get(), provideHighlightsApi$app_releaseProvider.get(), provideTravelTimeRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Combines the interest, listing and rent-special repositories with the session and analytics.
  private ShortlistPresenter shortlistPresenter() {
    return new ShortlistPresenter(provideAppSession$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), provideRentSpecialRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Takes only the panda repository.
  private ShortlistListModePresenter shortlistListModePresenter() {
    return new ShortlistListModePresenter(providePandaRepository$app_releaseProvider.get());
  }

  // The only presenter given the shortlist selection bus, which it shares with ShortlistMapLayout.
  private ShortlistMapModePresenter shortlistMapModePresenter() {
    return new ShortlistMapModePresenter(provideAppSession$app_releaseProvider.get(), shortlistSelectionBusProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), provideTravelTimeRepository$app_releaseProvider.get(), provideDirectionsRepository$app_releaseProvider.get());
  }

  private ListingPhotosModel listingPhotosModel() {
    return new ListingPhotosModel(provideListingRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private PhotoGalleryModel photoGalleryModel() {
    return new PhotoGalleryModel(provideListingRepository$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private MapModel mapModel() {
    return new MapModel(provideAppSession$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), provideDirectionsRepository$app_releaseProvider.get(), provideTravelTimeRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Built in two steps. The factory constructs the presenter from analytics and the listing and
  // panda repositories, and then injectFloorplanPresenter sets the session as a field. The session
  // is therefore not yet available inside the constructor.
  private FloorplanPresenter floorplanPresenter() {
    return injectFloorplanPresenter(FloorplanPresenter_Factory.newInstance(provideAnalytics$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), providePandaRepository$app_releaseProvider.get()));
  }

  // Takes the shared quiz bus and the session.
  private QuizPresenter quizPresenter() {
    return new QuizPresenter(quizBusProvider.get(), provideAppSession$app_releaseProvider.get());
  }

  // Built from the session, quiz bus, location API, analytics and remote config.
  private LocationQuizModel locationQuizModel() {
    return new LocationQuizModel(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideLocationApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get(), provideRemoteConfig$app_releaseProvider.get());
  }

  private CityModel cityModel() {
    return new CityModel(provideLocationApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private MultiCityModel multiCityModel() {
    return new MultiCityModel(provideLocationApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Takes only the location API.
  private LocationSearchModel locationSearchModel() {
    return new LocationSearchModel(provideLocationApi$app_releaseProvider.get());
  }

  // Bedrooms, price, pets, features, timing, move-urgency, lease-length, co-tenant, income and
  // eviction objects are all built the same way: from the session, the shared quiz bus and
  // analytics, as a new object on each call.
  private BedroomsPresenter bedroomsPresenter() {
    return new BedroomsPresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private PricePresenter pricePresenter() {
    return new PricePresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private PetsPresenter petsPresenter() {
    return new PetsPresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private FeaturesPresenter featuresPresenter() {
    return new FeaturesPresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private TimingPresenter timingPresenter() {
    return new TimingPresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private MoveUrgencyPresenter moveUrgencyPresenter() {
    return new MoveUrgencyPresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private LeaseLengthPresenter leaseLengthPresenter() {
    return new LeaseLengthPresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private CoTenantModel coTenantModel() {
    return new CoTenantModel(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private IncomePresenter incomePresenter() {
    return new IncomePresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Uses the commute bus rather than the quiz bus, and also reads the experiments manager.
  private CommuteQuizPresenter commuteQuizPresenter() {
    return new CommuteQuizPresenter(provideAppSession$app_releaseProvider.get(), commuteBusProvider.get(), provideExperimentsManager$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Takes both buses, quiz and commute, which is how this step is tied to both flows.
  private CommuteLocationPresenter commuteLocationPresenter() {
    return new CommuteLocationPresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), commuteBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Needs only the commute bus and analytics.
  private CommuteModePresenter commuteModePresenter() {
    return new CommuteModePresenter(commuteBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Takes both buses and the travel-time API in addition to the session and analytics.
  private CommuteTimePresenter commuteTimePresenter() {
    return new CommuteTimePresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), commuteBusProvider.get(), provideAnalytics$app_releaseProvider.get(), provideTravelTimeApi$app_releaseProvider.get());
  }

  private EvictionPresenter evictionPresenter() {
    return new EvictionPresenter(provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // The argument order puts the user and commute APIs before the session, unlike most presenters
  // here. It must stay matched to the constructor's parameter order when this is edited.
  private SignupPresenter signupPresenter() {
    return new SignupPresenter(provideUserApi$app_releaseProvider.get(), provideCommuteApi$app_releaseProvider.get(), provideAppSession$app_releaseProvider.get(), quizBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Built on the Mapbox API and the session, not on the backend location API.
  private CommuteLocationSearchModel commuteLocationSearchModel() {
    return new CommuteLocationSearchModel(provideMapboxApi$app_releaseProvider.get(), provideAppSession$app_releaseProvider.get());
  }

  // Built from the conversation and listing repositories and analytics.
  private TourModel tourModel() {
    return new TourModel(provideConversationRepository$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Built from the session, interest repository, feedback API and analytics.
  private FeedbackModalPresenter feedbackModalPresenter() {
    return new FeedbackModalPresenter(provideAppSession$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideFeedbackApi$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Takes the snack bus along with the feedback API and analytics.
  private FeedbackMessagePresenter feedbackMessagePresenter() {
    return new FeedbackMessagePresenter(provideFeedbackApi$app_releaseProvider.get(), snackBusProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Receives the IxbeLia client directly as well as the experiments manager built from it. Both
  // are the shared instances.
  private ExperimentsModel experimentsModel() {
    return new ExperimentsModel(provideAppSession$app_releaseProvider.get(), provideIxbeLiaClient$app_releaseProvider.get(), provideExperimentsManager$app_releaseProvider.get());
  }

  // Here the interest repository comes before the session in the argument list.
  private CyclingModel cyclingModel() {
    return new CyclingModel(provideInterestRepository$app_releaseProvider.get(), provideAppSession$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Called by three injection paths: CyclingCardLayout, CyclingDetailCardLayout and
  // ListingCardLayout. Each gets a separate model with eleven shared dependencies.
  private CyclingCardModel cyclingCardModel() {
    return new CyclingCardModel(provideAppSession$app_releaseProvider.get(), provideExperimentsManager$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), provideHighlightsApi$app_releaseProvider.get(), provideRentSpecialRepository$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideTravelTimeRepository$app_releaseProvider.get(), provideDirectionsRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get(), provideAnalyticsV3$app_releaseProvider.get(), provideVideoApi$app_releaseProvider.get());
  }

  // Built from the panda and interest repositories and analytics.
  private CyclingDetailCardModel cyclingDetailCardModel() {
    return new CyclingDetailCardModel(providePandaRepository$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Needs only analytics, as do the single-floorplan, VeltaVo and video models.
  private TutorialModel tutorialModel() {
    return new TutorialModel(provideAnalytics$app_releaseProvider.get());
  }

  // Built from the interest repository and analytics.
  private SideListModel sideListModel() {
    return new SideListModel(provideInterestRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Built from the search repository and analytics.
  private ContentHostModel contentHostModel() {
    return new ContentHostModel(provideSearchRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Built from the interest repository and analytics.
  private NopeListModel nopeListModel() {
    return new NopeListModel(provideInterestRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private ReactivationModel reactivationModel() {
    return new ReactivationModel(provideAppSession$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  // Built from the session, the conversation, listing and interest repositories, and analytics.
  private MessageModel messageModel() {
    return new MessageModel(provideAppSession$app_releaseProvider.get(), provideConversationRepository$app_releaseProvider.get(), provideListingRepository$app_releaseProvider.get(), provideInterestRepository$app_releaseProvider.get(), provideAnalytics$app_releaseProvider.get());
  }

  private SingleFloorplanModel singleFloorplanModel() {
    return new SingleFloorplanModel(provideAnalytics$app_releaseProvider.get());
  }

  private VeltaVoModel veltaVoModel() {
    return new VeltaVoModel(provideAnalytics$app_releaseProvider.get());
  }

  private VideoModel videoModel() {
    return new VideoModel(provideAnalytics$app_releaseProvider.get());
  }

  // Assigns every provider field once, each wrapped by DoubleCheck.provider. A factory's create()
  // receives the current value of the fields passed to it, so each field must be assigned before
  // any line that passes it. Moving a line above one of its inputs would hand a null provider to
  // that factory. Lines with no dependency on each other can be reordered freely.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The application is taken from the AppModule given to the Builder, which is why build()
    // refuses to run without that module.
    this.provideApplication$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideApplication$app_releaseFactory.create(builder.appModule));

    // Preferences are built from the application, so this line must follow the application
    // provider.
    this.provideSharedPreferences$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferences$app_releaseFactory.create(builder.dataModule, provideApplication$app_releaseProvider));

    // Gson needs no other provider. It must still come before the session, both Retrofits and the
    // rent-special API, which take it.
    this.provideGson$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideGson$app_releaseFactory.create(builder.dataModule));

    // The session depends on the preferences and Gson. Almost every later line passes the session
    // on, so it sits near the top.
    this.provideAppSession$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAppSession$app_releaseFactory.create(builder.dataModule, provideSharedPreferences$app_releaseProvider, provideGson$app_releaseProvider));

    // The base client needs no other provider. Both the API client and the Mapbox client derive
    // from it.
    this.provideOkHttpClient$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideOkHttpClient$app_releaseFactory.create(builder.dataModule));

    // The API client takes the application, base client and session, so all three must already be
    // wired.
    this.provideApiClient$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideApiClient$app_releaseFactory.create(builder.apiModule, provideApplication$app_releaseProvider, provideOkHttpClient$app_releaseProvider, provideAppSession$app_releaseProvider));

    // The main Retrofit is built on the API client and Gson, not on the base client.
    this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideRetrofit$app_releaseFactory.create(builder.apiModule, provideApiClient$app_releaseProvider, provideGson$app_releaseProvider));

    // The search service comes from the main Retrofit. Its wrapper on the next line takes it
    // together with the session.
    this.provideSearchService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideSearchService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    this.provideSearchApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideSearchApi$app_releaseFactory.create(builder.apiModule, provideSearchService$app_releaseProvider, provideAppSession$app_releaseProvider));

    // The client needs no other provider. The experiments manager on the following line takes it.
    this.provideIxbeLiaClient$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideIxbeLiaClient$app_releaseFactory.create(builder.dataModule));

    // Experiments manager needs the IxbeLia client and the session. The allocator on the next line
    // needs this manager, so the order of these three lines is fixed.
    this.provideExperimentsManager$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideExperimentsManager$app_releaseFactory.create(builder.dataModule, provideIxbeLiaClient$app_releaseProvider, provideAppSession$app_releaseProvider));

    this.experimentsAllocatorProvider = DoubleCheck.provider(ExperimentsAllocator_Factory.create(provideAppSession$app_releaseProvider, provideExperimentsManager$app_releaseProvider));

    // The listing repository needs the search API and session, both wired above.
    this.provideListingRepository$app_releaseProvider = DoubleCheck.provider(RepositoryModule_ProvideListingRepository$app_releaseFactory.create(builder.repositoryModule, provideSearchApi$app_releaseProvider, provideAppSession$app_releaseProvider));

    // AnalyticsV3 takes the listing repository, which is why that repository is wired before any
    // analytics.
    this.provideAnalyticsV3$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsV3$app_releaseFactory.create(builder.appModule, provideAppSession$app_releaseProvider, provideListingRepository$app_releaseProvider));

    // Analytics takes AnalyticsV3 as an input, so the two analytics lines cannot be swapped.
    this.provideAnalytics$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideAnalytics$app_releaseFactory.create(builder.appModule, provideAppSession$app_releaseProvider, provideListingRepository$app_releaseProvider, provideAnalyticsV3$app_releaseProvider));

    // Picasso depends only on the application. Its position is free as long as it stays after the
    // application provider.
    this.providePicasso$app_releaseProvider = DoubleCheck.provider(DataModule_ProvidePicasso$app_releaseFactory.create(builder.dataModule, provideApplication$app_releaseProvider));

    // The panda repository uses the same two inputs as the listing repository.
    this.providePandaRepository$app_releaseProvider = DoubleCheck.provider(RepositoryModule_ProvidePandaRepository$app_releaseFactory.create(builder.repositoryModule, provideSearchApi$app_releaseProvider, provideAppSession$app_releaseProvider));

    // Each service is created from the main Retrofit, and its API wrapper on the following line
    // needs it, so every service and API pair keeps this order.
    this.provideUserService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideUserService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    this.provideUserApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideUserApi$app_releaseFactory.create(builder.apiModule, provideUserService$app_releaseProvider, provideAppSession$app_releaseProvider));

    this.provideInterestsService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideInterestsService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    // The interests API also needs Analytics, so this pair has to come after the analytics lines.
    this.provideInterestsApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideInterestsApi$app_releaseFactory.create(builder.apiModule, provideInterestsService$app_releaseProvider, provideAnalytics$app_releaseProvider, provideAppSession$app_releaseProvider));

    this.provideHighlightsService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideHighlightsService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    this.provideHighlightsApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideHighlightsApi$app_releaseFactory.create(builder.apiModule, provideHighlightsService$app_releaseProvider, provideAppSession$app_releaseProvider));

    // The interest repository needs six providers, the user, interests and highlights APIs,
    // analytics, the listing repository and the session, all wired above.
    this.provideInterestRepository$app_releaseProvider = DoubleCheck.provider(RepositoryModule_ProvideInterestRepository$app_releaseFactory.create(builder.repositoryModule, provideUserApi$app_releaseProvider, provideAnalytics$app_releaseProvider, provideInterestsApi$app_releaseProvider, provideListingRepository$app_releaseProvider, provideHighlightsApi$app_releaseProvider, provideAppSession$app_releaseProvider));

    this.provideCommuteService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideCommuteService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    this.provideCommuteApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideCommuteApi$app_releaseFactory.create(builder.apiModule, provideCommuteService$app_releaseProvider, provideAppSession$app_releaseProvider));

    this.provideSlugsService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideSlugsService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    // The slugs wrapper is given only its service, not the session.
    this.provideSlugsApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideSlugsApi$app_releaseFactory.create(builder.apiModule, provideSlugsService$app_releaseProvider));

    this.provideLocationService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideLocationService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    this.provideLocationApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideLocationApi$app_releaseFactory.create(builder.apiModule, provideLocationService$app_releaseProvider, provideAppSession$app_releaseProvider));

    // The search repository needs the interest repository, so it comes after it.
    this.provideSearchRepository$app_releaseProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchRepository$app_releaseFactory.create(builder.repositoryModule, provideSearchApi$app_releaseProvider, provideInterestRepository$app_releaseProvider, provideAnalytics$app_releaseProvider));

    // The push token provider needs no inputs. It only has to precede the bootstrap fetcher.
    this.pushTokenProvider = DoubleCheck.provider(PushTokenProvider_Factory.create());

    // The bootstrap fetcher needs the search repository and push token provider wired just above,
    // plus six earlier providers.
    this.bootstrapFetcherProvider = DoubleCheck.provider(BootstrapFetcher_Factory.create(provideAppSession$app_releaseProvider, provideUserApi$app_releaseProvider, provideCommuteApi$app_releaseProvider, provideLocationApi$app_releaseProvider, provideInterestRepository$app_releaseProvider, provideSearchRepository$app_releaseProvider, provideListingRepository$app_releaseProvider, pushTokenProvider));

    this.provideCheckUpgradeService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideCheckUpgradeService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    // The check-upgrade API is built from its own factory over the check-upgrade service on the
    // line before.
    this.checkUpgradeApiProvider = DoubleCheck.provider(CheckUpgradeApi_Factory.create(provideCheckUpgradeService$app_releaseProvider));

    // Remote config comes from AppModule with no inputs, so any position works.
    this.provideRemoteConfig$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfig$app_releaseFactory.create(builder.appModule));

    // The quiz bus needs no inputs. Wrapping it in DoubleCheck is what makes every holder receive
    // the same bus.
    this.quizBusProvider = DoubleCheck.provider(QuizBus_Factory.create());

    // The snack bus needs no inputs, and its DoubleCheck wrapper makes it a single shared
    // instance.
    this.snackBusProvider = DoubleCheck.provider(SnackBus_Factory.create());

    this.provideTravelTimeService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideTravelTimeService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    // The travel-time wrapper is given only its service.
    this.provideTravelTimeApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideTravelTimeApi$app_releaseFactory.create(builder.apiModule, provideTravelTimeService$app_releaseProvider));

    // The Mapbox client is derived from the base client, not from the API client.
    this.provideClient$app_releaseProvider = DoubleCheck.provider(MapboxModule_ProvideClient$app_releaseFactory.create(builder.mapboxModule, provideOkHttpClient$app_releaseProvider));

    // The Mapbox Retrofit uses the Mapbox client and the shared Gson. It is stored in the field
    // with the trailing 2.
    this.provideRetrofit$app_releaseProvider2 = DoubleCheck.provider(MapboxModule_ProvideRetrofit$app_releaseFactory.create(builder.mapboxModule, provideClient$app_releaseProvider, provideGson$app_releaseProvider));

    // The Mapbox service must be created from the Mapbox Retrofit field ending in 2, not from the
    // backend Retrofit.
    this.provideMapboxService$app_releaseProvider = DoubleCheck.provider(MapboxModule_ProvideMapboxService$app_releaseFactory.create(builder.mapboxModule, provideRetrofit$app_releaseProvider2));

    this.provideMapboxApi$app_releaseProvider = DoubleCheck.provider(MapboxModule_ProvideMapboxApi$app_releaseFactory.create(builder.mapboxModule, provideMapboxService$app_releaseProvider));

    // The directions repository needs the Mapbox API, so the whole Mapbox chain must come before
    // it.
    this.provideDirectionsRepository$app_releaseProvider = DoubleCheck.provider(RepositoryModule_ProvideDirectionsRepository$app_releaseFactory.create(builder.repositoryModule, provideAppSession$app_releaseProvider, provideMapboxApi$app_releaseProvider));

    this.provideRentSpecialService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideRentSpecialService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    // The rent-special API is the only wrapper that also takes Gson.
    this.provideRentSpecialApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideRentSpecialApi$app_releaseFactory.create(builder.apiModule, provideRentSpecialService$app_releaseProvider, provideAppSession$app_releaseProvider, provideGson$app_releaseProvider));

    // The rent-special repository needs the session and the rent-special API from the line above.
    this.provideRentSpecialRepository$app_releaseProvider = DoubleCheck.provider(RepositoryModule_ProvideRentSpecialRepository$app_releaseFactory.create(builder.repositoryModule, provideAppSession$app_releaseProvider, provideRentSpecialApi$app_releaseProvider));

    // The travel-time repository needs the travel-time API, wired earlier in the method.
    this.provideTravelTimeRepository$app_releaseProvider = DoubleCheck.provider(RepositoryModule_ProvideTravelTimeRepository$app_releaseFactory.create(builder.repositoryModule, provideAppSession$app_releaseProvider, provideTravelTimeApi$app_releaseProvider));

    this.provideVideoService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideVideoService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    // The video wrapper takes its service and the session.
    this.provideVideoApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideVideoApi$app_releaseFactory.create(builder.apiModule, provideVideoService$app_releaseProvider, provideAppSession$app_releaseProvider));

    // The conversation repository needs analytics and the listing and interest repositories, so it
    // comes late in the method.
    this.provideConversationRepository$app_releaseProvider = DoubleCheck.provider(RepositoryModule_ProvideConversationRepository$app_releaseFactory.create(builder.repositoryModule, provideAppSession$app_releaseProvider, provideAnalytics$app_releaseProvider, provideListingRepository$app_releaseProvider, provideInterestRepository$app_releaseProvider));

    // The selection bus needs no inputs. DoubleCheck makes the presenter and layout that use it
    // share one instance.
    this.shortlistSelectionBusProvider = DoubleCheck.provider(ShortlistSelectionBus_Factory.create());

    // The commute bus needs no inputs and is likewise shared through DoubleCheck.
    this.commuteBusProvider = DoubleCheck.provider(CommuteBus_Factory.create());

    this.provideFeedbackService$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideFeedbackService$app_releaseFactory.create(builder.apiModule, provideRetrofit$app_releaseProvider));

    // The feedback API is wired last. Nothing in this method depends on it; the feedback
    // presenters read it only when they are built.
    this.provideFeedbackApi$app_releaseProvider = DoubleCheck.provider(ApiModule_ProvideFeedbackApi$app_releaseFactory.create(builder.apiModule, provideFeedbackService$app_releaseProvider, provideAppSession$app_releaseProvider));
  }

  @Override
  public void inject(App app) {
    // Delegates to the helper, whose returned instance is discarded.
    injectApp(app);
  }

  @Override
  public void inject(AlFirebaseMessagingService alFirebaseMessagingService) {
    // Fills the messaging service's fields through the helper.
    injectAlFirebaseMessagingService(alFirebaseMessagingService);
  }

  @Override
  public void inject(PushDismissReceiver pushDismissReceiver) {
    injectPushDismissReceiver(pushDismissReceiver);
  }

  @Override
  public void inject(PushActionPhoneReceiver pushActionPhoneReceiver) {
    injectPushActionPhoneReceiver(pushActionPhoneReceiver);
  }

  @Override
  public void inject(LandingActivity landingActivity) {
    injectLandingActivity(landingActivity);
  }

  @Override
  public void inject(LandingLayout landingLayout) {
    injectLandingLayout(landingLayout);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(LoginLayout loginLayout) {
  }

  @Override
  public void inject(MainActivity mainActivity) {
  }

  @Override
  public void inject(MainLayout mainLayout) {
    injectMainLayout(mainLayout);
  }

  @Override
  public void inject(PreferencesActivity preferencesActivity) {
    injectPreferencesActivity(preferencesActivity);
  }

  @Override
  public void inject(ProfileLayout profileLayout) {
    injectProfileLayout(profileLayout);
  }

  @Override
  public void inject(PersonalInformationLayout personalInformationLayout) {
    injectPersonalInformationLayout(personalInformationLayout);
  }

  @Override
  public void inject(EmailPreferencesActivity emailPreferencesActivity) {
    injectEmailPreferencesActivity(emailPreferencesActivity);
  }

  @Override
  public void inject(EmailPreferencesLayout emailPreferencesLayout) {
  }

  @Override
  public void inject(ApartmentPreferencesLayout apartmentPreferencesLayout) {
    injectApartmentPreferencesLayout(apartmentPreferencesLayout);
  }

  @Override
  public void inject(LocationPreferencesActivity locationPreferencesActivity) {
    injectLocationPreferencesActivity(locationPreferencesActivity);
  }

  @Override
  public void inject(AddLocationActivity addLocationActivity) {
    injectAddLocationActivity(addLocationActivity);
  }

  @Override
  public void inject(AddLocationLayout addLocationLayout) {
  }

  @Override
  public void inject(NeighborhoodPreferencesActivity neighborhoodPreferencesActivity) {
    injectNeighborhoodPreferencesActivity(neighborhoodPreferencesActivity);
  }

  @Override
  public void inject(NeighborhoodPreferencesLayout neighborhoodPreferencesLayout) {
    injectNeighborhoodPreferencesLayout(neighborhoodPreferencesLayout);
  }

  @Override
  public void inject(CommutePreferencesLayout commutePreferencesLayout) {
    injectCommutePreferencesLayout(commutePreferencesLayout);
  }

  @Override
  public void inject(CategoryMapActivity categoryMapActivity) {
  }

  @Override
  public void inject(MatchesLayout matchesLayout) {
    injectMatchesLayout(matchesLayout);
  }

  @Override
  public void inject(CategoryMapLayout categoryMapLayout) {
    injectCategoryMapLayout(categoryMapLayout);
  }

  @Override
  public void inject(ListingActivity listingActivity) {
    injectListingActivity(listingActivity);
  }

  @Override
  public void inject(ListingLayout listingLayout) {
    injectListingLayout(listingLayout);
  }

  @Override
  public void inject(PropertyInfoLayout propertyInfoLayout) {
    injectPropertyInfoLayout(propertyInfoLayout);
  }

  @Override
  public void inject(MessagesLayout messagesLayout) {
    injectMessagesLayout(messagesLayout);
  }

  @Override
  public void inject(ListingHeaderPhotoLayout listingHeaderPhotoLayout) {
    injectListingHeaderPhotoLayout(listingHeaderPhotoLayout);
  }

  @Override
  public void inject(ListingDetailsActivity listingDetailsActivity) {
    injectListingDetailsActivity(listingDetailsActivity);
  }

  @Override
  public void inject(ListingDetailsLayout listingDetailsLayout) {
    injectListingDetailsLayout(listingDetailsLayout);
  }

  @Override
  public void inject(ShortlistLayout shortlistLayout) {
    injectShortlistLayout(shortlistLayout);
  }

  @Override
  public void inject(ShortlistListModeLayout shortlistListModeLayout) {
    injectShortlistListModeLayout(shortlistListModeLayout);
  }

  @Override
  public void inject(ShortlistMapModeLayout shortlistMapModeLayout) {
    injectShortlistMapModeLayout(shortlistMapModeLayout);
  }

  @Override
  public void inject(ShortlistMapLayout shortlistMapLayout) {
    injectShortlistMapLayout(shortlistMapLayout);
  }

  @Override
  public void inject(LdpPandaLayout ldpPandaLayout) {
    injectLdpPandaLayout(ldpPandaLayout);
  }

  @Override
  public void inject(LdpHowItMatchesLayout ldpHowItMatchesLayout) {
  }

  @Override
  public void inject(PhotosLayout photosLayout) {
    injectPhotosLayout(photosLayout);
  }

  @Override
  public void inject(DefaultLocationMapLayout defaultLocationMapLayout) {
    injectDefaultLocationMapLayout(defaultLocationMapLayout);
  }

  @Override
  public void inject(ListingPhotosActivity listingPhotosActivity) {
    injectListingPhotosActivity(listingPhotosActivity);
  }

  @Override
  public void inject(ListingPhotosLayout listingPhotosLayout) {
    injectListingPhotosLayout(listingPhotosLayout);
  }

  @Override
  public void inject(PhotoGalleryActivity photoGalleryActivity) {
    injectPhotoGalleryActivity(photoGalleryActivity);
  }

  @Override
  public void inject(PhotoGalleryLayout photoGalleryLayout) {
    injectPhotoGalleryLayout(photoGalleryLayout);
  }

  @Override
  public void inject(MapActivity mapActivity) {
    injectMapActivity(mapActivity);
  }

  @Override
  public void inject(MapLayout mapLayout) {
  }

  @Override
  public void inject(FloorplanLayout floorplanLayout) {
    injectFloorplanLayout(floorplanLayout);
  }

  @Override
  public void inject(QuizLayout quizLayout) {
    injectQuizLayout(quizLayout);
  }

  @Override
  public void inject(LocationQuizLayout locationQuizLayout) {
    injectLocationQuizLayout(locationQuizLayout);
  }

  @Override
  public void inject(BedroomsLayout bedroomsLayout) {
    injectBedroomsLayout(bedroomsLayout);
  }

  @Override
  public void inject(PriceLayout priceLayout) {
    injectPriceLayout(priceLayout);
  }

  @Override
  public void inject(PetsLayout petsLayout) {
    injectPetsLayout(petsLayout);
  }

  @Override
  public void inject(FeaturesLayout featuresLayout) {
    injectFeaturesLayout(featuresLayout);
  }

  @Override
  public void inject(TimingLayout timingLayout) {
    injectTimingLayout(timingLayout);
  }

  @Override
  public void inject(MoveUrgencyLayout moveUrgencyLayout) {
    injectMoveUrgencyLayout(moveUrgencyLayout);
  }

  @Override
  public void inject(LeaseLengthLayout leaseLengthLayout) {
    injectLeaseLengthLayout(leaseLengthLayout);
  }

  @Override
  public void inject(CoTenantLayout coTenantLayout) {
    injectCoTenantLayout(coTenantLayout);
  }

  @Override
  public void inject(IncomeLayout incomeLayout) {
    injectIncomeLayout(incomeLayout);
  }

  @Override
  public void inject(NeighborhoodsLayout neighborhoodsLayout) {
  }

  @Override
  public void inject(CommuteQuizLayout commuteQuizLayout) {
    injectCommuteQuizLayout(commuteQuizLayout);
  }

  @Override
  public void inject(CommuteLocationLayout commuteLocationLayout) {
    injectCommuteLocationLayout(commuteLocationLayout);
  }

  @Override
  public void inject(CommuteModeLayout commuteModeLayout) {
    injectCommuteModeLayout(commuteModeLayout);
  }

  @Override
  public void inject(CommuteTimeLayout commuteTimeLayout) {
    injectCommuteTimeLayout(commuteTimeLayout);
  }

  @Override
  public void inject(QualificationLayout qualificationLayout) {
  }

  @Override
  public void inject(EvictionLayout evictionLayout) {
    injectEvictionLayout(evictionLayout);
  }

  @Override
  public void inject(SignupLayout signupLayout) {
    injectSignupLayout(signupLayout);
  }

  @Override
  public void inject(CommuteLocationSearchActivity commuteLocationSearchActivity) {
    injectCommuteLocationSearchActivity(commuteLocationSearchActivity);
  }

  @Override
  public void inject(TourActivity tourActivity) {
    injectTourActivity(tourActivity);
  }

  @Override
  public void inject(TourLayout tourLayout) {
  }

  @Override
  public void inject(FeedbackModalLayout feedbackModalLayout) {
    injectFeedbackModalLayout(feedbackModalLayout);
  }

  @Override
  public void inject(FeedbackMessageLayout feedbackMessageLayout) {
    injectFeedbackMessageLayout(feedbackMessageLayout);
  }

  @Override
  public void inject(ExperimentsActivity experimentsActivity) {
    injectExperimentsActivity(experimentsActivity);
  }

  @Override
  public void inject(CyclingActivity cyclingActivity) {
    injectCyclingActivity(cyclingActivity);
  }

  @Override
  public void inject(CyclingLayout cyclingLayout) {
  }

  @Override
  public void inject(CyclingCardLayout cyclingCardLayout) {
    injectCyclingCardLayout(cyclingCardLayout);
  }

  @Override
  public void inject(CyclingHowItMatchesLayout cyclingHowItMatchesLayout) {
  }

  @Override
  public void inject(CyclingCardPhotoLayout cyclingCardPhotoLayout) {
    injectCyclingCardPhotoLayout(cyclingCardPhotoLayout);
  }

  @Override
  public void inject(CyclingDetailCardActivity cyclingDetailCardActivity) {
    injectCyclingDetailCardActivity(cyclingDetailCardActivity);
  }

  @Override
  public void inject(CyclingDetailCardLayout cyclingDetailCardLayout) {
    injectCyclingDetailCardLayout(cyclingDetailCardLayout);
  }

  @Override
  public void inject(TutorialActivity tutorialActivity) {
    injectTutorialActivity(tutorialActivity);
  }

  @Override
  public void inject(SideListLayout sideListLayout) {
    injectSideListLayout(sideListLayout);
  }

  @Override
  public void inject(ContentHostActivity contentHostActivity) {
    injectContentHostActivity(contentHostActivity);
  }

  @Override
  public void inject(ContentHostLayout contentHostLayout) {
    injectContentHostLayout(contentHostLayout);
  }

  @Override
  public void inject(NopeListActivity nopeListActivity) {
    injectNopeListActivity(nopeListActivity);
  }

  @Override
  public void inject(NopeListLayout nopeListLayout) {
    injectNopeListLayout(nopeListLayout);
  }

  @Override
  public void inject(ListingCardLayout listingCardLayout) {
    injectListingCardLayout(listingCardLayout);
  }

  @Override
  public void inject(ReactivationActivity reactivationActivity) {
    injectReactivationActivity(reactivationActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void inject(MessageLayout messageLayout) {
    injectMessageLayout(messageLayout);
  }

  @Override
  public void inject(SingleFloorplanActivity singleFloorplanActivity) {
    injectSingleFloorplanActivity(singleFloorplanActivity);
  }

  @Override
  public void inject(SingleFloorplanLayout singleFloorplanLayout) {
    injectSingleFloorplanLayout(singleFloorplanLayout);
  }

  @Override
  public void inject(QualificationActivity qualificationActivity) {
    injectQualificationActivity(qualificationActivity);
  }

  @Override
  public void inject(VeltaVoActivity veltaVoActivity) {
    injectVeltaVoActivity(veltaVoActivity);
  }

  @Override
  public void inject(VeltaVoLayout veltaVoLayout) {
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    injectVideoActivity(videoActivity);
  }

  @Override
  public void inject(VideoLayout videoLayout) {
  }

  // Resolving these four providers builds their whole dependency chains at once. That means the
  // session, SharedPreferences, IxbeLia client, listing repository, search API, Retrofit and both
  // OkHttp layers. Analytics, the last of the four, relies on chains already created by the
  // earlier gets.
  private App injectApp(App instance) {
    // The session is the first member set on the App.
    App_MembersInjector.injectSession(instance, provideAppSession$app_releaseProvider.get());
    App_MembersInjector.injectExperimentsManager(instance, provideExperimentsManager$app_releaseProvider.get());
    App_MembersInjector.injectExperimentsAllocator(instance, experimentsAllocatorProvider.get());
    App_MembersInjector.injectAnalytics(instance, provideAnalytics$app_releaseProvider.get());
    return instance;
  }

  private AlFirebaseMessagingService injectAlFirebaseMessagingService(
      AlFirebaseMessagingService instance) {
    // The messaging service receives analytics, Picasso, and both the listing and panda
    // repositories. All four are shared instances.
    AlFirebaseMessagingService_MembersInjector.injectAnalytics(instance, provideAnalytics$app_releaseProvider.get());
    AlFirebaseMessagingService_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    AlFirebaseMessagingService_MembersInjector.injectListingRepository(instance, provideListingRepository$app_releaseProvider.get());
    AlFirebaseMessagingService_MembersInjector.injectPandaRepository(instance, providePandaRepository$app_releaseProvider.get());
    return instance;
  }

  private PushDismissReceiver injectPushDismissReceiver(PushDismissReceiver instance) {
    // The dismiss receiver is given analytics only.
    PushDismissReceiver_MembersInjector.injectAnalytics(instance, provideAnalytics$app_releaseProvider.get());
    return instance;
  }

  private PushActionPhoneReceiver injectPushActionPhoneReceiver(PushActionPhoneReceiver instance) {
    // The phone action receiver gets the interest and listing repositories and analytics.
    PushActionPhoneReceiver_MembersInjector.injectInterestRepository(instance, provideInterestRepository$app_releaseProvider.get());
    PushActionPhoneReceiver_MembersInjector.injectListingRepository(instance, provideListingRepository$app_releaseProvider.get());
    PushActionPhoneReceiver_MembersInjector.injectAnalytics(instance, provideAnalytics$app_releaseProvider.get());
    return instance;
  }

  private LandingActivity injectLandingActivity(LandingActivity instance) {
    // Each LandingActivity injection creates a new deeplink presenter.
    LandingActivity_MembersInjector.injectPresenter(instance, landingDeeplinkPresenter());
    return instance;
  }

  private LandingLayout injectLandingLayout(LandingLayout instance) {
    // The layout receives a separate LandingPresenter, distinct from the activity's deeplink
    // presenter.
    LandingLayout_MembersInjector.injectPresenter(instance, landingPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectModel(instance, loginModel());
    return instance;
  }

  private MainLayout injectMainLayout(MainLayout instance) {
    // This line creates a MainPresenter, which can trigger construction of the bootstrap fetcher
    // and everything it depends on.
    MainLayout_MembersInjector.injectPresenter(instance, mainPresenter());
    return instance;
  }

  private PreferencesActivity injectPreferencesActivity(PreferencesActivity instance) {
    PreferencesActivity_MembersInjector.injectModel(instance, preferencesModel());
    return instance;
  }

  private ProfileLayout injectProfileLayout(ProfileLayout instance) {
    // The presenter is created before Picasso is fetched. Both members are set before this method
    // returns.
    ProfileLayout_MembersInjector.injectPresenter(instance, profilePresenter());
    ProfileLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private PersonalInformationLayout injectPersonalInformationLayout(
      PersonalInformationLayout instance) {
    PersonalInformationLayout_MembersInjector.injectPresenter(instance, personalInformationPresenter());
    return instance;
  }

  private EmailPreferencesActivity injectEmailPreferencesActivity(
      EmailPreferencesActivity instance) {
    EmailPreferencesActivity_MembersInjector.injectModel(instance, emailPreferencesModel());
    return instance;
  }

  private ApartmentPreferencesLayout injectApartmentPreferencesLayout(
      ApartmentPreferencesLayout instance) {
    ApartmentPreferencesLayout_MembersInjector.injectPresenter(instance, apartmentPreferencesPresenter());
    return instance;
  }

  private LocationPreferencesActivity injectLocationPreferencesActivity(
      LocationPreferencesActivity instance) {
    LocationPreferencesActivity_MembersInjector.injectModel(instance, locationPreferencesModel());
    return instance;
  }

  private AddLocationActivity injectAddLocationActivity(AddLocationActivity instance) {
    AddLocationActivity_MembersInjector.injectModel(instance, addLocationModel());
    return instance;
  }

  private NeighborhoodPreferencesActivity injectNeighborhoodPreferencesActivity(
      NeighborhoodPreferencesActivity instance) {
    NeighborhoodPreferencesActivity_MembersInjector.injectModel(instance, neighborhoodPreferencesModel());
    return instance;
  }

  private NeighborhoodPreferencesLayout injectNeighborhoodPreferencesLayout(
      NeighborhoodPreferencesLayout instance) {
    // This NeighborhoodsModel is a different object from the one given to any LocationQuizLayout.
    NeighborhoodPreferencesLayout_MembersInjector.injectNeighborhoodsModel(instance, neighborhoodsModel());
    return instance;
  }

  private CommutePreferencesLayout injectCommutePreferencesLayout(CommutePreferencesLayout instance) {
    CommutePreferencesLayout_MembersInjector.injectPresenter(instance, commutePreferencesPresenter());
    return instance;
  }

  private MatchesLayout injectMatchesLayout(MatchesLayout instance) {
    // Sets a new matches model and the shared Picasso.
    MatchesLayout_MembersInjector.injectModel(instance, matchesModel());
    MatchesLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private CategoryMapLayout injectCategoryMapLayout(CategoryMapLayout instance) {
    CategoryMapLayout_MembersInjector.injectModel(instance, categoryMapModel());
    return instance;
  }

  private ListingActivity injectListingActivity(ListingActivity instance) {
    ListingActivity_MembersInjector.injectModel(instance, listingModel());
    return instance;
  }

  // Sets four members. Three of them are freshly built models, and the ListingModel here is not
  // the one ListingActivity received.
  private ListingLayout injectListingLayout(ListingLayout instance) {
    ListingLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    ListingLayout_MembersInjector.injectModel(instance, listingModel());
    ListingLayout_MembersInjector.injectPropertyInfoModel(instance, propertyInfoModel());
    ListingLayout_MembersInjector.injectMessagesModel(instance, messagesModel());
    return instance;
  }

  private PropertyInfoLayout injectPropertyInfoLayout(PropertyInfoLayout instance) {
    PropertyInfoLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    // Builds another PropertyInfoModel, separate from the one ListingLayout holds.
    PropertyInfoLayout_MembersInjector.injectModel(instance, propertyInfoModel());
    return instance;
  }

  private MessagesLayout injectMessagesLayout(MessagesLayout instance) {
    // Only Picasso is set here. The MessagesModel goes to ListingLayout instead.
    MessagesLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private ListingHeaderPhotoLayout injectListingHeaderPhotoLayout(
      ListingHeaderPhotoLayout instance) {
    ListingHeaderPhotoLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private ListingDetailsActivity injectListingDetailsActivity(ListingDetailsActivity instance) {
    ListingDetailsActivity_MembersInjector.injectModel(instance, listingDetailsModel());
    return instance;
  }

  private ListingDetailsLayout injectListingDetailsLayout(ListingDetailsLayout instance) {
    ListingDetailsLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private ShortlistLayout injectShortlistLayout(ShortlistLayout instance) {
    // The layout gets the shared session directly as well as through the presenter, and both
    // references point at the same object.
    ShortlistLayout_MembersInjector.injectPresenter(instance, shortlistPresenter());
    ShortlistLayout_MembersInjector.injectSession(instance, provideAppSession$app_releaseProvider.get());
    ShortlistLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private ShortlistListModeLayout injectShortlistListModeLayout(ShortlistListModeLayout instance) {
    // The presenter is built from the panda repository alone, while the layout itself gets the
    // session and Picasso.
    ShortlistListModeLayout_MembersInjector.injectPresenter(instance, shortlistListModePresenter());
    ShortlistListModeLayout_MembersInjector.injectSession(instance, provideAppSession$app_releaseProvider.get());
    ShortlistListModeLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private ShortlistMapModeLayout injectShortlistMapModeLayout(ShortlistMapModeLayout instance) {
    // The presenter created here is the one that shares the selection bus with ShortlistMapLayout.
    ShortlistMapModeLayout_MembersInjector.injectPresenter(instance, shortlistMapModePresenter());
    ShortlistMapModeLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private ShortlistMapLayout injectShortlistMapLayout(ShortlistMapLayout instance) {
    // The session is set through the same setter DefaultLocationMapLayout uses. The layout's own
    // selection bus is set next.
    DefaultLocationMapLayout_MembersInjector.injectSession(instance, provideAppSession$app_releaseProvider.get());
    ShortlistMapLayout_MembersInjector.injectSelectionBus(instance, shortlistSelectionBusProvider.get());
    return instance;
  }

  private LdpPandaLayout injectLdpPandaLayout(LdpPandaLayout instance) {
    LdpPandaLayout_MembersInjector.injectAnalytics(instance, provideAnalytics$app_releaseProvider.get());
    return instance;
  }

  private PhotosLayout injectPhotosLayout(PhotosLayout instance) {
    PhotosLayout_MembersInjector.injectAnalytics(instance, provideAnalytics$app_releaseProvider.get());
    PhotosLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private DefaultLocationMapLayout injectDefaultLocationMapLayout(
      DefaultLocationMapLayout instance) {
    // Sets only the shared session.
    DefaultLocationMapLayout_MembersInjector.injectSession(instance, provideAppSession$app_releaseProvider.get());
    return instance;
  }

  private ListingPhotosActivity injectListingPhotosActivity(ListingPhotosActivity instance) {
    ListingPhotosActivity_MembersInjector.injectModel(instance, listingPhotosModel());
    return instance;
  }

  private ListingPhotosLayout injectListingPhotosLayout(ListingPhotosLayout instance) {
    ListingPhotosLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
    PhotoGalleryActivity_MembersInjector.injectModel(instance, photoGalleryModel());
    return instance;
  }

  private PhotoGalleryLayout injectPhotoGalleryLayout(PhotoGalleryLayout instance) {
    PhotoGalleryLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private MapActivity injectMapActivity(MapActivity instance) {
    MapActivity_MembersInjector.injectModel(instance, mapModel());
    return instance;
  }

  private FloorplanPresenter injectFloorplanPresenter(FloorplanPresenter instance) {
    // The session is set after construction, so it is absent only during the presenter's
    // constructor.
    FloorplanPresenter_MembersInjector.injectSession(instance, provideAppSession$app_releaseProvider.get());
    return instance;
  }

  private FloorplanLayout injectFloorplanLayout(FloorplanLayout instance) {
    // Each FloorplanLayout gets its own presenter, already carrying the session.
    FloorplanLayout_MembersInjector.injectPresenter(instance, floorplanPresenter());
    FloorplanLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private QuizLayout injectQuizLayout(QuizLayout instance) {
    // The session is set on the layout before its presenter is built. Both hold the same session
    // object.
    QuizLayout_MembersInjector.injectSession(instance, provideAppSession$app_releaseProvider.get());
    QuizLayout_MembersInjector.injectPresenter(instance, quizPresenter());
    return instance;
  }

  private LocationQuizLayout injectLocationQuizLayout(LocationQuizLayout instance) {
    // Sets five models, each a new object. The neighborhoods model here is separate from the
    // neighborhood preferences one.
    LocationQuizLayout_MembersInjector.injectModel(instance, locationQuizModel());
    LocationQuizLayout_MembersInjector.injectCityModel(instance, cityModel());
    LocationQuizLayout_MembersInjector.injectMultiCityModel(instance, multiCityModel());
    LocationQuizLayout_MembersInjector.injectSearchModel(instance, locationSearchModel());
    LocationQuizLayout_MembersInjector.injectNeighborhoodsModel(instance, neighborhoodsModel());
    return instance;
  }

  private BedroomsLayout injectBedroomsLayout(BedroomsLayout instance) {
    BedroomsLayout_MembersInjector.injectPresenter(instance, bedroomsPresenter());
    return instance;
  }

  private PriceLayout injectPriceLayout(PriceLayout instance) {
    PriceLayout_MembersInjector.injectPresenter(instance, pricePresenter());
    return instance;
  }

  private PetsLayout injectPetsLayout(PetsLayout instance) {
    PetsLayout_MembersInjector.injectPresenter(instance, petsPresenter());
    return instance;
  }

  private FeaturesLayout injectFeaturesLayout(FeaturesLayout instance) {
    FeaturesLayout_MembersInjector.injectPresenter(instance, featuresPresenter());
    return instance;
  }

  private TimingLayout injectTimingLayout(TimingLayout instance) {
    TimingLayout_MembersInjector.injectPresenter(instance, timingPresenter());
    return instance;
  }

  private MoveUrgencyLayout injectMoveUrgencyLayout(MoveUrgencyLayout instance) {
    MoveUrgencyLayout_MembersInjector.injectPresenter(instance, moveUrgencyPresenter());
    return instance;
  }

  private LeaseLengthLayout injectLeaseLengthLayout(LeaseLengthLayout instance) {
    LeaseLengthLayout_MembersInjector.injectPresenter(instance, leaseLengthPresenter());
    return instance;
  }

  private CoTenantLayout injectCoTenantLayout(CoTenantLayout instance) {
    CoTenantLayout_MembersInjector.injectModel(instance, coTenantModel());
    return instance;
  }

  private IncomeLayout injectIncomeLayout(IncomeLayout instance) {
    IncomeLayout_MembersInjector.injectPresenter(instance, incomePresenter());
    return instance;
  }

  private CommuteQuizLayout injectCommuteQuizLayout(CommuteQuizLayout instance) {
    // The presenter created here uses the commute bus and experiments manager.
    CommuteQuizLayout_MembersInjector.injectPresenter(instance, commuteQuizPresenter());
    return instance;
  }

  private CommuteLocationLayout injectCommuteLocationLayout(CommuteLocationLayout instance) {
    // The commute location presenter shares both buses with the other quiz and commute steps.
    CommuteLocationLayout_MembersInjector.injectPresenter(instance, commuteLocationPresenter());
    return instance;
  }

  private CommuteModeLayout injectCommuteModeLayout(CommuteModeLayout instance) {
    CommuteModeLayout_MembersInjector.injectPresenter(instance, commuteModePresenter());
    return instance;
  }

  private CommuteTimeLayout injectCommuteTimeLayout(CommuteTimeLayout instance) {
    CommuteTimeLayout_MembersInjector.injectPresenter(instance, commuteTimePresenter());
    return instance;
  }

  private EvictionLayout injectEvictionLayout(EvictionLayout instance) {
    EvictionLayout_MembersInjector.injectPresenter(instance, evictionPresenter());
    return instance;
  }

  private SignupLayout injectSignupLayout(SignupLayout instance) {
    SignupLayout_MembersInjector.injectPresenter(instance, signupPresenter());
    return instance;
  }

  private CommuteLocationSearchActivity injectCommuteLocationSearchActivity(
      CommuteLocationSearchActivity instance) {
    CommuteLocationSearchActivity_MembersInjector.injectModel(instance, commuteLocationSearchModel());
    return instance;
  }

  private TourActivity injectTourActivity(TourActivity instance) {
    TourActivity_MembersInjector.injectModel(instance, tourModel());
    return instance;
  }

  private FeedbackModalLayout injectFeedbackModalLayout(FeedbackModalLayout instance) {
    FeedbackModalLayout_MembersInjector.injectPresenter(instance, feedbackModalPresenter());
    return instance;
  }

  private FeedbackMessageLayout injectFeedbackMessageLayout(FeedbackMessageLayout instance) {
    // The session goes on the layout directly, and the presenter is then built with the shared
    // snack bus.
    FeedbackMessageLayout_MembersInjector.injectSession(instance, provideAppSession$app_releaseProvider.get());
    FeedbackMessageLayout_MembersInjector.injectPresenter(instance, feedbackMessagePresenter());
    return instance;
  }

  private ExperimentsActivity injectExperimentsActivity(ExperimentsActivity instance) {
    // The experiments screen's model receives both the client and the manager.
    ExperimentsActivity_MembersInjector.injectModel(instance, experimentsModel());
    return instance;
  }

  private CyclingActivity injectCyclingActivity(CyclingActivity instance) {
    CyclingActivity_MembersInjector.injectModel(instance, cyclingModel());
    return instance;
  }

  private CyclingCardLayout injectCyclingCardLayout(CyclingCardLayout instance) {
    // The card layout receives the experiments manager directly as well as inside its card model.
    // Both are the same shared object.
    CyclingCardLayout_MembersInjector.injectModel(instance, cyclingCardModel());
    CyclingCardLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    CyclingCardLayout_MembersInjector.injectExperiments(instance, provideExperimentsManager$app_releaseProvider.get());
    return instance;
  }

  private CyclingCardPhotoLayout injectCyclingCardPhotoLayout(CyclingCardPhotoLayout instance) {
    CyclingCardPhotoLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private CyclingDetailCardActivity injectCyclingDetailCardActivity(
      CyclingDetailCardActivity instance) {
    CyclingDetailCardActivity_MembersInjector.injectModel(instance, cyclingDetailCardModel());
    return instance;
  }

  private CyclingDetailCardLayout injectCyclingDetailCardLayout(CyclingDetailCardLayout instance) {
    // The detail layout gets its own CyclingCardModel, not the one held by any CyclingCardLayout.
    CyclingDetailCardLayout_MembersInjector.injectCyclingCardModel(instance, cyclingCardModel());
    return instance;
  }

  private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
    TutorialActivity_MembersInjector.injectModel(instance, tutorialModel());
    return instance;
  }

  private SideListLayout injectSideListLayout(SideListLayout instance) {
    SideListLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    SideListLayout_MembersInjector.injectModel(instance, sideListModel());
    return instance;
  }

  private ContentHostActivity injectContentHostActivity(ContentHostActivity instance) {
    ContentHostActivity_MembersInjector.injectModel(instance, contentHostModel());
    return instance;
  }

  private ContentHostLayout injectContentHostLayout(ContentHostLayout instance) {
    ContentHostLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private NopeListActivity injectNopeListActivity(NopeListActivity instance) {
    NopeListActivity_MembersInjector.injectModel(instance, nopeListModel());
    return instance;
  }

  private NopeListLayout injectNopeListLayout(NopeListLayout instance) {
    NopeListLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private ListingCardLayout injectListingCardLayout(ListingCardLayout instance) {
    // ListingCardLayout is given a CyclingCardModel from the same factory, plus Picasso and the
    // experiments manager.
    ListingCardLayout_MembersInjector.injectModel(instance, cyclingCardModel());
    ListingCardLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    ListingCardLayout_MembersInjector.injectExperiments(instance, provideExperimentsManager$app_releaseProvider.get());
    return instance;
  }

  private ReactivationActivity injectReactivationActivity(ReactivationActivity instance) {
    ReactivationActivity_MembersInjector.injectModel(instance, reactivationModel());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    MessageActivity_MembersInjector.injectModel(instance, messageModel());
    return instance;
  }

  private MessageLayout injectMessageLayout(MessageLayout instance) {
    MessageLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private SingleFloorplanActivity injectSingleFloorplanActivity(SingleFloorplanActivity instance) {
    SingleFloorplanActivity_MembersInjector.injectModel(instance, singleFloorplanModel());
    return instance;
  }

  private SingleFloorplanLayout injectSingleFloorplanLayout(SingleFloorplanLayout instance) {
    SingleFloorplanLayout_MembersInjector.injectPicasso(instance, providePicasso$app_releaseProvider.get());
    return instance;
  }

  private QualificationActivity injectQualificationActivity(QualificationActivity instance) {
    // QualificationModel is made here with its no-argument constructor and takes nothing from the
    // graph.
    QualificationActivity_MembersInjector.injectModel(instance, new QualificationModel());
    return instance;
  }

  private VeltaVoActivity injectVeltaVoActivity(VeltaVoActivity instance) {
    // Gives a new VeltaVo model holding the shared analytics.
    VeltaVoActivity_MembersInjector.injectModel(instance, veltaVoModel());
    return instance;
  }

  private VideoActivity injectVideoActivity(VideoActivity instance) {
    // Gives a new video model holding the shared analytics.
    VideoActivity_MembersInjector.injectModel(instance, videoModel());
    return instance;
  }

  // Holds the module instances until build(). Each field stays null until its setter or build()
  // fills it, and the component's factories read these modules from the Builder in initialize().
  public static final class Builder {
    private DataModule dataModule;

    private ApiModule apiModule;

    private AppModule appModule;

    private MapboxModule mapboxModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * Only appModule is mandatory. The other four modules are replaced with new default instances
     * when unset, and those defaults are written back into this Builder. Building twice from one
     * Builder therefore reuses the same module objects but produces a second component with its
     * own providers.
     */
    public AppComponent build() {
      if (appModule == null) {
        // Fails with a message that names the missing module's class, before any other module is
        // defaulted.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (mapboxModule == null) {
        this.mapboxModule = new MapboxModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Hands the fully populated Builder to the constructor, which wires the providers without
      // creating any of their objects.
      return new DaggerAppComponent(this);
    }

    public Builder dataModule(DataModule dataModule) {
      // Preconditions.checkNotNull throws on null, so passing null is rejected at once rather than
      // falling back to the default module. Calling the setter again replaces the earlier module.
      // It returns this for chaining.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Same null rule as the other setters. A module supplied here replaces the default that
      // build() would otherwise create.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // This is the one setter build() requires. Null is rejected here as well.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder mapboxModule(MapboxModule mapboxModule) {
      // A module supplied here is used for the Mapbox client, Retrofit, service and API factories.
      this.mapboxModule = Preconditions.checkNotNull(mapboxModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // A module supplied here is used by every repository factory in initialize().
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
