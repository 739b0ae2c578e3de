package com.symevia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.symevia.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String APPSFLYER_KEY = "YOUR_APPSFLYER_KEY";
  public static final String AL_API_KEY = "YOUR_AL_API_KEY";
  public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";
  public static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID";
  public static final String IP_API_KEY = "YOUR_IP_API_KEY";
  public static final String ITERABLE_API_KEY = "YOUR_ITERABLE_API_KEY";
  public static final String MAPBOX_ACCESS_TOKEN = "YOUR_MAPBOX_ACCESS_TOKEN";
  public static final String RENTSPECIAL_KEY = "YOUR_RENTSPECIAL_KEY";
  public static final String SEGMENT_API_KEY_DEBUG = "YOUR_SEGMENT_API_KEY_DEBUG";
  public static final String SEGMENT_API_KEY_RELEASE = "YOUR_SEGMENT_API_KEY_RELEASE";
  public static final String UXCAM_KEY = "YOUR_UXCAM_KEY";
  public static final int VERSION_CODE = 145;
  public static final String VERSION_NAME = "2.37.3";
  public static final String WALKSCORE_API_KEY = "YOUR_WALKSCORE_API_KEY";
}
