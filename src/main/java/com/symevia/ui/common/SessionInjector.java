package com.symevia.ui.common;

import com.symevia.data.session.AppSessionInterface;

/**
 * Sets the session of a SessionMapView (and of its subclasses such as ShortlistMapLayout).
 */
public final class SessionInjector {

  public static void injectAppSession(SessionMapView instance, AppSessionInterface appSession) {
    instance.session = appSession;
  }
}
