package com.symevia.data.api;

import Ie.b_2;
import Ie.e_2;

import com.symevia.data.session.AppSessionInterface;

public final class VideoApi_Factory implements b_2<VideoApi> {
  private final e_2<VideoService> serviceProvider;

  private final e_2<AppSessionInterface> sessionProvider;

  public VideoApi_Factory(e_2<VideoService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public VideoApi get() {
    // A fresh VideoApi is constructed on each call from service and session, read left to right.
    return newInstance(serviceProvider.get(), sessionProvider.get());
  }

  public static VideoApi_Factory create(e_2<VideoService> serviceProvider,
      e_2<AppSessionInterface> sessionProvider) {
    return new VideoApi_Factory(serviceProvider, sessionProvider);
  }

  /**
   * Arguments pass straight to the VideoApi constructor, so their order here must follow it.
   */
  public static VideoApi newInstance(VideoService service, AppSessionInterface session) {
    return new VideoApi(service, session);
  }
}
