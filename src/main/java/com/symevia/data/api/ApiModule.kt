/*
 * Builds the networking stack. provideApiClient and provideContentfulApiClient derive OkHttp
 * clients from a base client by appending interceptors, and the provide*Retrofit methods bind a
 * client and a JSON converter to a base URL. The remaining method pairs turn a Retrofit into a
 * service proxy and then wrap that proxy in an API object. The needed order is client, then
 * Retrofit, then service, then API, and the caller decides which client feeds which Retrofit and
 * which Retrofit feeds which service. The companion holds the host override and the User-Agent
 * string that both client builders stamp on requests.
 */
package com.symevia.data.api

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.datadog.android.okhttp.DatadogInterceptor
import analytics.EventTracker
import android.app.Application
import android.os.Build
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.session.AppSessionInterface
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Locale

/**
 * Holds no state; every provider builds a new object on each call, so sharing one instance is left
 * to the caller.
 */
class ApiModule {

    /**
     * User-Agent header sent with API requests.
     */
    companion object {
        /**
         * Set (e.g. -Dapi.base.url.override=http://localhost:8080/) to send every API host to one
         * stand-in server; unset, the hosts below are used.
         */
        fun baseUrl(url: String): String = System.getProperty("api.base.url.override") ?: url

        /**
         * Built once, when the companion is first used, so the locale at that moment stays in
         * every later request even if the user changes it. Fields are joined by "; ", and
         * manufacturer and model share one field separated by a space.
         */
        val USER_AGENT = "com.example.mobile; 3.23.0; " +
                "222; ${Build.MANUFACTURER} ${Build.MODEL}; " +
                "${Build.VERSION.RELEASE}; ${Locale.getDefault()}"
    }

    /**
     * Client used for API requests.
     */
    internal fun provideApiClient(
        application: Application,
        client: OkHttpClient,
        session: AppSessionInterface
    ): OkHttpClient {
        // newBuilder keeps the base client's settings and interceptors and shares its connection
        // pool and dispatcher; the interceptors added below run after the inherited ones, in the
        // order they are added.
        val builder = client.newBuilder()

        // Interceptor limited to the app's own API hosts
        val hostInterceptor = DatadogInterceptor.Builder(
            listOf(
                "api.rentals.example",
                "leasing-core.production.rentals.example"
            )
        ).build()
        // Datadog's OkHttp interceptor, with the two listed hosts treated as first-party. Added
        // first among the new interceptors, so it sees each request before the key, 401 and header
        // steps change it, and it gets each response back last.
        builder.addInterceptor(hostInterceptor)

        // Runs before UnauthorizedInterceptor, so the request that interceptor passes on already
        // carries the Authorization header.
        builder.addInterceptor(ApiKeyInterceptor())
        // Receives the session object; as an inner interceptor it gets each response back before
        // ApiKeyInterceptor and the Datadog interceptor do.
        builder.addInterceptor(UnauthorizedInterceptor(session))

        // interceptors() is the same list that addInterceptor appends to, so this lambda is the
        // innermost app interceptor and runs just before the request goes to the network.
        builder.interceptors().add(Interceptor { chain ->
            val request = chain.request()
            // header replaces any existing value, so a User-Agent or Accept set by an earlier
            // interceptor is overwritten; passing the method and body back in leaves them
            // unchanged. FORCE_NETWORK sends no-cache, which makes the server validate every
            // response, so a repeated GET is never answered from OkHttp's cache without asking the
            // server.
            val requestBuilder = request.newBuilder()
                .header("User-Agent", USER_AGENT)
                .header("Accept", "application/json")
                .method(request.method, request.body)
                .cacheControl(CacheControl.FORCE_NETWORK)
            // Hands the rebuilt request to the next link of the chain; the response then travels
            // back out through the earlier interceptors in reverse order.
            chain.proceed(requestBuilder.build())
        })

        // build returns a new client; the base client passed in is left without any of these
        // interceptors.
        return builder.build()
    }

    /**
     * Retrofit for API requests.
     */
    internal fun provideRetrofit(
        client: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // createAsync makes RxJava calls use OkHttp's enqueue, so requests run on OkHttp's
        // dispatcher threads, not on the subscribing thread. Gson converts both request and
        // response bodies.
        return Retrofit.Builder()
            .baseUrl(baseUrl("https://api.rentals.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    /**
     * Retrofit for leasing-core requests.
     */
    internal fun provideLeasingCoreRetrofit(
        client: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // This URL has no path, which OkHttp reads as "/", so Retrofit accepts it as a base and
        // relative endpoint paths resolve against the host root. When api.base.url.override is
        // set, it replaces this host as well as the main one, so both Retrofits then point at the
        // same server.
        return Retrofit.Builder()
            .baseUrl(baseUrl("https://leasing-core.production.rentals.example"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    /**
     * Client used for Contentful API requests.
     */
    internal fun provideContentfulApiClient(
        application: Application,
        client: OkHttpClient
    ): OkHttpClient {
        // Same derivation as provideApiClient, but without the Datadog, Authorization and
        // unauthorized interceptors; only ContentfulKeyInterceptor and a header step are added.
        val builder = client.newBuilder()

        // Runs before the header lambda, so the request that reaches the lambda already carries
        // whatever this interceptor adds.
        builder.addInterceptor(ContentfulKeyInterceptor())

        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // Unlike the main client, this step sets no FORCE_NETWORK, so if the base client has a
            // cache, Contentful responses may be served from it under the normal HTTP cache rules.
            val requestBuilder = request.newBuilder()
                .header("User-Agent", USER_AGENT)
                .header("Accept", "application/json")
                .method(request.method, request.body)
            chain.proceed(requestBuilder.build())
        })

        // Returns a separate client; provideContentfulRetrofit is meant to receive one like it,
        // though it accepts any OkHttpClient.
        return builder.build()
    }

    /**
     * Retrofit for Contentful API requests.
     */
    internal fun provideContentfulRetrofit(
        client: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Uses Moshi rather than Gson, so the Contentful model classes must be readable by the
        // Moshi instance passed in.
        return Retrofit.Builder()
            .baseUrl(baseUrl("https://cdn.contentful.com/"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    /**
     * Each provide*Service method asks Retrofit for a dynamic proxy of the interface. The host the
     * proxy calls is the base URL of whichever Retrofit the caller passes, because nothing here
     * picks one.
     */
    internal fun provideCheckUpgradeService(
        retrofit: Retrofit
    ): CheckUpgradeService {
        return retrofit.create(CheckUpgradeService::class.java)
    }

    internal fun provideCheckUpgradeApi(
        checkUpgradeService: CheckUpgradeService
    ): CheckUpgradeApiInterface {
        // Each provide*Api method wraps its service; some also receive the session, the
        // experiments manager, analytics or Gson, which go straight to the constructor.
        return CheckUpgradeApi(checkUpgradeService)
    }

    internal fun provideCommuteService(retrofit: Retrofit): CommuteService {
        return retrofit.create(CommuteService::class.java)
    }

    internal fun provideCommuteApi(
        commuteService: CommuteService,
        session: AppSessionInterface
    ): CommuteApiInterface {
        // The session object goes to CommuteApi, not to the Retrofit proxy.
        return CommuteApi(commuteService, session)
    }

    internal fun provideTravelTimeService(retrofit: Retrofit): CommuteTimesService {
        return retrofit.create(CommuteTimesService::class.java)
    }

    internal fun provideTravelTimeApi(
        commuteTimesService: CommuteTimesService
    ): CommuteTimesApiInterface {
        return CommuteTimesApi(commuteTimesService)
    }

    internal fun provideNyeService(retrofit: Retrofit): NyeService {
        return retrofit.create(NyeService::class.java)
    }

    internal fun provideNyeApi(
        nyeService: NyeService,
        session: AppSessionInterface
    ): NyeApiInterface {
        return NyeApi(nyeService, session)
    }

    internal fun provideFeedbackService(retrofit: Retrofit): FeedbackService {
        return retrofit.create(FeedbackService::class.java)
    }

    internal fun provideFeedbackApi(
        feedbackService: FeedbackService,
        session: AppSessionInterface
    ): FeedbackApiInterface {
        return FeedbackApi(feedbackService, session)
    }

    internal fun provideGeoCOderService(retrofit: Retrofit): GeoCoderService {
        return retrofit.create(GeoCoderService::class.java)
    }

    internal fun provideGeoCoderApi(geoCoderService: GeoCoderService): GeoCoderApiInterface {
        return GeoCoderApi(geoCoderService)
    }

    internal fun provideIntentsService(retrofit: Retrofit): IntentsService {
        return retrofit.create(IntentsService::class.java)
    }

    internal fun provideIntentsApi(
        intentsService: IntentsService,
        session: AppSessionInterface
    ): IntentsApiInterface {
        return IntentsApi(intentsService, session)
    }

    internal fun provideInterestsService(retrofit: Retrofit): InterestsService {
        return retrofit.create(InterestsService::class.java)
    }

    internal fun provideInterestsApi(
        interestsService: InterestsService,
        session: AppSessionInterface,
        experimentsManager: ExperimentsManagerInterface,
        analytics: EventTracker
    ): InterestsApiInterface {
        // InterestsApi is the only API here given the analytics tracker, and it is one of the two,
        // with SearchApi, given the experiments manager.
        return InterestsApi(interestsService, session, experimentsManager, analytics)
    }

    internal fun providePublishEventService(retrofit: Retrofit): PublishEventService {
        return retrofit.create(PublishEventService::class.java)
    }

    internal fun providePublishEventApi(
        publishEventService: PublishEventService
    ): PublishEventApiInterface {
        return PublishEventApi(publishEventService)
    }

    internal fun provideLLFeedbackService(
        retrofit: Retrofit
    ): LLFeedbackService {
        return retrofit.create(LLFeedbackService::class.java)
    }

    internal fun provideLLFeedbackAPI(
        llFeedbackService: LLFeedbackService
    ): LLFeedbackApiInterface {
        return LLFeedbackApi(llFeedbackService)
    }

    internal fun provideLocationService(retrofit: Retrofit): LocationService {
        return retrofit.create(LocationService::class.java)
    }

    internal fun provideLocationApi(
        locationService: LocationService,
        session: AppSessionInterface
    ): LocationApiInterface {
        return LocationApi(locationService, session)
    }

    internal fun providePointsOfInterestService(
        retrofit: Retrofit
    ): PointsOfInterestService {
        return retrofit.create(PointsOfInterestService::class.java)
    }

    internal fun providePointsOfInterestApi(
        pointsOfInterestService: PointsOfInterestService,
        session: AppSessionInterface
    ): PointsOfInterestApiInterface {
        return PointsOfInterestApi(pointsOfInterestService, session)
    }

    internal fun provideRenterSessionsService(
        retrofit: Retrofit
    ): RenterSessionsService {
        return retrofit.create(RenterSessionsService::class.java)
    }

    internal fun provideRenterSessionsApi(
        renterSessionsService: RenterSessionsService,
        session: AppSessionInterface
    ): RenterSessionsApiInterface {
        return RenterSessionsApi(renterSessionsService, session)
    }

    internal fun provideDalleNixService(retrofit: Retrofit): DalleNixService {
        return retrofit.create(DalleNixService::class.java)
    }

    internal fun provideDalleNixApi(
        dalleNixService: DalleNixService,
        session: AppSessionInterface
    ): DalleNixApiInterface {
        return DalleNixApi(dalleNixService, session)
    }

    internal fun provideUserService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    internal fun provideUserApi(userService: UserService, session: AppSessionInterface): UserApiInterface {
        return UserApi(userService, session)
    }

    internal fun provideVideoService(retrofit: Retrofit): VideoService {
        return retrofit.create(VideoService::class.java)
    }

    internal fun provideVideoApi(
        videoService: VideoService,
        session: AppSessionInterface
    ): VideoApiInterface {
        return VideoApi(videoService, session)
    }

    internal fun provideLeadScorerService(retrofit: Retrofit): LeadScorerService {
        return retrofit.create(LeadScorerService::class.java)
    }

    internal fun provideLeadScorerApi(
        leadScorerService: LeadScorerService,
        session: AppSessionInterface
    ): LeadScorerApiInterface {
        return LeadScorerApi(leadScorerService, session)
    }

    internal fun provideSearchService(retrofit: Retrofit): SearchService {
        return retrofit.create(SearchService::class.java)
    }

    internal fun provideSearchApi(
        searchService: SearchService,
        session: AppSessionInterface,
        experimentsManager: ExperimentsManagerInterface
    ): SearchApiInterface {
        // SearchApi receives both the session and the experiments manager.
        return SearchApi(searchService, session, experimentsManager)
    }

    internal fun provideHighlightsService(retrofit: Retrofit): HighlightsService {
        return retrofit.create(HighlightsService::class.java)
    }

    internal fun provideHighlightsApi(
        highlightsService: HighlightsService,
        session: AppSessionInterface
    ): HighlightsApiInterface {
        return HighlightsApi(highlightsService, session)
    }

    internal fun providePricingTransparencyService(
        retrofit: Retrofit
    ): PricingTransparencyService {
        return retrofit.create(PricingTransparencyService::class.java)
    }

    internal fun providePricingTransparencyApi(
        pricingTransparencyService: PricingTransparencyService,
        session: AppSessionInterface
    ): PricingTransparencyApiInterface {
        return PricingTransparencyApi(pricingTransparencyService)
    }

    internal fun provideRentSpecialService(
        retrofit: Retrofit
    ): RentSpecialService {
        return retrofit.create(RentSpecialService::class.java)
    }

    internal fun provideRentSpecialApi(
        rentSpecialService: RentSpecialService,
        session: AppSessionInterface,
        gson: Gson
    ): RentSpecialApiInterface {
        // The only API given Gson directly. This is separate from the Gson inside the Retrofit
        // converter, and the two are one instance only if the caller passes the same object to
        // both.
        return RentSpecialApi(rentSpecialService, session, gson)
    }

    internal fun provideSlugsService(retrofit: Retrofit): SlugsService {
        return retrofit.create(SlugsService::class.java)
    }

    internal fun provideSlugsApi(
        slugsService: SlugsService
    ): SlugsApiInterface {
        return SlugsApi(slugsService)
    }

    internal fun provideContentfulService(
        retrofit: Retrofit
    ): ContentfulService {
        // Given the Contentful Retrofit, this proxy gets Moshi conversion and the Contentful host;
        // given the main Retrofit, it would use Gson and the main host instead.
        return retrofit.create(ContentfulService::class.java)
    }

    internal fun provideContentfulApi(
        contentfulService: ContentfulService
    ): ContentfulApiInterface {
        // ContentfulApi takes only the service, with no session.
        return ContentfulApi(contentfulService)
    }

}
