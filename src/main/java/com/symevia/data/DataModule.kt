/*
 * Builds the app's shared infrastructure from plain factory methods, where later providers take
 * earlier outputs as parameters: the session needs the preferences file, the user DataStore and
 * the configured Gson, and the experiments manager needs the allocation client and that session.
 */
package com.symevia.data

import analytics.ShortBreakPermission
import analytics.UxCamShortBreakPermission
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.rxjava2.RxDataStore
import androidx.datastore.rxjava2.RxDataStoreBuilder
import app.feedback.FeedbackViewModel
import app.format.SchedulerProvider
import app.format.StreamPair
import app.ixbelia.IxbeLiaClient
import com.google.android.gms.maps.model.LatLng
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.picasso.Picasso
import com.symevia.BuildConfig
import com.symevia.data.datastore.UserSerializer
import com.symevia.data.experiments.ExperimentsManager
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.IntDeserializer
import com.symevia.data.model.LatLongDeserializer
import com.symevia.data.model.OfficeHours
import com.symevia.data.model.OfficeHoursDeserializer
import com.symevia.data.model.PetPolicies
import com.symevia.data.model.PetPoliciesDeserializer
import com.symevia.data.model.SlugResource
import com.symevia.data.model.SlugResourceDeserializer
import com.symevia.data.model.UserProto
import com.symevia.data.session.AppSession
import com.symevia.data.session.AppSessionInterface
import com.symevia.util.SerializableAsNullConverter
import okhttp3.OkHttpClient
import permissions.LocationController
import permissions.LocationControllerImpl
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Storage, serialization, session, experiments and shared clients. The graph wraps each provider
 * in DoubleCheck, so each value is made once.
 */
class DataModule {

    /**
     * Package name plus "_preferences" is the same file Android's default shared preferences use,
     * so values written through either API land in one file.
     */
    internal fun provideSharedPreferences(app: Application): SharedPreferences =
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * The user proto is kept in the user.pb DataStore file and encoded and decoded by
     * UserSerializer.
     */
    fun provideUserDataStore(app: Application): RxDataStore<UserProto.DataStoreUser> =
        RxDataStoreBuilder(app, "user.pb", UserSerializer).build()

    /**
     * Snake-case JSON names; the model deserializers and the OmitNullFromJson writer are registered.
     */
    internal fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapterFactory(SerializableAsNullConverter())
        .registerTypeAdapter(Int::class.javaObjectType, IntDeserializer())
        .registerTypeAdapter(LatLng::class.java, LatLongDeserializer())
        .registerTypeAdapter(OfficeHours::class.java, OfficeHoursDeserializer())
        .registerTypeAdapter(PetPolicies::class.java, PetPoliciesDeserializer())
        .registerTypeAdapter(SlugResource::class.java, SlugResourceDeserializer())
        .create()

    /**
     * Moshi maps Kotlin classes by reflection here, respecting constructor defaults and
     * nullability, and shares none of Gson's snake-case naming or custom deserializers.
     */
    internal fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Any JSON the session handles goes through this module's Gson, so it follows the snake-case
     * naming and registered deserializers.
     */
    internal fun provideAppSession(
        sharedPreferences: SharedPreferences,
        rxDataStore: RxDataStore<UserProto.DataStoreUser>,
        gson: Gson
    ): AppSessionInterface = AppSession(sharedPreferences, rxDataStore, gson)

    /**
     * run applies the setup to the builder, and its last expression, build(), becomes the returned
     * client.
     */
    internal fun provideIxbeLiaClient(): IxbeLiaClient = IxbeLiaClient.Builder().run {
        setApiKey(BuildConfig.AL_API_KEY)
        // A failed allocation fetch is logged through Timber with this message by the handler set
        // here.
        setAllocationsFailureHandler { Timber.e(it, "Could not fetch experiment allocations") }
        build()
    }

    /**
     * Experiment allocation is built from both the client configured above and the user session.
     */
    internal fun provideExperimentsManager(
        ixbeLia: IxbeLiaClient,
        session: AppSessionInterface
    ): ExperimentsManagerInterface = ExperimentsManager(ixbeLia, session)

    /**
     * Connect and read each time out after 30 seconds, and the write timeout keeps OkHttp's
     * default.
     */
    internal fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * A default Picasso bound to the application, with no custom cache or downloader set.
     */
    internal fun providePicasso(app: Application): Picasso = Picasso.Builder(app).build()

    /**
     * SchedulerProvider is exposed only as StreamPair, so consumers depend on that type.
     */
    internal fun provideScheduler(): StreamPair = SchedulerProvider()

    internal fun provideLocationPermissionHandler(): LocationController = LocationControllerImpl()

    /**
     * The UXCam-based implementation is exposed as ShortBreakPermission.
     */
    internal fun provideUXCamSessionRecorder(): ShortBreakPermission = UxCamShortBreakPermission()

    /**
     * Constructed directly with no arguments, not through a ViewModelProvider.
     */
    internal fun provideLLFeedbackViewModel(): FeedbackViewModel = FeedbackViewModel()
}
