/*
 * Fills a PhotosLayout's analytics and picasso fields from two Dagger providers. The constructor
 * and create only store them. injectMembers asks each provider and passes the values to the static
 * setters, which can also be used directly.
 */
package com.symevia.ui.photos;

import com.symevia.util.analytics.Analytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public final class PhotosLayout_MembersInjector implements MembersInjector<PhotosLayout> {
  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<Picasso> picassoProvider;

  public PhotosLayout_MembersInjector(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<Picasso> picassoProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PhotosLayout> create(javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<Picasso> picassoProvider) {  
     return new PhotosLayout_MembersInjector(analyticsProvider, picassoProvider);
  }

  /**
   * Analytics is fetched and set before Picasso. If the Picasso provider throws, analytics has
   * already been assigned, leaving the layout half filled.
   */
  @Override
  public void injectMembers(PhotosLayout instance) {  
    injectAnalytics(instance, analyticsProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns the field directly, so analytics must not be private, and null is stored unchanged.
   */
  public static void injectAnalytics( PhotosLayout instance, Analytics analytics) {  
    instance.analytics = analytics;
  }

  public static void injectPicasso( PhotosLayout instance, Picasso picasso) {  
    instance.picasso = picasso;
  }

}
