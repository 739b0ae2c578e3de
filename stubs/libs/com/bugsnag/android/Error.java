// Stands in for com.bugsnag.android.Error (Bugsnag 5.x, not on Maven Central): one error of an
// Event, whose message can be set.
package com.bugsnag.android;

public class Error {

    private String errorMessage;

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
