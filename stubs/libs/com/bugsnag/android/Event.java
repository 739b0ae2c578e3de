// Stands in for com.bugsnag.android.Event (Bugsnag 5.x, not on Maven Central): one error report,
// with its severity.
package com.bugsnag.android;

public class Event {

    private Severity severity = Severity.WARNING;

    Event() {
    }

    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }
}
