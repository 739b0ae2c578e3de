// Stands in for com.bugsnag.android.Bugsnag (Bugsnag 5.x crash reporting; only 4.x, with another
// API, is on Maven Central). Plain stand-in: notify builds an Event and runs the callback on it;
// nothing is recorded or sent anywhere.
package com.bugsnag.android;

import android.content.Context;

public final class Bugsnag {

    private Bugsnag() {
    }

    public static void start(Context context) {
    }

    /** The callback may change the event; returning false would drop it. */
    public static void notify(Throwable exception, OnErrorCallback onError) {
        onError.onError(new Event());
    }

    public static void leaveBreadcrumb(String message) {
    }

    public static void setUser(String id, String email, String name) {
    }
}
