// Stands in for com.uxcam.service.HttpPostService (UXCam SDK, hosted only on UXCam's own
// repository). Plain stand-in: no uploads are tracked, so there is nothing to remove.
package com.uxcam.service;

import java.io.File;

public final class HttpPostService {

    private HttpPostService() {
    }

    public static void removeFromFilePostTracker(File file) {
    }
}
