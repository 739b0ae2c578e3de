// Stands in for com.uxcam.UXCam (UXCam session-recording SDK, hosted only on UXCam's own
// repository). Plain stand-in: nothing is recorded, so there is nothing to occlude and events go
// nowhere.
package com.uxcam;

import android.view.View;
import java.util.Map;

public final class UXCam {

    private UXCam() {
    }

    public static void startWithKey(String appKey) {
    }

    public static void allowShortBreakForAnotherApp(boolean allow) {
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
    }

    public static void occludeSensitiveView(View view) {
    }

    public static void setUserIdentity(String userIdentity) {
    }
}
