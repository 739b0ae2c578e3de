// Stands in for com.bugsnag.android.Severity (Bugsnag 5.x, not on Maven Central).
package com.bugsnag.android;

public enum Severity {
    ERROR,
    WARNING
}
