/*
 * Supplies VideoApi from a VideoService provider and an AppSessionInterface provider. Both are
 * kept unread after create or the constructor. get resolves the service, then the session, and
 * builds through newInstance.
 */
package com.symevia.data.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.symevia.data.session.AppSessionInterface;

public final class VideoApi_Factory implements Factory<VideoApi> {
  private final Provider<VideoService> serviceProvider;

  private final Provider<AppSessionInterface> sessionProvider;

  public VideoApi_Factory(Provider<VideoService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VideoApi get() {
    // Returns a new VideoApi per call; any sharing of the service or session comes only from what
    // the providers return.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static VideoApi_Factory create(Provider<VideoService> serviceProvider,
      Provider<AppSessionInterface> sessionProvider) {
    return new VideoApi_Factory(serviceProvider, sessionProvider);
  }

  public static VideoApi newInstance(VideoService service, AppSessionInterface session) {
    return new VideoApi(service, session);
  }
}
