// Stands in for com.iterable.iterableapi.IterableFirebaseMessagingService (Iterable SDK, not on
// Maven Central). Plain stand-in: the helpers the app's own FirebaseMessagingService calls report
// that no message is an Iterable one, and a token refresh registers nothing.
package com.iterable.iterableapi;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService {

    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return false;
    }

    public static void handleTokenRefresh() {
    }
}
