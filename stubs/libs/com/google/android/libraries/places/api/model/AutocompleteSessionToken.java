// Stands in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Google
// Places SDK, not on Maven Central): a random token that groups autocomplete requests into one
// session; toString gives its text.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {

    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
