// Stands in for com.bugsnag.android.OnErrorCallback (Bugsnag 5.x, not on Maven Central): edits an
// Event before it would be sent; returning false drops it.
package com.bugsnag.android;

public interface OnErrorCallback {
    boolean onError(Event event);
}
