/*
 * Builds the app's dependency graph and injects it into screens, views, services and receivers.
 * The builder takes an AppModule and fills in default DataModule, ApiModule and RepositoryModule
 * objects. AppComponentImpl's constructor then turns every binding into a Provider field. Bindings
 * wrapped in DoubleCheck are created on their first get() and then shared for the life of one
 * AppComponentImpl, so the session, the HTTP and Retrofit stacks, the repositories and the buses
 * are common to every screen. Each inject call builds new presenters or view models through a
 * create method, and those pull the shared objects with get(). The four initialize methods, and
 * the assignments inside each, must keep their order, because every factory keeps the Provider
 * fields it is handed at creation time.
 */
package com.symevia;

import ui.matches.airbnbprompt.AirbnbPromptViewModel;
import airbnbprompt.AirbnbPromptViewModel_Factory;

import analytics.EventTracker;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.datastore.rxjava2.RxDataStore;

import apartment.ApartmentPreferencesLayout_MembersInjector;

import bedrooms.BedroomsLayout_MembersInjector;
import com.symevia.ui.quiz.bedrooms.BedroomsPresenter;

import com.symevia.data.DataModule;
import com.symevia.data.DataModule_ProvideAppSession$app_releaseFactory;
import com.symevia.data.DataModule_ProvideExperimentsManager$app_releaseFactory;
import com.symevia.data.DataModule_ProvideGson$app_releaseFactory;
import com.symevia.data.DataModule_ProvideLLFeedbackViewModel$app_releaseFactory;
import com.symevia.data.DataModule_ProvideLocationPermissionHandler$app_releaseFactory;
import com.symevia.data.DataModule_ProvideMoshi$app_releaseFactory;
import com.symevia.data.DataModule_ProvideOkHttpClient$app_releaseFactory;
import com.symevia.data.DataModule_ProvidePicasso$app_releaseFactory;
import com.symevia.data.DataModule_ProvideScheduler$app_releaseFactory;
import com.symevia.data.DataModule_ProvideSharedPreferences$app_releaseFactory;
import com.symevia.data.DataModule_ProvideIxbeLiaClient$app_releaseFactory;
import com.symevia.data.DataModule_ProvideUXCamSessionRecorder$app_releaseFactory;
import com.symevia.data.DataModule_ProvideUserDataStoreFactory;
import com.symevia.data.api.ApiModule;
import com.symevia.data.api.ApiModule_ProvideApiClient$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideCheckUpgradeApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideCheckUpgradeService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideCommuteApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideCommuteService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideContentfulApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideContentfulApiClient$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideContentfulRetrofit$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideContentfulService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideFeedbackApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideFeedbackService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideGeoCOderService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideGeoCoderApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideHighlightsApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideHighlightsService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideInterestsApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideInterestsService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLLFeedbackAPI$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLLFeedbackService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLeadScorerApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLeadScorerService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLocationApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideLocationService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvidePointsOfInterestApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvidePointsOfInterestService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvidePricingTransparencyApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvidePricingTransparencyService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideRentSpecialApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideRentSpecialService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideRenterSessionsApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideRenterSessionsService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideRetrofit$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideSearchApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideSearchService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideSlugsApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideSlugsService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideDalleNixApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideDalleNixService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideTravelTimeApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideTravelTimeService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideUserApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideUserService$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideVideoApi$app_releaseFactory;
import com.symevia.data.api.ApiModule_ProvideVideoService$app_releaseFactory;
import com.symevia.data.api.CheckUpgradeApiInterface;
import com.symevia.data.api.CheckUpgradeService;
import com.symevia.data.api.CommuteApiInterface;
import com.symevia.data.api.CommuteService;
import com.symevia.data.api.CommuteTimesApi;
import com.symevia.data.api.CommuteTimesApiInterface;
import com.symevia.data.api.CommuteTimesApi_Factory;
import com.symevia.data.api.CommuteTimesService;
import com.symevia.data.api.ContentfulApiInterface;
import com.symevia.data.api.ContentfulService;
import com.symevia.data.api.FeedbackApiInterface;
import com.symevia.data.api.FeedbackService;
import com.symevia.data.api.GeoCoderApiInterface;
import com.symevia.data.api.GeoCoderService;
import com.symevia.data.api.HighlightsApiInterface;
import com.symevia.data.api.HighlightsService;
import com.symevia.data.api.InterestsApiInterface;
import com.symevia.data.api.InterestsService;
import com.symevia.data.api.LLFeedbackApiInterface;
import com.symevia.data.api.LLFeedbackService;
import com.symevia.data.api.LeadScorerApiInterface;
import com.symevia.data.api.LeadScorerService;
import com.symevia.data.api.LocationApiInterface;
import com.symevia.data.api.LocationService;
import com.symevia.data.api.PointsOfInterestApiInterface;
import com.symevia.data.api.PointsOfInterestService;
import com.symevia.data.api.PricingTransparencyApiInterface;
import com.symevia.data.api.PricingTransparencyService;
import com.symevia.data.api.RentSpecialApiInterface;
import com.symevia.data.api.RentSpecialService;
import com.symevia.data.api.RenterSessionsApiInterface;
import com.symevia.data.api.RenterSessionsService;
import com.symevia.data.api.SearchApiInterface;
import com.symevia.data.api.SearchService;
import com.symevia.data.api.SlugsApiInterface;
import com.symevia.data.api.SlugsService;
import com.symevia.data.api.DalleNixApi;
import com.symevia.data.api.DalleNixApiInterface;
import com.symevia.data.api.DalleNixApi_Factory;
import com.symevia.data.api.DalleNixService;
import com.symevia.data.api.UserApiInterface;
import com.symevia.data.api.UserService;
import com.symevia.data.api.VideoApiInterface;
import com.symevia.data.api.VideoService;
import com.symevia.data.experiments.ExperimentsAllocator;
import com.symevia.data.experiments.ExperimentsAllocator_Factory;
import com.symevia.data.experiments.ExperimentsManagerInterface;
import com.symevia.data.model.UserProto;
import com.symevia.data.repository.ContentfulRepositoryInterface;
import com.symevia.data.repository.ConversationRepositoryInterface;
import com.symevia.data.repository.DirectionsRepositoryInterface;
import com.symevia.data.repository.InterestRepositoryInterface;
import com.symevia.data.repository.LatestChangesRepositoryInterface;
import com.symevia.data.repository.LeadScorerRepositoryInterface;
import com.symevia.data.repository.ListingRepositoryInterface;
import com.symevia.data.repository.RentSpecialRepositoryInterface;
import com.symevia.data.repository.RepositoryModule;
import com.symevia.data.repository.RepositoryModule_ProvideContentfulRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideConversationRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideDirectionsRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideInterestRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideLatestChangesRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideLeadScorerRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideListingRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideRentSpecialRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideSearchRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideDalleNixRepository$app_releaseFactory;
import com.symevia.data.repository.RepositoryModule_ProvideTravelTimeRepository$app_releaseFactory;
import com.symevia.data.repository.SearchRepositoryInterface;
import com.symevia.data.repository.DalleNixRepositoryInterface;
import com.symevia.data.repository.TravelTimeRepositoryInterface;
import com.symevia.data.session.AppSessionInterface;
import com.symevia.fcm.AlFirebaseMessagingService;
import com.symevia.fcm.PushActionPhoneReceiver;
import com.symevia.fcm.PushActionPhoneReceiver_MembersInjector;
import com.symevia.fcm.PushDismissReceiver;
import com.symevia.fcm.PushDismissReceiver_MembersInjector;
import com.symevia.ui.ldp.LdpPandaLayout;
import com.symevia.ui.ldp.LdpPandaLayout_MembersInjector;
import com.symevia.ui.common.SessionInjector;
import com.symevia.ui.common.SessionMapView;
import com.symevia.ui.contenthost.ContentHostActivity;
import com.symevia.ui.contenthost.ContentHostLayout;
import com.symevia.ui.contenthost.ContentHostModel;
import com.symevia.ui.cycling.CyclingComposeActivity;
import com.symevia.ui.cycling.CyclingPresenter;
import com.symevia.ui.cycling.card.CyclingCardLayout;
import com.symevia.ui.cycling.card.CyclingCardPhotoLayout;
import com.symevia.ui.cycling.card.CyclingCardViewModel;
import com.symevia.ui.experiments.ExperimentsActivity;
import com.symevia.ui.experiments.ExperimentsPresenter;
import com.symevia.ui.feedback.FeedbackMessageLayout;
import com.symevia.ui.floorplan.FloorPlanLayout;
import com.symevia.ui.floorplan.FloorPlanPresenter;
import com.symevia.ui.landing.LandingActivity;
import com.symevia.ui.landing.LandingLayout;
import com.symevia.ui.ldp.contactmodal.ContactModalActivity;
import com.symevia.ui.ldp.contactmodal.ContactModalViewModel;
import com.symevia.ui.ldp.qualification.QualificationActivity;
import com.symevia.ui.ldp.qualification.QualificationLayout;
import com.symevia.ui.ldp.qualification.QualificationModel;
import com.symevia.ui.listing.ListingActivity;
import com.symevia.ui.listing.ListingLayout;
import com.symevia.ui.listing.ListingViewModel;
import com.symevia.ui.listing.propertyinfo.PropertyInfoLayout;
import com.symevia.ui.listing.propertyinfo.PropertyInfoPresenter;
import com.symevia.ui.llfeedback.LLFeedbackActivity;
import com.symevia.ui.llfeedback.LlFeedbackPresenter;
import com.symevia.ui.login.LoginActivity;
import com.symevia.ui.login.LoginLayout;
import app.login.LoginViewModel;
import com.symevia.ui.main.MainActivity;
import com.symevia.ui.main.MainLayout;
import com.symevia.ui.main.MainReactivation;
import com.symevia.ui.map.MapActivity;
import com.symevia.ui.map.MapPresenter;
import com.symevia.ui.message.MessageActivity;
import com.symevia.ui.message.MessageLayout;
import com.symevia.ui.message.MessageViewModel;
import com.symevia.ui.photos.ListingPhotosActivity;
import com.symevia.ui.photos.ListingPhotosLayout;
import com.symevia.ui.photos.PhotoGalleryPresenter;
import com.symevia.ui.photos.PhotosLayout;
import com.symevia.ui.preferences.PreferencesActivity;
import com.symevia.ui.preferences.PreferencesViewModel;
import com.symevia.ui.profile.ProfileLayout;
import com.symevia.ui.profile.apartment.ApartmentPreferencesLayout;
import com.symevia.ui.profile.apartment.ApartmentPreferencesPresenter;
import com.symevia.ui.profile.commute.CommutePreferencesLayout;
import com.symevia.ui.profile.email.EmailPreferencesActivity;
import com.symevia.ui.profile.email.EmailPreferencesPresenter;
import com.symevia.ui.profile.location.AddLocationActivity;
import com.symevia.ui.profile.location.AddLocationLayout;
import com.symevia.ui.profile.location.LocationPreferencesActivity;
import com.symevia.ui.profile.location.LocationSelectionPresenter;
import com.symevia.ui.profile.location.NeighborhoodPreferencesActivity;
import com.symevia.ui.profile.location.NeighborhoodPreferencesLayout;
import com.symevia.ui.profile.location.LocationPreferencesPresenter;
import com.symevia.ui.profile.personal.PersonalInformationLayout;
import com.symevia.ui.profile.personal.PersonalInformationPresenter;
import com.symevia.ui.quiz.QuizActivity;
import com.symevia.ui.quiz.QuizLayout;
import com.symevia.ui.quiz.bedrooms.BedroomsLayout;
import com.symevia.ui.quiz.commute.CommuteLocationLayout;
import com.symevia.ui.quiz.commute.CommuteLocationSearchActivity;

import com.symevia.ui.quiz.commute.CommuteModeLayout;
import com.symevia.ui.quiz.commute.CommuteModePresenter;
import com.symevia.ui.quiz.commute.CommuteQuizLayout;
import com.symevia.ui.quiz.commute.CommuteTimeLayout;
import com.symevia.ui.quiz.commute.CommuteTimePresenter;
import com.symevia.ui.quiz.cotenant.CoTenantLayout;
import com.symevia.ui.quiz.cotenant.CoTenantViewModel;
import com.symevia.ui.quiz.features.FeaturesLayout;
import com.symevia.ui.quiz.location.MultiCityPresenter;
import com.symevia.ui.quiz.location.LocationQuizLayout;
import com.symevia.ui.quiz.location.LocationQuizPresenter;
import com.symevia.ui.quiz.location.LocationSearchPresenter;
import com.symevia.ui.quiz.location.NeighborhoodPresenter;
import com.symevia.ui.quiz.location.NeighborhoodsLayout;
import com.symevia.ui.quiz.pets.PetsLayout;
import com.symevia.ui.quiz.price.PriceLayout;
import com.symevia.ui.quiz.price.PricePresenter;
import com.symevia.ui.quiz.requirements.EvictionLayout;
import com.symevia.ui.quiz.requirements.IncomeLayout;
import com.symevia.ui.quiz.signup.SignupLayout;
import com.symevia.ui.quiz.signup.SignupPresenter;
import com.symevia.ui.quiz.timing.LeaseLengthLayout;
import com.symevia.ui.quiz.timing.LeaseLengthPresenter;
import com.symevia.ui.quiz.timing.MoveUrgencyLayout;
import com.symevia.ui.quiz.timing.MoveUrgencyViewModel;
import com.symevia.ui.quiz.timing.TimingLayout;
import com.symevia.ui.reactivation.ReactivationActivity;
import com.symevia.ui.reactivation.ReactivationActivity_MembersInjector;
import com.symevia.ui.reactivation.ReactivationModel;
import com.symevia.ui.reactivationprompt.ReactivationPromptActivity;
import com.symevia.ui.reactivationprompt.ReactivationPromptPresenter;
import com.symevia.ui.reactivationprompt.ReactivationPromptSuccessActivity;
import com.symevia.ui.shortlist.ShortlistLayout;
import com.symevia.ui.shortlist.list.ShortlistListModeLayout;
import com.symevia.ui.shortlist.map.ShortlistMapLayout;
import com.symevia.ui.shortlist.map.ShortlistMapModeLayout;
import com.symevia.ui.sidelist.SideListLayout;
import com.symevia.ui.sidelist.SideListPresenter;
import com.symevia.ui.singlefloorplan.SingleFloorPlanActivity;

import com.symevia.ui.dallenix.DalleNixActivity;
import com.symevia.ui.dallenix.DalleNixPresenter;
import com.symevia.ui.tourrequest.TourRequestActivity;
import com.symevia.ui.tourrequest.TourRequestLayout;
import com.symevia.ui.tourrequest.TourRequestViewModel;
import com.symevia.ui.tutorial.TutorialActivity;
import com.symevia.ui.tutorial.TutorialActivity_MembersInjector;
import com.symevia.ui.tutorial.TutorialModel;
import com.symevia.ui.tutorialConcierge.TutorialConciergeActivity;
import com.symevia.util.analytics.Analytics;
import com.symevia.util.analyticsV3.AnalyticsV3;
import com.symevia.ui.tutorialConcierge.ConciergeViewModel;
import com.symevia.ui.video.VideoActivity;
import com.symevia.ui.video.VideoViewModel;
import com.symevia.ui.veltavo.VeltaVoActivity;
import com.symevia.ui.veltavo.VeltaVoLayout;
import com.symevia.ui.veltavo.VeltaVoPresenter;
import com.symevia.ui.veltavo.WebViewActivity;

import com.google.gson.Gson;

import com.squareup.moshi.Moshi;

import com.squareup.picasso.Picasso;

import commutepreferences.CommutePreferencesLayout_MembersInjector;
import commute.quiz.CommutePresenter;

import com.symevia.ui.quiz.commute.CommuteBus;
import com.symevia.ui.quiz.commute.CommuteBus_Factory;
import commutequiz.CommuteLocationLayout_MembersInjector;
import com.symevia.ui.quiz.commute.CommuteLocationPresenter;
import commutequiz.CommuteLocationSearchActivity_MembersInjector;
import commutequiz.CommuteModeLayout_MembersInjector;
import commutequiz.CommuteQuizLayout_MembersInjector;
import com.symevia.ui.quiz.commute.CommuteQuizPresenter;
import commutequiz.CommuteTimeLayout_MembersInjector;

import contactmodal.ContactModalActivity_MembersInjector;

import contenthost.ContentHostActivity_MembersInjector;
import contenthost.ContentHostLayout_MembersInjector;

import cotenant.CoTenantLayout_MembersInjector;

import ui.crossselling.CrossSellingViewModelFactory;
import crossselling.CrossSellingViewModelFactory_Impl;
import crossselling.CrossSellingViewModel_Factory;

import cycling.CyclingComposeActivity_MembersInjector;

import cyclingcard.CyclingCardLayout_MembersInjector;
import cyclingcard.CyclingCardPhotoLayout_MembersInjector;

import cyclingtracker.CyclingTracker;
import cyclingtracker.CyclingTracker_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.matches.deals.DealsViewModel;
import deals.DealsViewModel_Factory;

import app.di.AppModule;
import di.AppModule_ProvideApplicationFactory;
import di.AppModule_ProvideFeatureFlagsFactory;
import di.AppModule_ProvideFeeTransparencyParserFactory;
import di.AppModule_ProvideRemoteConfigUtilsFactory;
import di.AppModule_ProvideTrackerFactory;
import app.di.AppNavigator;
import di.App_MembersInjector;

import email.EmailPreferencesActivity_MembersInjector;

import experiments.ExperimentsActivity_MembersInjector;

import fcm.AlFirebaseMessagingService_MembersInjector;
import app.action.TextHolder;
import fcm.TextHolder_Factory;

import features.FeaturesLayout_MembersInjector;
import com.symevia.ui.quiz.features.FeaturesPresenter;

import feedback.FeedbackMessageLayout_MembersInjector;
import com.symevia.ui.feedback.FeedbackMessagePresenter;

import floorplan.FloorPlanLayout_MembersInjector;
import floorplan.FloorPlanPresenter_Factory;
import floorplan.FloorPlanPresenter_MembersInjector;

import app.home.AppDataLoader;
import home.AppDataLoader_Factory;
import home.MainLayout_MembersInjector;

import app.deeplink.DeeplinkViewModel;
import landing.DeeplinkViewModel_Factory;
import landing.LandingLayout_MembersInjector;
import app.deeplink.LandingPresenter;

import listing.ListingActivity_MembersInjector;
import listing.ListingLayout_MembersInjector;

import llfeedback.LLFeedbackActivity_MembersInjector;

import location.AddLocationActivity_MembersInjector;
import app.preferences.UserPreferencesViewModel;
import location.LocationPreferencesActivity_MembersInjector;
import location.NeighborhoodPreferencesActivity_MembersInjector;
import location.NeighborhoodPreferencesLayout_MembersInjector;

import locationquiz.LocationQuizLayout_MembersInjector;

import login.LoginActivity_MembersInjector;

import map.MapActivity_MembersInjector;

import message.MessageActivity_MembersInjector;
import message.MessageLayout_MembersInjector;

import ralnolin.NegativeInterestViewModel;
import ralnolin.NegativeInterestViewModel_Factory;

import okhttp3.OkHttpClient;

import personal.PersonalInformationLayout_MembersInjector;

import pets.PetsLayout_MembersInjector;
import quiz.amenities.PetsQuizPresenter;

import app.ui.phonedialog.PhoneNumberViewModel;
import phonedialog.PhoneNumberViewModel_Factory;

import photos.ListingPhotosActivity_MembersInjector;
import photos.ListingPhotosLayout_MembersInjector;
import photos.PhotosLayout_MembersInjector;

import preferences.PreferencesActivity_MembersInjector;

import price.PriceLayout_MembersInjector;

import app.pricecalculator.FeeSummaryViewModelFactory;
import pricecalculator.FeeSummaryViewModelFactory_Impl;
import pricecalculator.FeeSummaryViewModel_Factory;

import profile.ProfileLayout_MembersInjector;
import com.symevia.ui.profile.ProfilePresenter;

import propertyinfo.PropertyInfoLayout_MembersInjector;

import qualification.QualificationActivity_MembersInjector;

import quiz.QuizActivity_MembersInjector;
import quiz.QuizBus;
import quiz.QuizBus_Factory;
import quiz.QuizLayout_MembersInjector;
import quiz.QuizPresenter;

import reactivationprompt.ReactivationPromptActivity_MembersInjector;
import reactivationprompt.ReactivationPromptSuccessActivity_MembersInjector;
import app.ui.reactivationprompt.ReactivationPromptSuccessModel;

import requirements.EvictionLayout_MembersInjector;
import app.ui.quiz.EvictionPresenter;
import requirements.IncomeLayout_MembersInjector;
import app.ui.quiz.IncomePricePresenter;

import retrofit2.Retrofit;

import ui.matches.MatchesModel;
import ui.matches.TabHostPresenter;

import app.shortlist3.InterestEventRelay;
import shortlist.InterestEventRelay_Factory;
import shortlist.ShortlistLayout_MembersInjector;
import app.shortlist3.ShortlistPresenter;

import shortlistlist.ShortlistListModeLayout_MembersInjector;
import app.shortlist4.ShortlistListPresenter;

import shortlistmap.ShortlistMapLayout_MembersInjector;
import shortlistmap.ShortlistMapModeLayout_MembersInjector;
import app.shortlist2.InterestPresenter;

import sidelist.SideListLayout_MembersInjector;

import signup.SignupLayout_MembersInjector;

import singlefloorplan.SingleFloorPlanActivity_MembersInjector;

import app.ixbelia.IxbeLiaClient;

import timing.LeaseLengthLayout_MembersInjector;
import timing.MoveUrgencyLayout_MembersInjector;
import timing.TimingLayout_MembersInjector;
import com.symevia.ui.quiz.timing.TimingPresenter;

import dallenix.DalleNixActivity_MembersInjector;

import tourrequest.TourRequestActivity_MembersInjector;

import tutorialconcierge.TutorialConciergeActivity_MembersInjector;

import app.component.UiComponent;

import app.format.ErrorEvents;
import util.ErrorEvents_Factory;
import app.format.AnalyticsTracker;
import app.format.FeeTransparencyParser;
import app.format.RemoteConfigUtils;

import video.VideoActivity_MembersInjector;

import veltavo.VeltaVoActivity_MembersInjector;
import veltavo.WebViewActivity_MembersInjector;

/**
 * Top-level component of the app, providing all public dependencies
 */
public final class AppComponent {

    /**
     * Entry point for assembly: callers set an AppModule on the returned builder and then call
     * build(). Each builder() call returns a new builder, so no module set on one builder leaks
     * into another.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Collects the modules for one component. Only the AppModule can be supplied from outside: the
     * DataModule, ApiModule and RepositoryModule fields have no setters, so build() always fills
     * them with default instances.
     */
    public static final class AppComponentBuilder {

        /**
         * Required. build() refuses to run while this is null, because the Application, tracker,
         * feature-flag, remote-config and fee-parser bindings all come from it.
         */
        private AppModule appModule;
        private DataModule dataModule;
        private ApiModule apiModule;
        private RepositoryModule repositoryModule;

        /**
         * Preconditions.checkNotNull throws a NullPointerException on a null module, so a null
         * never reaches build(). Calling this twice keeps only the last module. Returns the same
         * builder so calls can be chained.
         */
        public AppComponentBuilder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws an IllegalStateException when setAppModule was never called. The other three
         * modules are created on the first build() and then kept in the builder. Calling build()
         * twice on one builder therefore shares those module objects but gives two independent
         * components, each with its own DoubleCheck singletons, for example two separate QuizBus
         * objects.
         */
        public AppNavigator build() {
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            if (this.dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (this.apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (this.repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            // The result is typed as AppNavigator, so callers see only the inject methods and
            // getters that interface declares.
            return new AppComponentImpl(
                    this.appModule,
                    this.dataModule,
                    this.apiModule,
                    this.repositoryModule
            );
        }

        /**
         * Private, so code outside AppComponent has to go through builder().
         */
        private AppComponentBuilder() {

        }
    }

    /**
     * Holds one Provider or factory field per binding and implements each AppNavigator method. A
     * field set through DoubleCheck.provider builds its object on the first get() and returns that
     * same object afterwards, so it acts as a singleton scoped to this instance. Fields set
     * straight from a *_Factory.create call have no such cache in this class.
     */
    private static final class AppComponentImpl implements AppNavigator {

        /**
         * The Application from AppModule. Shared preferences, the user DataStore, Picasso,
         * apiClient and contentfulHttpClient are all built from this one provider.
         */
        Provider<Application> application;
        Provider<SharedPreferences> sharedPreferences;
        Provider<RxDataStore<UserProto.DataStoreUser>> userDataStore;
        Provider<Gson> gson;
        /**
         * The session that nearly every API wrapper, repository and presenter receives. It is
         * built from shared preferences, the proto-backed RxDataStore and Gson. Because it is
         * DoubleCheck-wrapped, each consumer holds the same instance.
         */
        Provider<AppSessionInterface> appSession;
        Provider<IxbeLiaClient> ixbeLiaClient;
        /**
         * Experiments manager from DataModule, built over ixbeLiaClient and the session. It is
         * read by the search and interests APIs, the allocator, the lead-scorer repository and
         * many presenters.
         */
        Provider<ExperimentsManagerInterface> experimentsManager;
        /**
         * Base HTTP client from DataModule. No Retrofit uses it directly: apiClient and
         * contentfulHttpClient are each derived from it.
         */
        Provider<OkHttpClient> okHttpClient;
        /**
         * OkHttpClient derived from okHttpClient together with the Application and the session.
         * Both retrofit and leasingCoreRetrofit are built on it.
         */
        Provider<OkHttpClient> apiClient;
        /**
         * Main Retrofit instance over apiClient and Gson. Every *Service binding here is created
         * from it except contentfulService, which uses contentfulRetrofit, and llFeedbackService,
         * which uses leasingCoreRetrofit.
         */
        Provider<Retrofit> retrofit;
        Provider<SearchService> searchService;
        Provider<SearchApiInterface> searchApi;
        /**
         * Listing repository over searchApi and the session. The tracker, analytics objects and
         * most screens depend on it.
         */
        Provider<ListingRepositoryInterface> listingRepository;
        /**
         * Shared event tracker built from the session and listingRepository, so it cannot be
         * created before the search API and listing repository bindings exist.
         */
        Provider<EventTracker> eventTracker;
        Provider<ExperimentsAllocator> experimentsAllocator;
        /**
         * Holds an AnalyticsTracker from AppModule's feature-flag factory. cyclingTracker,
         * LandingPresenter, MatchesModel, MainReactivation and App read it.
         */
        Provider<AnalyticsTracker> featureFlags;
        /**
         * Latest-changes repository over the same searchApi and session as listingRepository, but
         * a separate binding with its own instance.
         */
        Provider<LatestChangesRepositoryInterface> latestChangesRepository;
        /**
         * Holds a TextHolder from TextHolder_Factory. AppDataLoader and the messaging service
         * receive it.
         */
        Provider<TextHolder> analyticsTracker;
        Provider<UserService> userService;
        Provider<UserApiInterface> userApi;
        Provider<CommuteService> commuteService;
        Provider<CommuteApiInterface> commuteApi;
        Provider<InterestsService> interestsService;
        Provider<InterestsApiInterface> interestsApi;
        Provider<HighlightsService> highlightsService;
        Provider<HighlightsApiInterface> highlightsApi;
        Provider<InterestRepositoryInterface> interestRepository;
        Provider<RemoteConfigUtils> remoteConfigUtils;
        Provider<FeeTransparencyParser> feeTransparencyParser;
        Provider<SearchRepositoryInterface> searchRepository;
        Provider<SlugsService> slugsService;
        Provider<SlugsApiInterface> slugsApi;
        Provider<LocationService> locationService;
        Provider<LocationApiInterface> locationApi;
        Provider<DalleNixService> dalleNixService;
        Provider<DalleNixApi> dalleNixApi;
        Provider<DalleNixRepositoryInterface> dalleNixRepository;
        /**
         * AppDataLoader takes nine bindings: the session, the user, commute and location APIs, and
         * the interest, search, listing and DalleNix repositories plus the TextHolder. Only
         * MainReactivation receives it.
         */
        Provider<AppDataLoader> appDataLoader;
        Provider<CheckUpgradeService> checkUpgradeService;
        Provider<CheckUpgradeApiInterface> checkUpgradeApi;
        Provider<RenterSessionsService> renterSessionsService;
        Provider<RenterSessionsApiInterface> renterSessionsApi;
        /**
         * One QuizBus per component. It is handed to every quiz-step presenter as well as the
         * signup, profile and add-location view models, so all of them hold the same bus object.
         */
        Provider<QuizBus> quizBus;
        /**
         * One ErrorEvents object, shared by the personal-information, commute, profile,
         * feedback-message, add-location, email and apartment-preference presenters.
         */
        Provider<ErrorEvents> errorEvents;
        /**
         * One Picasso per component. Every layout shown here that loads images receives this same
         * instance.
         */
        Provider<Picasso> picassoProvider;
        /**
         * Holds a CommuteTimesService. travelTimeApi and commuteTimesApi are both built from it.
         */
        Provider<CommuteTimesService> travelTimeService;
        Provider<CommuteTimesApiInterface> travelTimeApi;
        /**
         * A second wrapper over travelTimeService, built by its own factory rather than by
         * ApiModule. Only directionsRepository uses it; travelTimeRepository uses travelTimeApi.
         */
        Provider<CommuteTimesApi> commuteTimesApi;
        Provider<DirectionsRepositoryInterface> directionsRepository;
        Provider<RentSpecialService> rentSpecialService;
        Provider<RentSpecialApiInterface> rentSpecialApi;
        Provider<RentSpecialRepositoryInterface> rentSpecialRepository;
        Provider<TravelTimeRepositoryInterface> travelTimeRepository;
        Provider<VideoService> videoService;
        Provider<VideoApiInterface> videoApi;
        Provider<PointsOfInterestService> pointsOfInterestService;
        Provider<PointsOfInterestApiInterface> pointsOfInterestApi;
        /**
         * Separate OkHttpClient derived from okHttpClient and the Application, without the
         * session. It feeds contentfulRetrofit.
         */
        Provider<OkHttpClient> contentfulHttpClient;
        /**
         * Moshi converter source. Only contentfulRetrofit uses it; the other two Retrofit
         * instances use Gson.
         */
        Provider<Moshi> moshi;
        Provider<Retrofit> contentfulRetrofit;
        Provider<ContentfulService> contentfulService;
        Provider<ContentfulApiInterface> contentfulApi;
        Provider<ContentfulRepositoryInterface> contentfulRepository;
        /**
         * Single relay shared between ShortlistMapLayout and the InterestPresenter that
         * ShortlistMapModeLayout receives.
         */
        Provider<InterestEventRelay> interestEventRelay;
        /**
         * Single CommuteBus shared by the commute quiz, commute time, commute mode and app.quiz
         * commute presenters.
         */
        Provider<CommuteBus> commuteBus;
        Provider<GeoCoderService> geoCoderService;
        Provider<GeoCoderApiInterface> geoCoderApi;
        Provider<ConversationRepositoryInterface> conversationRepository;
        Provider<DalleNixApiInterface> dalleNixApiClient;
        Provider<FeedbackService> feedbackService;
        Provider<FeedbackApiInterface> feedbackApi;
        /**
         * Retrofit over the same apiClient and Gson as retrofit, but from a different ApiModule
         * method. Only llFeedbackService is built from it.
         */
        Provider<Retrofit> leasingCoreRetrofit;
        Provider<LLFeedbackService> llFeedbackService;
        Provider<LLFeedbackApiInterface> llFeedbackApi;
        Provider<LeadScorerService> leadScorerService;
        Provider<LeadScorerApiInterface> leadScorerApi;
        /**
         * Lead-scorer repository. Within this class only createCyclingViewModel reads it.
         */
        Provider<LeadScorerRepositoryInterface> leadScorerRepository;
        /**
         * From here to airbnbPromptViewModel the providers are not wrapped in DoubleCheck, so this
         * class caches none of these view models. getUiComponent passes the providers themselves,
         * not instances, to UiComponent.
         */
        Provider<DealsViewModel> dealsViewModel;
        Provider<CyclingTracker> cyclingTracker;
        Provider<DeeplinkViewModel> deeplinkViewModel;
        Provider<PhoneNumberViewModel> phoneNumberViewModel;
        Provider<NegativeInterestViewModel> negativeInterestViewModel;
        Provider<AirbnbPromptViewModel> airbnbPromptViewModel;
        /**
         * Kept as the concrete factory type because CrossSellingViewModelFactory_Impl wraps it. It
         * is not cached by DoubleCheck.
         */
        CrossSellingViewModel_Factory crossSellingViewModel;
        /**
         * Provider of the factory interface that getCrossSellingViewModelFactory reads on each
         * call.
         */
        Provider<CrossSellingViewModelFactory> crossSellingViewModelFactory;
        Provider<PricingTransparencyService> pricingTransparencyService;
        Provider<PricingTransparencyApiInterface> pricingTransparencyApi;
        /**
         * Concrete fee-summary factory, wrapped by FeeSummaryViewModelFactory_Impl in the same way
         * as the cross-selling one.
         */
        FeeSummaryViewModel_Factory feeSummaryViewModel;
        Provider<FeeSummaryViewModelFactory> feeSummaryViewModelFactory;
        private final AppComponentImpl self = this;
        /**
         * Kept after construction because several create and inject methods call DataModule
         * provide methods on it directly at injection time: the session recorder, scheduler,
         * location permission handler and LL feedback view model. None of these goes through a
         * cached Provider here.
         */
        private final DataModule dataModule;

        /**
         * Builds every Provider up front but creates no objects, since DoubleCheck defers each
         * factory until its first get(). The four initialize calls run in this order because later
         * factories are handed fields that earlier ones set. For example, initializeRepositories
         * reads highlightsService from initializeCoreBindings, and initializeLeadScorers reads
         * leadScorerService from initializeApis. Calling one earlier would pass a still-null field
         * into those factories, and the failure would only show on the first get().
         */
        AppComponentImpl(
                AppModule appModule,
                DataModule dataModule,
                ApiModule apiModule,
                RepositoryModule repositoryModule) {
            this.dataModule = dataModule;
            initializeCoreBindings(appModule, dataModule, apiModule, repositoryModule);
            initializeRepositories(appModule, dataModule, apiModule, repositoryModule);
            initializeApis(appModule, dataModule, apiModule, repositoryModule);
            initializeLeadScorers(appModule, dataModule, apiModule, repositoryModule);
        }

        /**
         * Sets up the base bindings: the Application, storage, session, experiments, the main HTTP
         * and Retrofit stack, search, the listing repository, the tracker and the first services.
         * Each assignment reads only fields assigned above it, so the order inside matters as much
         * as the order of the four methods.
         */
        @SuppressWarnings("unchecked")
        private void initializeCoreBindings(
                AppModule appModule,
                DataModule dataModule,
                ApiModule apiModule,
                RepositoryModule repositoryModule) {

            // Every binding that needs the Application goes through this one provider, so
            // AppModule's factory is asked for it at most once.
            this.application = DoubleCheck.provider(
                    AppModule_ProvideApplicationFactory.create(appModule));
            // Built from application, which must already be set. If these two lines were swapped,
            // the preferences factory would receive a null provider.
            this.sharedPreferences = DoubleCheck.provider(
                    DataModule_ProvideSharedPreferences$app_releaseFactory.create(dataModule, this.application));
            this.userDataStore = DoubleCheck.provider(
                    DataModule_ProvideUserDataStoreFactory.create(dataModule, this.application));
            this.gson = DoubleCheck.provider(
                    DataModule_ProvideGson$app_releaseFactory.create(dataModule));
            // Reads sharedPreferences, userDataStore and gson, so those three must be assigned
            // first. The first appSession.get() then triggers the first get() on each of them.
            this.appSession = DoubleCheck.provider(
                    DataModule_ProvideAppSession$app_releaseFactory.create(
                            dataModule, this.sharedPreferences, this.userDataStore, this.gson));
            this.ixbeLiaClient = DoubleCheck.provider(
                    DataModule_ProvideIxbeLiaClient$app_releaseFactory.create(dataModule));
            // The experiments manager is built from the same ixbeLiaClient that
            // ExperimentsPresenter later receives directly.
            this.experimentsManager = DoubleCheck.provider(
                    DataModule_ProvideExperimentsManager$app_releaseFactory.create(
                            dataModule, this.ixbeLiaClient, this.appSession));
            this.okHttpClient = DoubleCheck.provider(
                    DataModule_ProvideOkHttpClient$app_releaseFactory.create(dataModule));
            // Adds the Application and the session on top of okHttpClient. This client, not
            // okHttpClient, is what the main Retrofit uses.
            this.apiClient = DoubleCheck.provider(
                    ApiModule_ProvideApiClient$app_releaseFactory.create(
                            apiModule, this.application, this.okHttpClient, this.appSession));
            // Main Retrofit needs apiClient and gson from above. The services below each take this
            // provider.
            this.retrofit = DoubleCheck.provider(
                    ApiModule_ProvideRetrofit$app_releaseFactory.create(
                            apiModule, this.apiClient, this.gson));
            this.searchService = DoubleCheck.provider(
                    ApiModule_ProvideSearchService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            // The search API combines its service with the session and the experiments manager, so
            // experimentsManager must already be assigned.
            this.searchApi = DoubleCheck.provider(
                    ApiModule_ProvideSearchApi$app_releaseFactory.create(
                            apiModule, this.searchService, this.appSession,
                            this.experimentsManager));
            // The listing repository is created this early because eventTracker, just below,
            // depends on it.
            this.listingRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideListingRepository$app_releaseFactory.create(
                            repositoryModule, this.searchApi, this.appSession));
            // The tracker depends on listingRepository, which depends on searchApi, which depends
            // on experimentsManager and ixbeLiaClient. A first eventTracker.get() can therefore
            // build that whole chain, along with retrofit, apiClient and the session.
            this.eventTracker = DoubleCheck.provider(
                    AppModule_ProvideTrackerFactory.create(
                            appModule, this.appSession, this.listingRepository));
            // The allocator needs the session, the experiments manager and the tracker. Only App
            // receives it, through injectApp.
            this.experimentsAllocator = DoubleCheck.provider(
                    ExperimentsAllocator_Factory.create(
                            this.appSession, this.experimentsManager, this.eventTracker));
            // Needs only the AppModule. Its type is AnalyticsTracker, whatever the field is
            // called.
            this.featureFlags = DoubleCheck.provider(
                    AppModule_ProvideFeatureFlagsFactory.create(appModule));
            // Same inputs as listingRepository, so it can only follow searchApi.
            this.latestChangesRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideLatestChangesRepository$app_releaseFactory.create(
                            repositoryModule, this.searchApi, this.appSession));
            this.analyticsTracker = DoubleCheck.provider(
                    TextHolder_Factory.create());
            this.userService = DoubleCheck.provider(
                    ApiModule_ProvideUserService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            // The user API wraps its service with the session. Signup, login, deeplink,
            // preferences and AppDataLoader are among its many readers.
            this.userApi = DoubleCheck.provider(
                    ApiModule_ProvideUserApi$app_releaseFactory.create(
                            apiModule, this.userService, this.appSession));
            this.commuteService = DoubleCheck.provider(
                    ApiModule_ProvideCommuteService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.commuteApi = DoubleCheck.provider(
                    ApiModule_ProvideCommuteApi$app_releaseFactory.create(
                            apiModule, this.commuteService, this.appSession));
            this.interestsService = DoubleCheck.provider(
                    ApiModule_ProvideInterestsService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            // The interests API wraps its service with the session, experiments manager and
            // tracker, which is why it comes after eventTracker.
            this.interestsApi = DoubleCheck.provider(
                    ApiModule_ProvideInterestsApi$app_releaseFactory.create(
                            apiModule, this.interestsService,
                            this.appSession, this.experimentsManager,
                            this.eventTracker));
            // Only the service is created here. Its highlightsApi wrapper is the first assignment
            // in initializeRepositories, which therefore has to run after this method.
            this.highlightsService = DoubleCheck.provider(
                    ApiModule_ProvideHighlightsService$app_releaseFactory.create(
                            apiModule, this.retrofit));
        }

        /**
         * Continues the graph with the highlights API and the interest, search, slugs, location,
         * DalleNix and directions bindings, plus AppDataLoader, the buses and Picasso. It relies
         * on retrofit, the session, the user and commute APIs, the tracker and highlightsService
         * from initializeCoreBindings.
         */
        @SuppressWarnings("unchecked")
        private void initializeRepositories(
                AppModule appModule,
                DataModule dataModule,
                ApiModule apiModule,
                RepositoryModule repositoryModule) {

            this.highlightsApi = DoubleCheck.provider(
                    ApiModule_ProvideHighlightsApi$app_releaseFactory.create(
                            apiModule, this.highlightsService, this.appSession));
            // The interest repository gathers six bindings: userApi, eventTracker, interestsApi,
            // listingRepository, highlightsApi and appSession. The search and conversation
            // repositories and many presenters then depend on it.
            this.interestRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideInterestRepository$app_releaseFactory.create(
                            repositoryModule, this.userApi, this.eventTracker,
                            this.interestsApi, this.listingRepository,
                            this.highlightsApi, this.appSession));
            this.remoteConfigUtils = DoubleCheck.provider(
                    AppModule_ProvideRemoteConfigUtilsFactory.create(appModule));
            // The fee parser needs remoteConfigUtils from the assignment above, so their order
            // cannot be swapped.
            this.feeTransparencyParser = DoubleCheck.provider(
                    AppModule_ProvideFeeTransparencyParserFactory.create(
                            appModule, this.remoteConfigUtils));
            // The search repository depends on interestRepository and feeTransparencyParser, so
            // both must be assigned before it.
            this.searchRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideSearchRepository$app_releaseFactory.create(
                            repositoryModule, this.appSession, this.searchApi,
                            this.interestRepository, this.feeTransparencyParser,
                            this.eventTracker));
            this.slugsService = DoubleCheck.provider(
                    ApiModule_ProvideSlugsService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            // Unlike most API wrappers, the slugs API gets only its service, not the session.
            this.slugsApi = DoubleCheck.provider(
                    ApiModule_ProvideSlugsApi$app_releaseFactory.create(
                            apiModule, this.slugsService));
            this.locationService = DoubleCheck.provider(
                    ApiModule_ProvideLocationService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.locationApi = DoubleCheck.provider(
                    ApiModule_ProvideLocationApi$app_releaseFactory.create(
                            apiModule, this.locationService, this.appSession));
            this.dalleNixService = DoubleCheck.provider(
                    ApiModule_ProvideDalleNixService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            // DalleNixApi is built by its own factory, not by ApiModule. initializeApis also
            // creates a separate DalleNixApiInterface, dalleNixApiClient, over the same
            // dalleNixService. The repository uses this one and DalleNixPresenter uses the
            // other.
            this.dalleNixApi = DoubleCheck.provider(
                    DalleNixApi_Factory.create(
                            this.dalleNixService, this.appSession));
            // The repository wraps the factory-built dalleNixApi. The ListingViewModel,
            // PhotoGalleryPresenter, ShortlistPresenter and other readers of dalleNixRepository
            // all go through that wrapper.
            this.dalleNixRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideDalleNixRepository$app_releaseFactory.create(
                            repositoryModule, this.dalleNixApi));
            // AppDataLoader needs the DalleNix repository and the TextHolder, so it is placed
            // after both exist.
            this.appDataLoader = DoubleCheck.provider(
                    AppDataLoader_Factory.create(
                            this.appSession, this.userApi,
                            this.commuteApi, this.locationApi,
                            this.interestRepository, this.searchRepository,
                            this.listingRepository, this.dalleNixRepository,
                            this.analyticsTracker));
            this.checkUpgradeService = DoubleCheck.provider(
                    ApiModule_ProvideCheckUpgradeService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            // Like the slugs API, the upgrade-check wrapper receives no session.
            this.checkUpgradeApi = DoubleCheck.provider(
                    ApiModule_ProvideCheckUpgradeApi$app_releaseFactory.create(
                            apiModule, this.checkUpgradeService));
            this.renterSessionsService = DoubleCheck.provider(
                    ApiModule_ProvideRenterSessionsService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.renterSessionsApi = DoubleCheck.provider(
                    ApiModule_ProvideRenterSessionsApi$app_releaseFactory.create(
                            apiModule, this.renterSessionsService,
                            this.appSession));
            // QuizBus and ErrorEvents take no dependencies, so their position only matters
            // relative to the code that reads these fields.
            this.quizBus = DoubleCheck.provider(
                    QuizBus_Factory.create());
            this.errorEvents = DoubleCheck.provider(
                    ErrorEvents_Factory.create());
            // Picasso is built from the Application on first use, so the first layout to ask for
            // it pays the creation cost.
            this.picassoProvider = DoubleCheck.provider(
                    DataModule_ProvidePicasso$app_releaseFactory.create(dataModule, this.application));
            this.travelTimeService = DoubleCheck.provider(
                    ApiModule_ProvideTravelTimeService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.travelTimeApi = DoubleCheck.provider(
                    ApiModule_ProvideTravelTimeApi$app_releaseFactory.create(
                            apiModule, this.travelTimeService));
            // Needs travelTimeService from the assignment above. directionsRepository reads this
            // wrapper rather than travelTimeApi.
            this.commuteTimesApi = DoubleCheck.provider(
                    CommuteTimesApi_Factory.create(this.travelTimeService));
            // The directions repository reads commuteTimesApi, while travelTimeRepository in
            // initializeApis reads travelTimeApi. Both end up on one CommuteTimesService.
            this.directionsRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideDirectionsRepository$app_releaseFactory.create(
                            repositoryModule, this.appSession, this.commuteTimesApi));
            // Only the service is created here. rentSpecialApi is the first assignment of
            // initializeApis.
            this.rentSpecialService = DoubleCheck.provider(
                    ApiModule_ProvideRentSpecialService$app_releaseFactory.create(
                            apiModule, this.retrofit));
        }

        /**
         * Adds rent specials, travel time, video, points of interest, the separate
         * contentfulRetrofit stack, the interest relay, the commute bus, the geocoder,
         * conversations, a second DalleNix API, feedback, and the leasing-core Retrofit with its
         * LL feedback service.
         */
        @SuppressWarnings("unchecked")
        private void initializeApis(
                AppModule appModule,
                DataModule dataModule,
                ApiModule apiModule,
                RepositoryModule repositoryModule) {

            // The rent-special API receives Gson in addition to the service and session, unlike
            // the other API wrappers built here.
            this.rentSpecialApi = DoubleCheck.provider(
                    ApiModule_ProvideRentSpecialApi$app_releaseFactory.create(
                            apiModule, this.rentSpecialService,
                            this.appSession, this.gson));
            this.rentSpecialRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideRentSpecialRepository$app_releaseFactory.create(
                            repositoryModule, this.appSession, this.rentSpecialApi));
            // Built over travelTimeApi, which was set in initializeRepositories.
            this.travelTimeRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideTravelTimeRepository$app_releaseFactory.create(
                            repositoryModule, this.appSession, this.travelTimeApi));
            this.videoService = DoubleCheck.provider(
                    ApiModule_ProvideVideoService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.videoApi = DoubleCheck.provider(
                    ApiModule_ProvideVideoApi$app_releaseFactory.create(
                            apiModule, this.videoService, this.appSession));
            this.pointsOfInterestService = DoubleCheck.provider(
                    ApiModule_ProvidePointsOfInterestService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.pointsOfInterestApi = DoubleCheck.provider(
                    ApiModule_ProvidePointsOfInterestApi$app_releaseFactory.create(
                            apiModule, this.pointsOfInterestService,
                            this.appSession));
            // This client starts from okHttpClient, like apiClient, but is not given the session.
            this.contentfulHttpClient = DoubleCheck.provider(
                    ApiModule_ProvideContentfulApiClient$app_releaseFactory.create(
                            apiModule, this.application, this.okHttpClient));
            this.moshi = DoubleCheck.provider(
                    DataModule_ProvideMoshi$app_releaseFactory.create(dataModule));
            // The only Retrofit built with Moshi. contentfulService is the only service created
            // from it.
            this.contentfulRetrofit = DoubleCheck.provider(
                    ApiModule_ProvideContentfulRetrofit$app_releaseFactory.create(
                            apiModule, this.contentfulHttpClient, this.moshi));
            this.contentfulService = DoubleCheck.provider(
                    ApiModule_ProvideContentfulService$app_releaseFactory.create(
                            apiModule, this.contentfulRetrofit));
            this.contentfulApi = DoubleCheck.provider(
                    ApiModule_ProvideContentfulApi$app_releaseFactory.create(
                            apiModule, this.contentfulService));
            // The contentful repository pairs the API with the session. PropertyInfoPresenter and
            // CyclingCardViewModel read it.
            this.contentfulRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideContentfulRepository$app_releaseFactory.create(
                            repositoryModule, this.contentfulApi, this.appSession));
            // Relay and bus have no inputs. Being DoubleCheck-wrapped is what makes each one a
            // single shared object.
            this.interestEventRelay = DoubleCheck.provider(
                    InterestEventRelay_Factory.create());
            this.commuteBus = DoubleCheck.provider(
                    CommuteBus_Factory.create());
            this.geoCoderService = DoubleCheck.provider(
                    ApiModule_ProvideGeoCOderService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.geoCoderApi = DoubleCheck.provider(
                    ApiModule_ProvideGeoCoderApi$app_releaseFactory.create(
                            apiModule, this.geoCoderService));
            // The conversation repository reuses the session, tracker, listing repository and
            // interest repository created in earlier methods.
            this.conversationRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideConversationRepository$app_releaseFactory.create(
                            repositoryModule, this.appSession,
                            this.eventTracker, this.listingRepository,
                            this.interestRepository));
            // Second wrapper over dalleNixService, separate from dalleNixApi above. Only
            // DalleNixPresenter receives it here.
            this.dalleNixApiClient = DoubleCheck.provider(
                    ApiModule_ProvideDalleNixApi$app_releaseFactory.create(
                            apiModule, this.dalleNixService, this.appSession));
            this.feedbackService = DoubleCheck.provider(
                    ApiModule_ProvideFeedbackService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.feedbackApi = DoubleCheck.provider(
                    ApiModule_ProvideFeedbackApi$app_releaseFactory.create(
                            apiModule, this.feedbackService, this.appSession));
            // Second Retrofit over apiClient and Gson. The only service built on it is
            // llFeedbackService.
            this.leasingCoreRetrofit = DoubleCheck.provider(
                    ApiModule_ProvideLeasingCoreRetrofit$app_releaseFactory.create(
                            apiModule, this.apiClient, this.gson));
            this.llFeedbackService = DoubleCheck.provider(
                    ApiModule_ProvideLLFeedbackService$app_releaseFactory.create(
                            apiModule, this.leasingCoreRetrofit));
            // The LL feedback API wraps its service without the session.
            this.llFeedbackApi = DoubleCheck.provider(
                    ApiModule_ProvideLLFeedbackAPI$app_releaseFactory.create(
                            apiModule, this.llFeedbackService));
            // As with highlights and rent specials, the service is created here and its API
            // wrapper in the next method.
            this.leadScorerService = DoubleCheck.provider(
                    ApiModule_ProvideLeadScorerService$app_releaseFactory.create(
                            apiModule, this.retrofit));
        }

        /**
         * Finishes the graph: the lead-scorer API and repository, the UI view-model providers, and
         * the two factory providers for cross-selling and fee summary. These view-model factories
         * read repositories and APIs set in all three earlier methods, which is why this method
         * runs last.
         */
        @SuppressWarnings("unchecked")
        private void initializeLeadScorers(
                AppModule appModule,
                DataModule dataModule,
                ApiModule apiModule,
                RepositoryModule repositoryModule) {

            this.leadScorerApi = DoubleCheck.provider(
                    ApiModule_ProvideLeadScorerApi$app_releaseFactory.create(
                            apiModule, this.leadScorerService, this.appSession));
            // The lead-scorer repository draws on searchRepository and experimentsManager as well
            // as its API.
            this.leadScorerRepository = DoubleCheck.provider(
                    RepositoryModule_ProvideLeadScorerRepository$app_releaseFactory.create(
                            repositoryModule, this.searchRepository,
                            this.experimentsManager, this.leadScorerApi));
            // Not wrapped in DoubleCheck. This class does not cache the DealsViewModel provider's
            // output.
            this.dealsViewModel = DealsViewModel_Factory.create(
                    this.highlightsApi, this.listingRepository, this.rentSpecialRepository);
            // Only the featureFlags binding, which holds an AnalyticsTracker, goes into the
            // cycling tracker.
            this.cyclingTracker = CyclingTracker_Factory.create(this.featureFlags);
            // Deeplink, phone-number, negative-interest and Airbnb-prompt view models below are
            // likewise unscoped providers over bindings that are already shared.
            this.deeplinkViewModel = DeeplinkViewModel_Factory.create(
                    this.userApi, this.appSession, this.eventTracker);
            this.phoneNumberViewModel = PhoneNumberViewModel_Factory.create(
                    this.interestRepository, this.eventTracker);
            this.negativeInterestViewModel = NegativeInterestViewModel_Factory.create(
                    this.listingRepository, this.highlightsApi, this.feeTransparencyParser);
            this.airbnbPromptViewModel = AirbnbPromptViewModel_Factory.create(
                    this.appSession, this.userApi, this.eventTracker);
            // The raw factory is stored so that CrossSellingViewModelFactory_Impl can wrap it
            // next. It draws on six bindings: the search, listing and interest repositories, the
            // highlights API, the fee parser and the tracker.
            this.crossSellingViewModel = CrossSellingViewModel_Factory.create(
                    this.searchRepository, this.listingRepository,
                    this.interestRepository, this.highlightsApi,
                    this.feeTransparencyParser, this.eventTracker);
            this.crossSellingViewModelFactory = CrossSellingViewModelFactory_Impl.createFactoryProvider(
                    this.crossSellingViewModel);
            // The pricing transparency service and API are DoubleCheck-scoped like the other
            // services, unlike the fee-summary factory built from them below.
            this.pricingTransparencyService = DoubleCheck.provider(
                    ApiModule_ProvidePricingTransparencyService$app_releaseFactory.create(
                            apiModule, this.retrofit));
            this.pricingTransparencyApi = DoubleCheck.provider(
                    ApiModule_ProvidePricingTransparencyApi$app_releaseFactory.create(
                            apiModule, this.pricingTransparencyService, this.appSession));
            // The fee-summary factory reads only the pricing API and the tracker.
            this.feeSummaryViewModel = FeeSummaryViewModel_Factory.create(
                    this.pricingTransparencyApi, this.eventTracker);
            this.feeSummaryViewModelFactory = FeeSummaryViewModelFactory_Impl.createFactoryProvider(
                    this.feeSummaryViewModel);
        }

        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * Builds a new UiComponent on every call, but all of them get the same six provider
         * objects. Whether two UiComponents hand out the same view model depends on those
         * factories, not on any caching in this class.
         */
        @Override
        public UiComponent getUiComponent() {
            return new UiComponent(
                    this.dealsViewModel,
                    this.cyclingTracker,
                    this.deeplinkViewModel,
                    this.phoneNumberViewModel,
                    this.negativeInterestViewModel,
                    this.airbnbPromptViewModel
            );
        }

        /**
         * Calls get() on the factory provider at each call. Any caching lives in the provider made
         * by CrossSellingViewModelFactory_Impl.
         */
        @Override
        public CrossSellingViewModelFactory getCrossSellingViewModelFactory() {
            return this.crossSellingViewModelFactory.get();
        }

        /**
         * Same pattern as the cross-selling getter: no caching in this class, one get() per call.
         */
        @Override
        public FeeSummaryViewModelFactory getFeeSummaryViewModelFactory() {
            return this.feeSummaryViewModelFactory.get();
        }

        @Override
        public void inject(MainActivity activity) {

        }

        @Override
        public void inject(SignupLayout signupLayout) {
            injectSignupLayout(signupLayout);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(LandingActivity activity) {

        }

        @Override
        public void inject(LandingLayout layout) {
            injectLandingLayout(layout);
        }

        @Override
        public void inject(MapActivity activity) {
            injectMapActivity(activity);
        }

        @Override
        public void inject(ListingActivity activity) {
            injectListingActivity(activity);
        }

        @Override
        public void inject(ListingLayout layout) {
            injectListingLayout(layout);
        }

        /**
         * The header photo layout receives only the shared Picasso, so it is filled inline rather
         * than through a helper method.
         */
        @Override
        public void inject(com.symevia.ui.listing.common.ListingHeaderPhotoLayout layout) {
            com.symevia.ui.listing.common.ListingHeaderPhotoLayout_MembersInjector.injectPicasso(layout, this.picassoProvider.get());
        }

        @Override
        public void inject(ListingPhotosLayout layout) {
            injectListingPhotosLayout(layout);
        }

        @Override
        public void inject(ListingPhotosActivity activity) {
            injectListingPhotosActivity(activity);
        }

        @Override
        public void inject(MessageActivity activity) {
            injectMessageActivity(activity);
        }

        @Override
        public void inject(DalleNixActivity activity) {
            injectDalleNixActivity(activity);
        }

        /**
         * The quiz activity gets only a location permission handler. Its QuizLayout is injected
         * separately, with the presenter.
         */
        @Override
        public void inject(QuizActivity activity) {
            injectQuizActivity(activity);
        }

        @Override
        public void inject(QuizLayout layout) {
            injectQuizLayout(layout);
        }

        @Override
        public void inject(AlFirebaseMessagingService messagingService) {
            injectAlFirebaseMessagingService(messagingService);
        }

        @Override
        public void inject(PersonalInformationLayout layout) {
            injectPersonalInformationLayout(layout);
        }

        @Override
        public void inject(ContactModalActivity activity) {
            injectContactModalActivity(activity);
        }

        @Override
        public void inject(PropertyInfoLayout layout) {
            injectPropertyInfoLayout(layout);
        }

        @Override
        public void inject(CommuteLocationSearchActivity activity) {
            injectCommuteLocationSearchActivity(activity);
        }

        @Override
        public void inject(CommutePreferencesLayout layout) {
            injectCommutePreferencesLayout(layout);
        }

        @Override
        public void inject(NeighborhoodPreferencesActivity activity) {
            injectNeighborhoodPreferencesActivity(activity);
        }

        @Override
        public void inject(LocationPreferencesActivity activity) {
            injectLocationPreferencesActivity(activity);
        }

        @Override
        public void inject(PreferencesActivity activity) {
            injectPreferencesActivity(activity);
        }

        @Override
        public void inject(EmailPreferencesActivity activity) {
            injectEmailPreferencesActivity(activity);
        }

        @Override
        public void inject(TutorialConciergeActivity activity) {
            injectTutorialConciergeActivity(activity);
        }

        @Override
        public void inject(ProfileLayout layout) {
            injectProfileLayout(layout);
        }

        @Override
        public void inject(MainLayout layout) {
            injectMainLayout(layout);
        }

        @Override
        public void inject(CyclingCardLayout layout) {
            injectCyclingCardLayout(layout);
        }

        @Override
        public void inject(FeedbackMessageLayout layout) {
            injectFeedbackMessageLayout(layout);
        }

        /**
         * Builds the feedback modal presenter inline from the shared session, interest repository
         * and feedback API, plus a new Analytics from createAnalytics. Each modal therefore gets
         * its own presenter and analytics object.
         */
        @Override
        public void inject(com.symevia.ui.feedback.FeedbackModalLayout layout) {
            com.symevia.ui.feedback.FeedbackModalLayout_MembersInjector.injectPresenter(layout,
                    new com.symevia.ui.feedback.FeedbackModalPresenter(this.appSession.get(),
                            this.interestRepository.get(), this.feedbackApi.get(), createAnalytics()));
        }

        @Override
        public void inject(PhotosLayout layout) {
            injectPhotosLayout(layout);
        }

        @Override
        public void inject(CyclingCardPhotoLayout layout) {
            injectCyclingCardPhotoLayout(layout);
        }

        @Override
        public void inject(ShortlistLayout layout) {
            injectShortlistLayout(layout);
        }

        @Override
        public void inject(ShortlistMapLayout layout) {
            injectShortlistMapLayout(layout);
        }

        @Override
        public void inject(MessageLayout layout) {
            injectMessageLayout(layout);
        }

        @Override
        public void inject(VeltaVoActivity activity) {
            injectVeltaVoActivity(activity);
        }

        @Override
        public void inject(TimingLayout layout) {
            injectTimingLayout(layout);
        }

        @Override
        public void inject(CommuteQuizLayout layout) {
            injectCommuteQuizLayout(layout);
        }

        @Override
        public void inject(CommuteTimeLayout layout) {
            injectCommuteTimeLayout(layout);
        }

        @Override
        public void inject(CommuteModeLayout layout) {
            injectCommuteModeLayout(layout);
        }

        @Override
        public void inject(CommuteLocationLayout layout) {
            injectCommuteLocationLayout(layout);
        }

        @Override
        public void inject(SideListLayout layout) {
            injectSideListLayout(layout);
        }

        @Override
        public void inject(CoTenantLayout layout) {
            injectCoTenantLayout(layout);
        }

        @Override
        public void inject(PetsLayout layout) {
            injectPetsLayout(layout);
        }

        @Override
        public void inject(BedroomsLayout layout) {
            injectBedroomsLayout(layout);
        }

        @Override
        public void inject(IncomeLayout layout) {
            injectIncomeLayout(layout);
        }

        @Override
        public void inject(EvictionLayout layout) {
            injectEvictionLayout(layout);
        }

        @Override
        public void inject(ShortlistMapModeLayout layout) {
            injectShortlistMapModeLayout(layout);
        }

        @Override
        public void inject(ShortlistListModeLayout layout) {
            injectShortlistListModeLayout(layout);
        }

        @Override
        public void inject(FloorPlanLayout layout) {
            injectFloorPlanLayout(layout);
        }

        @Override
        public void inject(VideoActivity activity) {
            injectVideoActivity(activity);
        }

        @Override
        public void inject(SingleFloorPlanActivity activity) {
            injectSingleFloorPlanActivity(activity);
        }

        @Override
        public void inject(FeaturesLayout layout) {
            injectFeaturesLayout(layout);
        }

        @Override
        public void inject(ContentHostActivity activity) {
            injectContentHostActivity(activity);
        }

        @Override
        public void inject(ContentHostLayout layout) {
            injectContentHostLayout(layout);
        }

        @Override
        public void inject(MoveUrgencyLayout layout) {
            injectMoveUrgencyLayout(layout);
        }

        @Override
        public void inject(NeighborhoodPreferencesLayout layout) {
            injectNeighborhoodPreferencesLayout(layout);
        }

        @Override
        public void inject(LeaseLengthLayout layout) {
            injectLeaseLengthLayout(layout);
        }

        @Override
        public void inject(LocationQuizLayout layout) {
            injectLocationQuizLayout(layout);
        }

        @Override
        public void inject(PriceLayout layout) {
            injectPriceLayout(layout);
        }

        @Override
        public void inject(LLFeedbackActivity activity) {
            injectLLFeedbackActivity(activity);
        }

        @Override
        public void inject(NeighborhoodsLayout layout) {

        }

        @Override
        public void inject(QualificationLayout layout) {

        }

        @Override
        public void inject(QualificationActivity activity) {
            injectQualificationActivity(activity);
        }

        @Override
        public void inject(CyclingComposeActivity activity) {
            injectCyclingComposeActivity(activity);
        }

        @Override
        public void inject(VeltaVoLayout layout) {

        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        /**
         * The session map view gets only the session, through the shared SessionInjector helper.
         */
        @Override
        public void inject(SessionMapView layout) {
            injectSessionMapView(layout);
        }

        @Override
        public void inject(TourRequestActivity activity) {
            injectTourRequestActivity(activity);
        }

        @Override
        public void inject(ExperimentsActivity activity) {
            injectExperimentsActivity(activity);
        }

        @Override
        public void inject(TourRequestLayout layout) {

        }

        @Override
        public void inject(ReactivationPromptActivity activity) {
            injectReactivationPromptActivity(activity);
        }

        @Override
        public void inject(ReactivationPromptSuccessActivity activity) {
            injectReactivationPromptSuccessActivity(activity);
        }

        /**
         * Each reactivation activity gets a new ReactivationModel that holds the shared session
         * and its own Analytics.
         */
        @Override
        public void inject(ReactivationActivity activity) {
            ReactivationActivity_MembersInjector.injectModel(
                    activity, new ReactivationModel(this.appSession.get(), this.createAnalytics()));
        }

        /**
         * TutorialModel needs only analytics, so each activity gets a new model and a new
         * Analytics.
         */
        @Override
        public void inject(TutorialActivity activity) {
            TutorialActivity_MembersInjector.injectModel(activity, new TutorialModel(this.createAnalytics()));
        }

        /**
         * Only the shared session is set on this layout.
         */
        @Override
        public void inject(com.symevia.ui.common.DefaultLocationMapLayout layout) {
            com.symevia.ui.common.DefaultLocationMapLayout_MembersInjector.injectSession(layout, this.appSession.get());
        }

        /**
         * The messages layout, like the header photo layout, needs only Picasso and is filled
         * inline.
         */
        @Override
        public void inject(com.symevia.ui.listing.messages.MessagesLayout layout) {
            com.symevia.ui.listing.messages.MessagesLayout_MembersInjector.injectPicasso(layout, this.picassoProvider.get());
        }

        // The legacy screens' analytics (Segment and AnalyticsV3), built per screen like the models.
        @Override
        public void inject(PushDismissReceiver receiver) {
            PushDismissReceiver_MembersInjector.injectAnalytics(receiver, createAnalytics());
        }

        @Override
        public void inject(PushActionPhoneReceiver receiver) {
            // The phone-action receiver gets a new Analytics plus the shared interest and listing
            // repositories, set one after another.
            PushActionPhoneReceiver_MembersInjector.injectAnalytics(receiver, createAnalytics());
            PushActionPhoneReceiver_MembersInjector.injectInterestRepository(receiver, this.interestRepository.get());
            PushActionPhoneReceiver_MembersInjector.injectListingRepository(receiver, this.listingRepository.get());
        }

        @Override
        public void inject(LdpPandaLayout layout) {
            LdpPandaLayout_MembersInjector.injectAnalytics(layout, createAnalytics());
        }

        /**
         * Builds a new Analytics wrapping a new AnalyticsV3 on each call. appSession.get() and
         * listingRepository.get() are each called twice, but DoubleCheck returns the same object
         * both times, so both analytics layers share one session and one listing repository.
         */
        Analytics createAnalytics() {
            return new Analytics(this.appSession.get(), this.listingRepository.get(),
                    new AnalyticsV3(this.appSession.get(), this.listingRepository.get()));
        }

        @Override
        public void inject(LoginLayout layout) {

        }

        @Override
        public void inject(AddLocationLayout layout) {

        }

        @Override
        public void inject(AddLocationActivity activity) {
            injectAddLocationActivity(activity);
        }

        /**
         * Each injection creates a new SignupPresenter, which shares the QuizBus, the session and
         * the APIs with the quiz steps.
         */
        private SignupLayout injectSignupLayout(SignupLayout instance) {
            SignupLayout_MembersInjector.injectViewModel(
                    instance,
                    this.createSignupViewModel()
            );
            return instance;
        }

        /**
         * The signup presenter uses both the user and commute APIs along with the shared QuizBus.
         */
        SignupPresenter createSignupViewModel() {
            return new SignupPresenter(
                    this.userApi.get(),
                    this.commuteApi.get(),
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createLoginViewModel()
            );
            return instance;
        }

        /**
         * The session recorder and the scheduler come straight from the stored dataModule at each
         * call, not from a cached provider. Whether two LoginViewModels share them depends on
         * DataModule.
         */
        LoginViewModel createLoginViewModel() {
            return new LoginViewModel(
                    this.appSession.get(),
                    DataModule_ProvideUXCamSessionRecorder$app_releaseFactory.provideUXCamSessionRecorder$app_release(this.dataModule),
                    this.userApi.get(),
                    this.commuteApi.get(),
                    this.eventTracker.get(),
                    DataModule_ProvideScheduler$app_releaseFactory.provideScheduler$app_release(this.dataModule)
            );
        }

        private LandingLayout injectLandingLayout(LandingLayout instance) {
            LandingLayout_MembersInjector.injectPresenter(
                    instance,
                    this.createLandingPresenter()
            );
            return instance;
        }

        /**
         * The landing presenter reads the AnalyticsTracker held in featureFlags, along with the
         * session and tracker.
         */
        LandingPresenter createLandingPresenter() {
            return new LandingPresenter(
                    this.appSession.get(),
                    this.eventTracker.get(),
                    this.featureFlags.get()
            );
        }

        private MapActivity injectMapActivity(MapActivity instance) {
            MapActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createMapPresenter()
            );
            return instance;
        }

        /**
         * The map presenter gets both directionsRepository, which sits on commuteTimesApi, and
         * travelTimeRepository, which sits on travelTimeApi.
         */
        MapPresenter createMapPresenter() {
            return new MapPresenter(
                    this.appSession.get(),
                    this.listingRepository.get(),
                    this.directionsRepository.get(),
                    this.travelTimeRepository.get(),
                    this.eventTracker.get(),
                    this.experimentsManager.get()
            );
        }

        private ListingActivity injectListingActivity(ListingActivity instance) {
            ListingActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createListingViewModel()
            );
            return instance;
        }

        /**
         * Called by both injectListingActivity and injectListingLayout, so an activity and its
         * layout each hold a separate ListingViewModel over the same repositories.
         */
        ListingViewModel createListingViewModel() {
            return new ListingViewModel(
                    this.listingRepository.get(),
                    this.dalleNixRepository.get(),
                    this.interestRepository.get(),
                    this.experimentsManager.get(),
                    this.eventTracker.get()
            );
        }

        /**
         * Sets Picasso, then a new ListingViewModel, then a new PropertyInfoPresenter. That
         * presenter is separate from the one PropertyInfoLayout receives.
         */
        private ListingLayout injectListingLayout(ListingLayout instance) {
            ListingLayout_MembersInjector.injectPicasso(
                    instance,
                    this.picassoProvider.get()
            );
            ListingLayout_MembersInjector.injectViewModel(
                    instance,
                    this.createListingViewModel()
            );
            ListingLayout_MembersInjector.injectPropertyInfoPresenter(
                    instance,
                    this.createPropertyInfoInteractor()
            );
            return instance;
        }

        private ListingPhotosLayout injectListingPhotosLayout(ListingPhotosLayout instance) {
            ListingPhotosLayout_MembersInjector.injectPicasso(
                    instance,
                    this.picassoProvider.get()
            );
            return instance;
        }

        /**
         * The activity's view-model slot receives a new PhotoGalleryPresenter.
         */
        private ListingPhotosActivity injectListingPhotosActivity(ListingPhotosActivity instance) {
            ListingPhotosActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createPhotoGalleryPresenter()
            );
            return instance;
        }

        /**
         * Builds a new PhotoGalleryPresenter on each call.
         */
        PhotoGalleryPresenter createPhotoGalleryPresenter() {
            return new PhotoGalleryPresenter(
                    this.listingRepository.get(),
                    this.interestRepository.get(),
                    this.dalleNixRepository.get(),
                    this.experimentsManager.get()
            );
        }

        /**
         * MatchesModel takes ten bindings, among them renterSessionsApi, remoteConfigUtils and the
         * AnalyticsTracker in featureFlags. Only createSearchViewModelFactory calls this.
         */
        MatchesModel createSearchViewModel() {
            return new MatchesModel(
                    this.appSession.get(),
                    this.searchRepository.get(),
                    this.interestRepository.get(),
                    this.renterSessionsApi.get(),
                    this.locationApi.get(),
                    this.eventTracker.get(),
                    this.remoteConfigUtils.get(),
                    this.featureFlags.get(),
                    this.experimentsManager.get(),
                    this.feeTransparencyParser.get()
            );
        }

        /**
         * Each TabHostPresenter wraps one MatchesModel built at this moment. A second MainLayout
         * injection gets a new presenter and a new model.
         */
        TabHostPresenter createSearchViewModelFactory() {
            return new TabHostPresenter(this.createSearchViewModel());
        }

        private MessageActivity injectMessageActivity(MessageActivity instance) {
            MessageActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createMessageViewModel()
            );
            return instance;
        }

        /**
         * The message view model combines the conversation repository with listing, highlights and
         * interest data, the tracker and remote config.
         */
        MessageViewModel createMessageViewModel() {
            return new MessageViewModel(
                    this.appSession.get(),
                    this.conversationRepository.get(),
                    this.listingRepository.get(),
                    this.highlightsApi.get(),
                    this.interestRepository.get(),
                    this.eventTracker.get(),
                    this.remoteConfigUtils.get()
            );
        }

        /**
         * Only Picasso is set. The message view model goes to MessageActivity, not to this layout.
         */
        private MessageLayout injectMessageLayout(MessageLayout instance) {
            MessageLayout_MembersInjector.injectPicasso(
                    instance,
                    this.picassoProvider.get()
            );
            return instance;
        }

        private DalleNixActivity injectDalleNixActivity(DalleNixActivity instance) {
            DalleNixActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createDalleNixPresenter()
            );
            return instance;
        }

        /**
         * Uses dalleNixApiClient, not the dalleNixApi that dalleNixRepository wraps.
         */
        DalleNixPresenter createDalleNixPresenter() {
            return new DalleNixPresenter(
                    this.appSession.get(),
                    this.listingRepository.get(),
                    this.interestRepository.get(),
                    this.userApi.get(),
                    this.dalleNixApiClient.get(),
                    this.eventTracker.get()
            );
        }

        private TourRequestActivity injectTourRequestActivity(TourRequestActivity instance) {
            TourRequestActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createTourRequestViewModel()
            );
            return instance;
        }

        /**
         * The tour request view model shares the conversation and interest repositories with the
         * message screen.
         */
        TourRequestViewModel createTourRequestViewModel() {
            return new TourRequestViewModel(
                    this.conversationRepository.get(),
                    this.interestRepository.get(),
                    this.eventTracker.get()
            );
        }

        /**
         * The location permission handler is obtained from the stored dataModule at each
         * injection, not from a cached provider.
         */
        private QuizActivity injectQuizActivity(QuizActivity instance) {
            QuizActivity_MembersInjector.injectLocationPermissionHandler(
                    instance,
                    DataModule_ProvideLocationPermissionHandler$app_releaseFactory.provideLocationPermissionHandler$app_release(this.dataModule));
            return instance;
        }

        /**
         * Sets four members on the messaging service: the tracker, the listing and latest-changes
         * repositories, and the TextHolder held in analyticsTracker.
         */
        private AlFirebaseMessagingService injectAlFirebaseMessagingService(
                AlFirebaseMessagingService instance) {
            AlFirebaseMessagingService_MembersInjector.injectTracker(instance, this.eventTracker.get());
            AlFirebaseMessagingService_MembersInjector.injectListingRepository(
                    instance, this.listingRepository.get());
            AlFirebaseMessagingService_MembersInjector.injectLatestChangesRepository(
                    instance, this.latestChangesRepository.get());
            AlFirebaseMessagingService_MembersInjector.injectTextHolder(
                    instance, this.analyticsTracker.get());
            return instance;
        }

        private QuizLayout injectQuizLayout(QuizLayout instance) {
            QuizLayout_MembersInjector.injectPresenter(
                    instance,
                    this.createQuizPresenter()
            );
            return instance;
        }

        /**
         * The quiz presenter holds the one QuizBus that every quiz-step presenter built below also
         * receives.
         */
        QuizPresenter createQuizPresenter() {
            return new QuizPresenter(
                    this.quizBus.get(),
                    this.appSession.get()
            );
        }

        private PersonalInformationLayout injectPersonalInformationLayout(PersonalInformationLayout instance) {
            PersonalInformationLayout_MembersInjector.injectViewModel(
                    instance,
                    this.createPersonalInformationViewModel()
            );
            return instance;
        }

        /**
         * The personal-information presenter gets the shared ErrorEvents along with the session
         * and user API.
         */
        PersonalInformationPresenter createPersonalInformationViewModel() {
            return new PersonalInformationPresenter(
                    this.appSession.get(),
                    this.userApi.get(),
                    this.errorEvents.get()
            );
        }

        private ContactModalActivity injectContactModalActivity(ContactModalActivity instance) {
            ContactModalActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createContactModalViewModel()
            );
            return instance;
        }

        /**
         * The contact modal view model reads the DalleNix repository, which wraps dalleNixApi
         * rather than dalleNixApiClient.
         */
        ContactModalViewModel createContactModalViewModel() {
            return new ContactModalViewModel(
                    this.listingRepository.get(),
                    this.dalleNixRepository.get(),
                    this.interestRepository.get(), this.eventTracker.get()
            );
        }

        /**
         * Sets Picasso, a new PropertyInfoPresenter and the shared fee parser. The parser goes to
         * the layout directly as well as into the presenter.
         */
        private PropertyInfoLayout injectPropertyInfoLayout(PropertyInfoLayout instance) {
            PropertyInfoLayout_MembersInjector.injectPicasso(instance, this.picassoProvider.get());
            PropertyInfoLayout_MembersInjector.injectPresenter(
                    instance,
                    this.createPropertyInfoInteractor()
            );
            PropertyInfoLayout_MembersInjector.injectFeeTransparencyParser(
                    instance,
                    this.feeTransparencyParser.get()
            );

            return instance;
        }

        /**
         * The widest presenter here, with seventeen bindings ranging from repositories and APIs to
         * the contentful repository and remote config. Each call builds one new presenter;
         * injectListingLayout and injectPropertyInfoLayout call it separately.
         */
        PropertyInfoPresenter createPropertyInfoInteractor() {
            return new PropertyInfoPresenter(
                    this.appSession.get(),
                    this.searchRepository.get(),
                    this.listingRepository.get(),
                    this.latestChangesRepository.get(),
                    this.directionsRepository.get(),
                    this.highlightsApi.get(),
                    this.rentSpecialRepository.get(),
                    this.travelTimeRepository.get(),
                    this.dalleNixRepository.get(),
                    this.experimentsManager.get(),
                    this.eventTracker.get(),
                    this.videoApi.get(),
                    this.interestRepository.get(),
                    this.pointsOfInterestApi.get(),
                    this.feeTransparencyParser.get(),
                    this.contentfulRepository.get(),
                    this.remoteConfigUtils.get()
            );
        }

        private CommuteLocationSearchActivity injectCommuteLocationSearchActivity(
                CommuteLocationSearchActivity instance) {
            CommuteLocationSearchActivity_MembersInjector.injectPresenter(
                    instance,
                    this.createCommuteLocationSearchPresenter()
            );
            return instance;
        }

        /**
         * The commute location search uses the geocoder API and the session.
         * CommuteLocationPresenter is a different class from the app.quiz.CommutePresenter that
         * CommuteLocationLayout receives.
         */
        CommuteLocationPresenter createCommuteLocationSearchPresenter() {
            return new CommuteLocationPresenter(
                    this.geoCoderApi.get(),
                    this.appSession.get()
            );
        }

        private CommutePreferencesLayout injectCommutePreferencesLayout(CommutePreferencesLayout instance) {
            CommutePreferencesLayout_MembersInjector.injectViewModel(
                    instance,
                    this.createCommutePresenter()
            );

            return instance;
        }

        /**
         * This commute.quiz CommutePresenter uses the travel-time API and the shared ErrorEvents.
         * It is not the class created by createCommuteLocationPresenter.
         */
        CommutePresenter createCommutePresenter() {
            return new CommutePresenter(
                    this.appSession.get(),
                    this.commuteApi.get(),
                    this.travelTimeApi.get(),
                    this.errorEvents.get(),
                    this.eventTracker.get()
            );
        }

        private NeighborhoodPreferencesActivity injectNeighborhoodPreferencesActivity(NeighborhoodPreferencesActivity instance) {
            NeighborhoodPreferencesActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createNeighborhoodPreferencesViewModel()
            );
            return instance;
        }

        /**
         * NeighborhoodPreferencesLayout and LocationQuizLayout both get their
         * NeighborhoodPresenter from createNeighborhoodInteractor, each as a separate instance.
         */
        private NeighborhoodPreferencesLayout injectNeighborhoodPreferencesLayout(NeighborhoodPreferencesLayout instance) {
            NeighborhoodPreferencesLayout_MembersInjector.injectViewModel(
                    instance,
                    this.createNeighborhoodInteractor()
            );
            return instance;
        }

        NeighborhoodPresenter createNeighborhoodInteractor() {
            return new NeighborhoodPresenter(
                    this.locationApi.get(),
                    this.eventTracker.get()
            );
        }

        /**
         * Returns a LocationPreferencesPresenter built from the session and user API.
         * NeighborhoodPreferencesActivity receives it.
         */
        LocationPreferencesPresenter createNeighborhoodPreferencesViewModel() {
            return new LocationPreferencesPresenter(
                    this.appSession.get(),
                    this.userApi.get()
            );
        }

        private LocationPreferencesActivity injectLocationPreferencesActivity(LocationPreferencesActivity instance) {
            LocationPreferencesActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createLocationSelectionPresenter()
            );
            return instance;
        }

        /**
         * LocationPreferencesActivity gets this LocationSelectionPresenter, which also uses the
         * location API.
         */
        LocationSelectionPresenter createLocationSelectionPresenter() {
            return new LocationSelectionPresenter(
                    this.appSession.get(),
                    this.locationApi.get(),
                    this.userApi.get()
            );
        }

        private PreferencesActivity injectPreferencesActivity(PreferencesActivity instance) {
            PreferencesActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createPreferencesViewModel()
            );
            return instance;
        }

        /**
         * The preferences view model reads the experiments manager as well as the location and
         * user APIs.
         */
        PreferencesViewModel createPreferencesViewModel() {
            return new PreferencesViewModel(
                    this.appSession.get(),
                    this.locationApi.get(),
                    this.userApi.get(),
                    this.eventTracker.get(),
                    this.experimentsManager.get()
            );
        }

        /**
         * The presenter is set before Picasso. ProfilePresenter shares the QuizBus and ErrorEvents
         * with the quiz and settings screens.
         */
        private ProfileLayout injectProfileLayout(ProfileLayout instance) {
            ProfileLayout_MembersInjector.injectPresenter(
                    instance,
                    this.createProfilePresenter()
            );
            ProfileLayout_MembersInjector.injectPicasso(
                    instance,
                    this.picassoProvider.get()
            );
            return instance;
        }

        ProfilePresenter createProfilePresenter() {
            return new ProfilePresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get(),
                    this.errorEvents.get()
            );
        }

        private MainLayout injectMainLayout(MainLayout instance) {
            MainLayout_MembersInjector.injectMainPresenter(instance, this.createMainInteractor());
            MainLayout_MembersInjector.injectEventTracker(instance, this.eventTracker.get());
            // The main layout gets the presenter, the shared tracker and a fresh matches tab
            // presenter, set in that order.
            MainLayout_MembersInjector.injectSearchViewModelFactory(instance, this.createSearchViewModelFactory());
            return instance;
        }

        /**
         * MainReactivation gathers twelve bindings. It is the only reader here of slugsApi,
         * appDataLoader and checkUpgradeApi.
         */
        MainReactivation createMainInteractor() {
            return new MainReactivation(
                    this.appSession.get(),
                    this.searchRepository.get(),
                    this.interestRepository.get(),
                    this.listingRepository.get(),
                    this.slugsApi.get(),
                    this.appDataLoader.get(),
                    this.eventTracker.get(),
                    this.experimentsManager.get(),
                    this.checkUpgradeApi.get(),
                    this.renterSessionsApi.get(),
                    this.featureFlags.get(),
                    this.feeTransparencyParser.get()
            );
        }

        /**
         * Sets the shared Picasso and then a new CyclingCardViewModel.
         */
        private CyclingCardLayout injectCyclingCardLayout(CyclingCardLayout instance) {
            CyclingCardLayout_MembersInjector.injectPicasso(
                    instance,
                    this.picassoProvider.get()
            );
            CyclingCardLayout_MembersInjector.injectViewModel(
                    instance,
                    this.createCyclingCardViewModel()
            );
            return instance;
        }

        /**
         * Sixteen bindings feed each new card view model. CyclingComposeActivity calls this too,
         * so it gets its own card view model, separate from any CyclingCardLayout's.
         */
        CyclingCardViewModel createCyclingCardViewModel() {
            return new CyclingCardViewModel(
                    this.latestChangesRepository.get(),
                    this.interestRepository.get(),
                    this.dalleNixRepository.get(),
                    this.appSession.get(),
                    this.searchRepository.get(),
                    this.listingRepository.get(),
                    this.highlightsApi.get(),
                    this.rentSpecialRepository.get(),
                    this.travelTimeRepository.get(),
                    this.directionsRepository.get(),
                    this.videoApi.get(),
                    this.contentfulRepository.get(),
                    this.experimentsManager.get(),
                    this.eventTracker.get(),
                    this.pointsOfInterestApi.get(),
                    this.remoteConfigUtils.get()
            );
        }

        /**
         * The session is set on the layout before the presenter. The presenter itself does not
         * receive the session.
         */
        private FeedbackMessageLayout injectFeedbackMessageLayout(FeedbackMessageLayout instance) {
            FeedbackMessageLayout_MembersInjector.injectAppSession(instance, this.appSession.get());
            FeedbackMessageLayout_MembersInjector.injectPresenter(
                    instance,
                    this.createFeedbackMessagePresenter()
            );
            return instance;
        }

        FeedbackMessagePresenter createFeedbackMessagePresenter() {
            return new FeedbackMessagePresenter(
                    this.feedbackApi.get(),
                    this.errorEvents.get(),
                    this.eventTracker.get()
            );
        }

        private PhotosLayout injectPhotosLayout(PhotosLayout instance) {
            PhotosLayout_MembersInjector.injectPicasso(instance, this.picassoProvider.get());

            return instance;
        }

        private CyclingCardPhotoLayout injectCyclingCardPhotoLayout(CyclingCardPhotoLayout instance) {
            CyclingCardPhotoLayout_MembersInjector.injectPicasso(
                    instance,
                    this.picassoProvider.get()
            );
            return instance;
        }

        /**
         * Sets the presenter first, then the session and Picasso. ShortlistPresenter uses the
         * rent-special and DalleNix repositories alongside interests and listings.
         */
        private ShortlistLayout injectShortlistLayout(ShortlistLayout instance) {
            ShortlistLayout_MembersInjector.injectPresenter(
                    instance,
                    this.createShortlistViewModel()
            );
            ShortlistLayout_MembersInjector.injectAppSession(instance, this.appSession.get());
            ShortlistLayout_MembersInjector.injectPicasso(instance, this.picassoProvider.get());
            return instance;
        }

        ShortlistPresenter createShortlistViewModel() {
            return new ShortlistPresenter(
                    this.appSession.get(),
                    this.interestRepository.get(),
                    this.listingRepository.get(),
                    this.rentSpecialRepository.get(),
                    this.dalleNixRepository.get(),
                    this.eventTracker.get()
            );
        }

        /**
         * The session goes through SessionInjector, the same helper SessionMapView uses. The relay
         * is the single instance that InterestPresenter also holds.
         */
        private ShortlistMapLayout injectShortlistMapLayout(ShortlistMapLayout instance) {
            SessionInjector.injectAppSession(instance, this.appSession.get());
            ShortlistMapLayout_MembersInjector.injectInterestEventRelay(
                    instance,
                    this.interestEventRelay.get()
            );
            return instance;
        }

        private VeltaVoActivity injectVeltaVoActivity(VeltaVoActivity instance) {
            VeltaVoActivity_MembersInjector.injectViewModel(
                    instance,
                    this.createVeltaVoViewModel()
            );
            return instance;
        }

        /**
         * Built from the tracker, the interest repository and the DalleNix repository, with a new
         * presenter per call.
         */
        VeltaVoPresenter createVeltaVoViewModel() {
            return new VeltaVoPresenter(
                    this.eventTracker.get(),
                    this.interestRepository.get(),
                    this.dalleNixRepository.get()
            );
        }

        private TimingLayout injectTimingLayout(TimingLayout instance) {
            TimingLayout_MembersInjector.injectViewModel(
                    instance, this.createTimingViewModel()
            );
            return instance;
        }

        /**
         * The Timing, CoTenant, Pets, Bedrooms, Income, Eviction, Features, MoveUrgency,
         * LeaseLength and Price presenters all take the same three arguments: the session, the
         * shared QuizBus and the tracker.
         */
        TimingPresenter createTimingViewModel() {
            return new TimingPresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }


        private CommuteQuizLayout injectCommuteQuizLayout(CommuteQuizLayout instance) {
            CommuteQuizLayout_MembersInjector.injectViewModel(
                    instance, this.createCommuteQuizViewModel()
            );
            return instance;
        }

        /**
         * The commute quiz presenter sits on the CommuteBus rather than the QuizBus, and also
         * reads the experiments manager.
         */
        CommuteQuizPresenter createCommuteQuizViewModel() {
            return new CommuteQuizPresenter(
                    this.appSession.get(),
                    this.commuteBus.get(),
                    this.experimentsManager.get(),
                    this.eventTracker.get()
            );
        }

        private CommuteTimeLayout injectCommuteTimeLayout(CommuteTimeLayout instance) {
            CommuteTimeLayout_MembersInjector.injectViewModel(
                    instance, this.createCommuteTimeViewModel()
            );
            return instance;
        }

        /**
         * CommuteTimePresenter holds both buses, the QuizBus and the CommuteBus, and also uses the
         * travel-time API.
         */
        CommuteTimePresenter createCommuteTimeViewModel() {
            return new CommuteTimePresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.commuteBus.get(),
                    this.eventTracker.get(),
                    this.travelTimeApi.get()
            );
        }

        private CommuteModeLayout injectCommuteModeLayout(CommuteModeLayout instance) {
            CommuteModeLayout_MembersInjector.injectPresenter(
                    instance, this.createCommuteModeViewModel()
            );
            return instance;
        }

        /**
         * Commute mode needs only the CommuteBus and the tracker, and holds no session.
         */
        CommuteModePresenter createCommuteModeViewModel() {
            return new CommuteModePresenter(
                    this.commuteBus.get(),
                    this.eventTracker.get()
            );
        }

        private CommuteLocationLayout injectCommuteLocationLayout(CommuteLocationLayout instance) {
            CommuteLocationLayout_MembersInjector.injectPresenter(
                    instance, this.createCommuteLocationPresenter()
            );
            return instance;
        }

        /**
         * Returns app.quiz.CommutePresenter, a different class from the commute.quiz
         * CommutePresenter imported above. It also holds both the QuizBus and the CommuteBus.
         */
        app.quiz.CommutePresenter createCommuteLocationPresenter() {
            return new app.quiz.CommutePresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.commuteBus.get(),
                    this.eventTracker.get()
            );
        }

        private SideListLayout injectSideListLayout(SideListLayout instance) {
            SideListLayout_MembersInjector.injectPicasso(instance, this.picassoProvider.get());
            SideListLayout_MembersInjector.injectPresenter(instance, this.createSideListViewModel());
            return instance;
        }

        /**
         * The side list reads only the interest repository.
         */
        SideListPresenter createSideListViewModel() {
            return new SideListPresenter(
                    this.interestRepository.get()
            );
        }

        private CoTenantLayout injectCoTenantLayout(CoTenantLayout instance) {
            CoTenantLayout_MembersInjector.injectViewModel(instance, this.createCoTenantPresenter());
            return instance;
        }

        CoTenantViewModel createCoTenantPresenter() {
            return new CoTenantViewModel(this.appSession.get(), this.quizBus.get(), this.eventTracker.get());
        }

        private PetsLayout injectPetsLayout(PetsLayout instance) {
            PetsLayout_MembersInjector.injectViewModel(instance, this.createPetsViewModel());
            return instance;
        }

        PetsQuizPresenter createPetsViewModel() {
            return new PetsQuizPresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }

        private BedroomsLayout injectBedroomsLayout(BedroomsLayout instance) {
            BedroomsLayout_MembersInjector.injectViewModel(
                    instance, this.createBedroomsViewModel()
            );
            return instance;
        }

        BedroomsPresenter createBedroomsViewModel() {
            return new BedroomsPresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }

        private IncomeLayout injectIncomeLayout(IncomeLayout instance) {
            IncomeLayout_MembersInjector.injectViewModel(
                    instance, this.createIncomePresenter()
            );
            return instance;
        }

        IncomePricePresenter createIncomePresenter() {
            return new IncomePricePresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }

        private EvictionLayout injectEvictionLayout(EvictionLayout instance) {
            EvictionLayout_MembersInjector.injectViewModel(
                    instance, this.createEvictionPresenter()
            );
            return instance;
        }

        EvictionPresenter createEvictionPresenter() {
            return new EvictionPresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get());
        }

        /**
         * The presenter is set before Picasso.
         */
        private ShortlistMapModeLayout injectShortlistMapModeLayout(ShortlistMapModeLayout instance) {
            ShortlistMapModeLayout_MembersInjector.injectPresenter(
                    instance, this.createShortlistMapInteractor()
            );
            ShortlistMapModeLayout_MembersInjector.injectPicasso(instance, this.picassoProvider.get());
            return instance;
        }

        /**
         * InterestPresenter receives the shared InterestEventRelay, so it and ShortlistMapLayout
         * hold the same relay object. It also takes the fee parser and both travel-time-based
         * repositories.
         */
        InterestPresenter createShortlistMapInteractor() {
            return new InterestPresenter(
                    this.appSession.get(),
                    this.interestEventRelay.get(),
                    this.interestRepository.get(),
                    this.listingRepository.get(),
                    this.travelTimeRepository.get(),
                    this.directionsRepository.get(),
                    this.experimentsManager.get(),
                    this.dalleNixRepository.get(),
                    this.feeTransparencyParser.get()
            );
        }

        /**
         * Sets four members. The fee parser is the same instance that InterestPresenter and the
         * property screens receive.
         */
        private ShortlistListModeLayout injectShortlistListModeLayout(ShortlistListModeLayout instance) {
            ShortlistListModeLayout_MembersInjector.injectPresenter(
                    instance, this.createShortlistListInteractor()
            );
            ShortlistListModeLayout_MembersInjector.injectAppSession(instance, this.appSession.get());
            ShortlistListModeLayout_MembersInjector.injectPicasso(instance, this.picassoProvider.get());
            ShortlistListModeLayout_MembersInjector.injectFeeTransparencyParser(
                    instance, this.feeTransparencyParser.get()
            );
            return instance;
        }

        /**
         * The list-mode presenter needs the latest-changes and DalleNix repositories and the
         * experiments manager, but not the session, which goes to the layout.
         */
        ShortlistListPresenter createShortlistListInteractor() {
            return new ShortlistListPresenter(
                    this.latestChangesRepository.get(),
                    this.dalleNixRepository.get(),
                    this.experimentsManager.get()
            );
        }

        /**
         * FloorPlanPresenter comes from createFloorPlanPresenter, which adds the session by member
         * injection.
         */
        private FloorPlanLayout injectFloorPlanLayout(FloorPlanLayout instance) {
            FloorPlanLayout_MembersInjector.injectPresenter(instance, this.createFloorPlanPresenter());
            FloorPlanLayout_MembersInjector.injectPicasso(instance, this.picassoProvider.get());
            return instance;
        }

        /**
         * Sets the session after construction, so code running in FloorPlanPresenter's constructor
         * cannot see it yet.
         */
        private FloorPlanPresenter injectFloorPlanPresenter(FloorPlanPresenter instance) {
            FloorPlanPresenter_MembersInjector.injectAppSession(instance, this.appSession.get());
            return instance;
        }

        /**
         * Constructs through FloorPlanPresenter_Factory.newInstance with the listing and
         * latest-changes repositories, then passes the object through injectFloorPlanPresenter
         * before returning it. Callers of this method therefore get a presenter with its session
         * already set.
         */
        FloorPlanPresenter createFloorPlanPresenter() {
            return injectFloorPlanPresenter(
                    FloorPlanPresenter_Factory.newInstance(
                            this.listingRepository.get(),
                            this.latestChangesRepository.get()
                    )
            );
        }

        /**
         * VideoViewModel, QualificationModel and ConciergeViewModel take no dependencies and are
         * created with new at each injection.
         */
        private VideoActivity injectVideoActivity(VideoActivity instance) {
            VideoActivity_MembersInjector.injectViewModel(instance, new VideoViewModel());
            return instance;
        }

        private QualificationActivity injectQualificationActivity(QualificationActivity instance) {
            QualificationActivity_MembersInjector.injectViewModel(instance, new QualificationModel());
            return instance;
        }

        private TutorialConciergeActivity injectTutorialConciergeActivity(TutorialConciergeActivity instance) {
            TutorialConciergeActivity_MembersInjector.injectViewModel(instance, new ConciergeViewModel());
            return instance;
        }

        private SingleFloorPlanActivity injectSingleFloorPlanActivity(SingleFloorPlanActivity instance) {
            SingleFloorPlanActivity_MembersInjector.injectViewModel(
                    instance, this.createSingleFloorPlanViewModel()
            );
            return instance;
        }

        /**
         * Returns the singlefloorplan FloorPlanPresenter, a different class from the floorplan one
         * above, built from the tracker and the DalleNix repository.
         */
        com.symevia.ui.singlefloorplan.FloorPlanPresenter createSingleFloorPlanViewModel() {
            return new com.symevia.ui.singlefloorplan.FloorPlanPresenter(this.eventTracker.get(), this.dalleNixRepository.get());
        }

        private FeaturesLayout injectFeaturesLayout(FeaturesLayout instance) {
            FeaturesLayout_MembersInjector.injectViewModel(instance, this.createFeaturesPresenter());
            return instance;
        }

        FeaturesPresenter createFeaturesPresenter() {
            return new FeaturesPresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }

        private ContentHostActivity injectContentHostActivity(ContentHostActivity instance) {
            ContentHostActivity_MembersInjector.injectViewModel(
                    instance, this.createContentHostModel()
            );
            return instance;
        }

        ContentHostModel createContentHostModel() {
            return new ContentHostModel(
                    this.eventTracker.get()
            );
        }

        private ContentHostLayout injectContentHostLayout(ContentHostLayout instance) {
            ContentHostLayout_MembersInjector.injectPicasso(instance, this.picassoProvider.get());
            return instance;
        }

        private MoveUrgencyLayout injectMoveUrgencyLayout(MoveUrgencyLayout instance) {
            MoveUrgencyLayout_MembersInjector.injectViewModel(
                    instance, this.createMoveUrgencyViewModel()
            );
            return instance;
        }

        MoveUrgencyViewModel createMoveUrgencyViewModel() {
            return new MoveUrgencyViewModel(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }

        private LeaseLengthLayout injectLeaseLengthLayout(LeaseLengthLayout instance) {
            LeaseLengthLayout_MembersInjector.injectViewModel(
                    instance, this.createLeaseLengthViewModel()
            );
            return instance;
        }

        LeaseLengthPresenter createLeaseLengthViewModel() {
            return new LeaseLengthPresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }

        /**
         * Sets four new presenters in turn: quiz, multi-city, location search and neighborhood.
         * All four share the single location API instance.
         */
        private LocationQuizLayout injectLocationQuizLayout(LocationQuizLayout instance) {
            LocationQuizLayout_MembersInjector.injectPresenter(
                    instance,
                    this.createLocationQuizPresenter()
            );
            LocationQuizLayout_MembersInjector.injectLocationSearchPresenter(
                    instance,
                    this.createLocationSearchPresenter()
            );
            LocationQuizLayout_MembersInjector.injectLocationLookupPresenter(
                    instance,
                    this.createLocationLookupPresenter()
            );
            LocationQuizLayout_MembersInjector.injectNeighborhoodInteractor(
                    instance,
                    this.createNeighborhoodInteractor()
            );
            return instance;
        }

        /**
         * The MultiCityPresenter fills the layout's location-search slot.
         */
        MultiCityPresenter createLocationSearchPresenter() {
            return new MultiCityPresenter(
                    this.locationApi.get(),
                    this.appSession.get(),
                    this.eventTracker.get()
            );
        }

        /**
         * Needs only the location API. It fills the layout's location-lookup slot.
         */
        LocationSearchPresenter createLocationLookupPresenter() {
            return new LocationSearchPresenter(
                    this.locationApi.get()
            );
        }

        LocationQuizPresenter createLocationQuizPresenter() {
            return new LocationQuizPresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.locationApi.get(),
                    this.eventTracker.get()
            );
        }

        private PriceLayout injectPriceLayout(PriceLayout instance) {
            PriceLayout_MembersInjector.injectViewModel(instance, this.createPricePresenter());
            return instance;
        }

        PricePresenter createPricePresenter() {
            return new PricePresenter(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.eventTracker.get()
            );
        }

        private LLFeedbackActivity injectLLFeedbackActivity(LLFeedbackActivity instance) {
            LLFeedbackActivity_MembersInjector.injectViewModel(
                    instance, this.createLlFeedbackPresenter()
            );
            return instance;
        }

        /**
         * The LL feedback view model object comes from the stored dataModule at each call, not
         * from a cached provider. The API it receives sits on the leasing-core Retrofit.
         */
        LlFeedbackPresenter createLlFeedbackPresenter() {
            return new LlFeedbackPresenter(
                    this.listingRepository.get(),
                    this.llFeedbackApi.get(),
                    this.eventTracker.get(),
                    DataModule_ProvideLLFeedbackViewModel$app_releaseFactory.provideLLFeedbackViewModel$app_release(this.dataModule)
            );
        }

        /**
         * Sets the view model first, then a location permission handler obtained from dataModule
         * at each injection, as QuizActivity does.
         */
        private AddLocationActivity injectAddLocationActivity(AddLocationActivity instance) {
            AddLocationActivity_MembersInjector.injectViewModel(
                    instance, this.createAddLocationViewModel()
            );
            AddLocationActivity_MembersInjector.injectLocationPermissionHandler(
                    instance,
                    DataModule_ProvideLocationPermissionHandler$app_releaseFactory.provideLocationPermissionHandler$app_release(this.dataModule)
            );
            return instance;
        }

        /**
         * Returns a UserPreferencesViewModel that shares the QuizBus and ErrorEvents with the quiz
         * and settings screens.
         */
        UserPreferencesViewModel createAddLocationViewModel() {
            return new UserPreferencesViewModel(
                    this.appSession.get(),
                    this.quizBus.get(),
                    this.userApi.get(),
                    this.errorEvents.get()
            );
        }

        /**
         * Sets a card view model from createCyclingCardViewModel and then the CyclingPresenter.
         * Both are new for this activity.
         */
        private CyclingComposeActivity injectCyclingComposeActivity(CyclingComposeActivity instance) {
            CyclingComposeActivity_MembersInjector.injectCardViewModel(
                    instance, this.createCyclingCardViewModel()
            );
            CyclingComposeActivity_MembersInjector.injectViewModel(
                    instance, this.createCyclingViewModel()
            );
            return instance;
        }

        /**
         * The only reader of the lead-scorer repository in this class. The scheduler comes from
         * dataModule on each call.
         */
        CyclingPresenter createCyclingViewModel() {
            return new CyclingPresenter(
                    this.interestRepository.get(),
                    this.eventTracker.get(),
                    DataModule_ProvideScheduler$app_releaseFactory.provideScheduler$app_release(this.dataModule),
                    this.appSession.get(),
                    this.experimentsManager.get(),
                    this.listingRepository.get(),
                    this.leadScorerRepository.get(),
                    this.remoteConfigUtils.get()
            );
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            // Builds a VeltaVoPresenter with the same method as VeltaVoActivity, but as a
            // separate instance.
            WebViewActivity_MembersInjector.injectViewModel(
                    instance, this.createVeltaVoViewModel()
            );
            return instance;
        }

        private SessionMapView injectSessionMapView(SessionMapView instance) {
            SessionInjector.injectAppSession(instance, this.appSession.get());
            return instance;
        }

        private EmailPreferencesActivity injectEmailPreferencesActivity(EmailPreferencesActivity instance) {
            EmailPreferencesActivity_MembersInjector.injectPresenter(
                    instance, this.createEmailPreferencesPresenter()
            );
            return instance;
        }

        /**
         * The email preferences presenter shares ErrorEvents with the other settings screens.
         */
        EmailPreferencesPresenter createEmailPreferencesPresenter() {
            return new EmailPreferencesPresenter(
                    this.appSession.get(),
                    this.errorEvents.get(),
                    this.userApi.get()
            );
        }

        private ExperimentsActivity injectExperimentsActivity(ExperimentsActivity instance) {
            ExperimentsActivity_MembersInjector.injectPresenter(
                    instance, this.createExperimentsPresenter()
            );
            return instance;
        }

        ExperimentsPresenter createExperimentsPresenter() {
            // Gets ixbeLiaClient directly and experimentsManager, which itself holds that same
            // ixbeLiaClient.
            return new ExperimentsPresenter(
                    this.appSession.get(),
                    this.ixbeLiaClient.get(),
                    this.experimentsManager.get()
            );

        }

        private ReactivationPromptActivity injectReactivationPromptActivity(ReactivationPromptActivity instance) {
            ReactivationPromptActivity_MembersInjector.injectViewModel(
                    instance, this.createReactivationPromptPresenter()
            );
            return instance;
        }

        /**
         * The reactivation prompt presenter pairs the location and renter-session APIs with the
         * session and tracker.
         */
        ReactivationPromptPresenter createReactivationPromptPresenter() {
            return new ReactivationPromptPresenter(
                    this.appSession.get(),
                    this.locationApi.get(), this.renterSessionsApi.get(),
                    this.eventTracker.get()
            );
        }

        private ReactivationPromptSuccessActivity injectReactivationPromptSuccessActivity(ReactivationPromptSuccessActivity instance) {
            ReactivationPromptSuccessActivity_MembersInjector.injectViewModel(
                    instance, this.createReactivationPromptSuccessViewModel()
            );
            return instance;
        }

        /**
         * The success model needs only the search and interest repositories.
         */
        ReactivationPromptSuccessModel createReactivationPromptSuccessViewModel() {
            return new ReactivationPromptSuccessModel(
                    this.searchRepository.get(),
                    this.interestRepository.get()
            );
        }

        /**
         * Apartment preferences read the experiments manager along with the session, the user API
         * and ErrorEvents.
         */
        ApartmentPreferencesPresenter createApartmentPreferencesViewModel() {
            return new ApartmentPreferencesPresenter(
                    this.appSession.get(),
                    this.userApi.get(),
                    this.errorEvents.get(),
                    this.experimentsManager.get()
            );
        }

        private ApartmentPreferencesLayout injectApartmentPreferencesLayout(ApartmentPreferencesLayout instance) {
            ApartmentPreferencesLayout_MembersInjector.injectViewModel(
                    instance, this.createApartmentPreferencesViewModel()
            );
            return instance;
        }

        @Override
        public void inject(ApartmentPreferencesLayout layout) {
            injectApartmentPreferencesLayout(layout);
        }

        /**
         * Sets the session, experiments manager, allocator, tracker and feature-flag binding on
         * the application object. The first experimentsAllocator.get() also builds eventTracker
         * and its chain if they do not exist yet, since the allocator depends on them.
         */
        private App injectApp(App instance) {
            App_MembersInjector.injectAppSession(instance, this.appSession.get());
            App_MembersInjector.injectExperimentsManager(instance, this.experimentsManager.get());
            App_MembersInjector.injectExperimentsAllocator(instance, this.experimentsAllocator.get());
            App_MembersInjector.injectTracker(instance, this.eventTracker.get());
            App_MembersInjector.injectFeatureFlags(instance, this.featureFlags.get());
            return instance;
        }

    }
}
