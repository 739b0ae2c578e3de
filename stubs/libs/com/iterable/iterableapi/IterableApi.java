// Stands in for com.iterable.iterableapi.IterableApi (Iterable marketing-messages SDK, not on Maven
// Central). Plain stand-in: start-up, user and icon settings are accepted and no link is treated
// as one of its own tracked links; nothing is sent anywhere.
package com.iterable.iterableapi;

import android.content.Context;

public class IterableApi {

    private static final IterableApi instance = new IterableApi();

    public static void initialize(Context context, String apiKey) {
    }

    public static IterableApi getInstance() {
        return instance;
    }

    public void setEmail(String email) {
    }

    public void setNotificationIcon(String iconName) {
    }

    /** Returns whether the SDK handled the link; without the SDK none is handled. */
    public boolean handleAppLink(String uri) {
        return false;
    }
}
