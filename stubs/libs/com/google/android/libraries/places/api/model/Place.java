// Stands in for com.google.android.libraries.places.api.model.Place (Google Places SDK, not on
// Maven Central). The app only names the Place.Type enum as a filter parameter and passes no
// value of it, so the enum holds no constants here.
package com.google.android.libraries.places.api.model;

public final class Place {

    private Place() {
    }

    public enum Type {
    }
}
