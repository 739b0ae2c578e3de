/*
 * Wires up Mapbox access for Dagger. The shared OkHttpClient is copied with a User-Agent header
 * added. That copy is wrapped in a Retrofit instance with Gson and RxJava2 adapters, which creates
 * the MapboxService behind MapboxApiInterface. The "Mapbox" qualifier keeps this client and
 * Retrofit apart from the unqualified ones in the graph.
 */
package com.symevia.data.api.mapbox

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MapboxModule {

    companion object {

        const val BASE_URL = "https://api.mapbox.com/"

    }

    @Provides
    @Singleton
    @Named("Mapbox")
    internal fun provideClient(client: OkHttpClient): OkHttpClient {
        // newBuilder shares the injected client's pool and dispatcher, but the original client
        // does not get the interceptor added here.
        return client.newBuilder().apply {
            // A network interceptor sees every request that reaches the network, including
            // redirects, so header() replaces any User-Agent on each one and keeps the method and
            // body.
            networkInterceptors().add(Interceptor { chain ->
                val request = chain.request()
                chain.proceed(
                    request.newBuilder()
                        .header("User-Agent", "com.symevia.mobile")
                        .method(request.method, request.body)
                        .build()
                )
            })
        }.let {
            it.build()
        }
    }

    @Provides
    @Singleton
    @Named("Mapbox")
    internal fun provideRetrofit(
        @Named("Mapbox") client: OkHttpClient,
        gson: Gson
    ) =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    internal fun provideMapboxService(@Named("Mapbox") retrofit: Retrofit) =
        retrofit.create(MapboxService::class.java)

    /**
     * The cast binds MapboxApi under its interface type, so consumers inject MapboxApiInterface.
     */
    @Provides
    @Singleton
    internal fun provideMapboxApi(service: MapboxService) =
        MapboxApi(service) as MapboxApiInterface

}
