/*
 * Takes a screenshot of an activity, redraws the decor view into it, and paints red over page
 * elements that a WebView reports as sensitive, then hands the bitmap to a callback. inject
 * gathers the screenshot, size and cutout insets on the caller's thread, then posts captureFrame
 * to the WebView's queue. captureFrame requests two rect samples in sequence through
 * collectOcclusionRects, which runs JavaScript in the page and maps element bounds to root-view
 * pixels. The two samples' union overlap, rect counts, vertical shift and scroll speed decide
 * whether to reuse a cached frame, cover the whole visible area, or mask each rect. Public fields
 * carry state from one capture to the next, so one instance is meant to serve successive frames.
 */
package app.screencapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

import config.RuntimeConfig;
import core.AppContext;
import frame.CachedFrame;
import occlusion.OcclusionOptions;
import screenshot.ScreenshotGrabber;

/**
 * Holds per-capture state in public fields that each call reads and updates: last bitmap size, the
 * last masked frame, fallback flags, last URL and the forced red-frame counter. The callback field
 * is replaced on every inject call.
 */
public class SensitiveViewCapture implements WebViewInjector {
    /**
     * Receives the finished frame, which may be the freshly masked screenshot, cachedBitmap, or
     * the bitmap of the shared CachedFrame.
     */
    public interface BitmapCallback {
        void onCaptured(Bitmap bitmap);
    }

    public BitmapCallback callback;
    /**
     * Set in inject from screen density: at density 2.75, round(6 * 2.75) = round(16.5) = 17 px.
     */
    public int dilatePx = 0;
    /**
     * At density 2.75 this is round(8 * 2.75) = 22 px, added below each masked rect.
     */
    public int dilateBottomPx = 0;
    /**
     * Starts at -1 so the first inject always sees a size change, since real bitmap dimensions are
     * never negative.
     */
    public int lastWidth = -1;
    public int lastHeight = -1;
    /**
     * Set after a frame was masked or fully covered while candidates existed; if the next capture
     * finds no rects at all, one fallback frame is emitted instead of an unmasked one.
     */
    public boolean pendingFallback = false;
    /**
     * Only ever 0 or 1; armed from pendingFallback and cleared in the same capture.
     */
    public int fallbackFrames = 0;
    /**
     * The four insets only grow, because inject takes the max with each new cutout reading; only
     * safeInsetBottom is read later.
     */
    public int safeInsetTop = 0;
    public int safeInsetBottom = 0;
    public int safeInsetLeft = 0;
    public int safeInsetRight = 0;
    /**
     * Compared with webView.getUrl() after the second sample; the first non-null URL also counts
     * as a change.
     */
    public String lastUrl = null;
    /**
     * Set to 1 on a URL change and cleared once the frame for that change has been delivered.
     */
    public int urlChangeFrames = 0;
    public int forcedFrames = 0; // number of frames to fill red after the bitmap size changed
    /**
     * Mutable ARGB_8888 copy of the last covered or masked frame; reused whenever a later capture
     * is judged unstable, but only when its size matches the new bitmap.
     */
    public Bitmap cachedBitmap = null;
    
    // Helper class to store occlusion rects with timestamp and scroll
    public static class OcclusionSnapshot {
        /**
         * Element bounds in root-view pixels, as produced by collectOcclusionRects; may be empty
         * but is never null from that method.
         */
        public final List<Rect> rects;
        /**
         * Wall-clock milliseconds taken when the JavaScript result arrived, not when the page
         * measured the elements.
         */
        public final long timestamp;
        /**
         * WebView scroll offsets read at the same moment as the timestamp; used to estimate scroll
         * speed between samples.
         */
        public final int scrollX;
        public final int scrollY;
        public OcclusionSnapshot(ArrayList<Rect> rects, long timestamp, int scrollX, int scrollY) {
            // The list is stored as given, without a copy.
            this.rects = rects;
            this.timestamp = timestamp;
            this.scrollX = scrollX;
            this.scrollY = scrollY;
        }
    }

    // IoU of two rects [0..1]
    public static float iou(Rect a, Rect b) {
        // Computes intersection over union from edge coordinates. Example: a=(0,0,10,10),
        // b=(5,0,15,10) gives intersection 5*10=50, areas 100 and 100, union 150, result 0.333.
        int ix1 = Math.max(a.left, b.left);
        int iy1 = Math.max(a.top, b.top);
        int ix2 = Math.min(a.right, b.right);
        int iy2 = Math.min(a.bottom, b.bottom);
        // Products are formed in long so large screen rects cannot overflow int; negative widths
        // clamp to 0, so disjoint rects give intersection 0.
        long inter = (long)Math.max(0, ix2 - ix1) * Math.max(0, iy2 - iy1);
        long areaA = (long)Math.max(0, a.right - a.left) * Math.max(0, a.bottom - a.top);
        long areaB = (long)Math.max(0, b.right - b.left) * Math.max(0, b.bottom - b.top);
        long union = areaA + areaB - inter;
        // Two empty rects give union 0 and are treated as identical (1), which keeps "nothing
        // found twice" from counting as a change.
        return union <= 0 ? 1f : (float)inter / (float)union;
    }

    /**
     * Returns the bounding box of all rects; null or empty input yields the empty rect (0,0,0,0).
     */
    public static Rect unionOf(List<Rect> rects) {
        if (rects == null || rects.isEmpty()) return new Rect(0,0,0,0);
        // Starts from a copy so the first list element is not modified by the unions below.
        Rect u = new Rect(rects.get(0));
        for (int i = 1; i < rects.size(); i++) {
            // Android's Rect.union skips empty rects, so zero-area entries do not widen the box.
            u.union(rects.get(i));
        }
        return u;
    }

    /**
     * Returns without touching state or calling back when the activity or WebView is gone.
     * Otherwise refreshes dilation from density, takes the screenshot, records whether its size
     * differs from the previous call, widens cutout insets, and defers the rest to captureFrame on
     * the WebView's thread via post.
     */
    @Override
    public final void inject(Activity activity, WeakReference<WebView> webViewRef, OcclusionOptions options, BitmapCallback callback) {
        if (activity == null || webViewRef == null || webViewRef.get() == null) {
            return;
        }
        this.callback = callback;
        WebView webView = webViewRef.get();
        // Dilation of the occlusion rects: 6dp left/right and top, 8dp bottom
        float density = webView.getContext().getResources().getDisplayMetrics().density;
        dilatePx = Math.round(6 * density);
        dilateBottomPx = Math.round(8 * density);
        ScreenshotGrabber grabber = new ScreenshotGrabber(RuntimeConfig.getInstance());
        Bitmap originalBitmap = grabber.takeScreenshot(activity);
        // The code treats bitmap pixels as view pixels times this factor: with 0.5, a 540-wide
        // bitmap maps back to ceil(540 / 0.5) = 1080 view pixels, and canvases are scaled by it so
        // view-coordinate rects land correctly.
        float optimizationFactor = RuntimeConfig.getInstance().getOptimizationFactor();
        CachedFrame cachedFrame = AppContext.getInstance().getCachedFrame();
        // Computed before lastWidth/lastHeight are overwritten, and passed to captureFrame by
        // value.
        boolean sizeChanged = originalBitmap.getWidth() != lastWidth || originalBitmap.getHeight() != lastHeight;
        lastWidth = originalBitmap.getWidth();
        lastHeight = originalBitmap.getHeight();
        // Any failure while reading insets, including a missing content view, is swallowed and
        // leaves the previous inset values in place.
        try {
            View decor = activity.findViewById(android.R.id.content).getRootView();
            WindowInsets wi = decor != null ? decor.getRootWindowInsets() : null;
            if (wi != null) {
                DisplayCutout dc = wi.getDisplayCutout();
                if (dc != null) {
                    // Taking the max means insets never shrink across captures.
                    safeInsetTop = Math.max(safeInsetTop, dc.getSafeInsetTop());
                    safeInsetBottom = Math.max(safeInsetBottom, dc.getSafeInsetBottom());
                    safeInsetLeft = Math.max(safeInsetLeft, dc.getSafeInsetLeft());
                    safeInsetRight = Math.max(safeInsetRight, dc.getSafeInsetRight());
                }
            }
        } catch (Throwable ignored) {}
        // The screenshot bitmap itself is handed over and later drawn on in place.
        webView.post(() -> captureFrame(webView, originalBitmap, optimizationFactor, activity, options, webViewRef, sizeChanged, cachedFrame));
    }

    /**
     * Runs on the WebView's thread and delivers at most one bitmap per call. Each of the two
     * sample stages races a 400 ms timer through compareAndSet, so exactly one of timer or sample
     * acts per stage. After the second sample, branches are tried in order: early cache reuse,
     * forced red frames after a size change, URL change, one-shot fallback when nothing is found,
     * full cover when unstable, and finally per-rect masking.
     */
    private void captureFrame(WebView webView, Bitmap bitmap, float optimizationFactor, Activity activity, OcclusionOptions options, WeakReference<WebView> webViewRef, boolean sizeChanged, CachedFrame cachedFrame) {
        // Collect two snapshots of occlusion rects and compare them
        final List<OcclusionSnapshot> samples = new ArrayList<>(2);
        // Atomic holders serve as mutable values that the nested lambdas can share and update.
        final java.util.concurrent.atomic.AtomicLong firstSampleTime = new java.util.concurrent.atomic.AtomicLong(0);
        int[] location = new int[2];
        // The WebView's screen position is sent to the page so element bounds can be turned into
        // screen pixels.
        webView.getLocationOnScreen(location);

        // Fallback if collection stalls
        final java.util.concurrent.atomic.AtomicBoolean firstDone = new java.util.concurrent.atomic.AtomicBoolean(false);
        // If the first sample has not arrived within 400 ms, this timer claims firstDone and emits
        // either the size-matching cached frame or a fully red bitmap.
        webView.postDelayed(() -> {
            if (firstDone.compareAndSet(false, true)) {
                if (cachedBitmap != null && cachedBitmap.getWidth() == bitmap.getWidth() && cachedBitmap.getHeight() == bitmap.getHeight()) {
                    if (callback != null) {
                        callback.onCaptured(cachedBitmap);
                    }
                } else {
                    // Covers the whole bitmap in view coordinates: with factor 0.5 and a 540x1200
                    // bitmap, the rect is 1080x2400 and the 0.5 canvas scale maps it back to every
                    // bitmap pixel.
                    android.graphics.Rect rect = new android.graphics.Rect(0, 0, (int) Math.ceil(bitmap.getWidth() / optimizationFactor), (int) Math.ceil(bitmap.getHeight() / optimizationFactor));
                    Canvas canvas = new Canvas(bitmap);
                    canvas.scale(optimizationFactor, optimizationFactor);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(rect, paint);
                    if (callback != null) callback.onCaptured(bitmap);
                }
            }
        }, 400);

        // First sample request; its consumer starts the second stage.
        collectOcclusionRects(activity, webView, location, options, snapshot -> {
            // A sample that arrives after the timeout has already fired is dropped.
            if (!firstDone.compareAndSet(false, true)) return;
            samples.add(snapshot);
            try {
                View decor = activity.findViewById(android.R.id.content).getRootView();
                // If the WebView is no longer under the decor view, the capture stops here;
                // firstDone is already claimed, so no bitmap is delivered for this call.
                if (!containsView(decor, webViewRef)) {
                    return;
                }
                // Re-renders the decor view over the screenshot at the same scale; any drawing
                // failure leaves the screenshot pixels as they were.
                Canvas bmpCanvas = new Canvas(bitmap);
                bmpCanvas.scale(optimizationFactor, optimizationFactor);
                decor.draw(bmpCanvas);
            } catch (Throwable ignored) {}
            // Take a second sample; fall back if it does not arrive within 400 ms
            firstSampleTime.set(System.currentTimeMillis());
            // Guards the second stage the same way firstDone guards the first.
            final java.util.concurrent.atomic.AtomicBoolean secondDone = new java.util.concurrent.atomic.AtomicBoolean(false);
            // Same fallback as the first timer: cached frame if sizes match, otherwise the full
            // bitmap painted red.
            webView.postDelayed(() -> {
                if (secondDone.compareAndSet(false, true)) {
                    if (cachedBitmap != null && cachedBitmap.getWidth() == bitmap.getWidth() && cachedBitmap.getHeight() == bitmap.getHeight()) {
                        if (callback != null) {
                            callback.onCaptured(cachedBitmap);
                        }
                    } else {
                        android.graphics.Rect rect = new android.graphics.Rect(0, 0, (int) Math.ceil(bitmap.getWidth() / optimizationFactor), (int) Math.ceil(bitmap.getHeight() / optimizationFactor));
                        Canvas canvas = new Canvas(bitmap);
                        canvas.scale(optimizationFactor, optimizationFactor);
                        Paint paint = new Paint();
                        paint.setColor(Color.RED);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(rect, paint);
                        if (callback != null) callback.onCaptured(bitmap);
                    }
                }
            }, 400);
            // The second sample is requested only after the first arrived, so its timestamp is the
            // later one.
            collectOcclusionRects(activity, webView, location, options, snapShot2 -> {
                if (!secondDone.compareAndSet(false, true)) return;
                samples.add(snapShot2);
                // Choose the snapshot whose timestamp is closest to the time the frame was drawn
                long t0 = firstSampleTime.get();
                // Picks the sample whose arrival time is nearest t0. Example: first at 1000 ms, t0
                // = 1002, second at 1050 gives deltas 2 and 48, so the first wins; ties keep the
                // earlier sample because the comparison is strict.
                OcclusionSnapshot best = null;
                if (!samples.isEmpty()) {
                    best = samples.get(0);
                    long bestDelta = Math.abs((best != null ? best.timestamp : 0L) - t0);
                    for (int i = 1; i < samples.size(); i++) {
                        OcclusionSnapshot s = samples.get(i);
                        if (s == null) continue;
                        long d = Math.abs(s.timestamp - t0);
                        if (d < bestDelta) {
                            best = s;
                            bestDelta = d;
                        }
                    }
                }

                // Early check: if the two samples differ (IoU < 1, different rect count or a sizable
                // vertical shift), reuse the cached frame when there is one.
                try {
                    // With two samples, compares the bounding boxes of their rect lists; if no
                    // cached bitmap exists at all, this check falls through to the later branches.
                    if (samples.size() >= 2) {
                        Rect u1 = unionOf(samples.get(0).rects);
                        Rect u2 = unionOf(samples.get(1).rects);
                        int count1 = samples.get(0).rects != null ? samples.get(0).rects.size() : 0;
                        int count2 = samples.get(1).rects != null ? samples.get(1).rects.size() : 0;
                        float iouVal = iou(u1, u2);
                        int dy = Math.abs(u2.top - u1.top);
                        // At density 2.75 the threshold is round(16.5) = 17 px of vertical shift.
                        int threshold = Math.round(6 * webView.getContext().getResources().getDisplayMetrics().density); // ~6dp

                        // Any single condition is enough: any change in the union box, a different
                        // number of rects, or a shift of at least the threshold.
                        if (iouVal < 1.0f || count1 != count2 || dy >= threshold) {
                            // Cached frame present and size matches: use it
                            if (cachedBitmap != null && cachedBitmap.getWidth() == bitmap.getWidth() && cachedBitmap.getHeight() == bitmap.getHeight()) {
                                if (callback != null) callback.onCaptured(cachedBitmap);
                                return; // done (use cache)
                            } else if (cachedBitmap != null) {
                                // Cache exists but wrong size -> scale it into bitmap then return
                                Canvas fix = new Canvas(bitmap);
                                // With a null source rect the whole cached bitmap is stretched
                                // into the current bitmap's pixel bounds; the canvas is unscaled
                                // here, so the rect is in bitmap pixels.
                                fix.drawBitmap(cachedBitmap, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
                                if (callback != null) callback.onCaptured(bitmap);
                                return; // done (resized cache)
                            }
                        }
                    }
                } catch (Throwable ignored) {}

                // Compute motion estimate across recent samples (fast-scroll guard)
                double scrollSpeedPxPerSec = 0.0;
                // Takes the largest speed between consecutive samples. Example: scrollY moving 30
                // px over 50 ms gives 30 / 50 * 1000 = 600 px/sec.
                try {
                    if (samples.size() >= 2) {
                        double maxSpeed = 0.0;
                        for (int k = 1; k < samples.size(); k++) {
                            OcclusionSnapshot prev = samples.get(k - 1);
                            OcclusionSnapshot curr = samples.get(k);
                            // dt is at least 1 ms so two samples with the same timestamp cannot
                            // divide by zero.
                            long dt = Math.max(1, curr.timestamp - prev.timestamp);
                            double dx = curr.scrollX - prev.scrollX;
                            double dy = curr.scrollY - prev.scrollY;
                            double speed = Math.hypot(dx, dy) / dt * 1000.0; // px/sec
                            if (speed > maxSpeed) maxSpeed = speed;
                        }
                        scrollSpeedPxPerSec = maxSpeed;
                    }
                } catch (Throwable ignored) {}

                // Detect page (URL) changes
                String currentUrl = null;
                // getUrl failures leave currentUrl null, which counts as no URL change.
                try { currentUrl = webView.getUrl(); } catch (Throwable ignored) {}
                if (currentUrl != null && (lastUrl == null || !currentUrl.equals(lastUrl))) {
                    urlChangeFrames = 1;
                    lastUrl = currentUrl;
                }

                // If the bitmap size changed, fill the visible area red for the next two captures
                if (forcedFrames == 0 && sizeChanged) {
                    forcedFrames = 2;
                }
                // Forced frames take priority over the URL branch; urlChangeFrames stays set until
                // the countdown ends. Example: size change sets 2, this frame is red and leaves 1,
                // the next capture reaching here is red and leaves 0.
                if (forcedFrames > 0) {
                    Rect vis = new Rect();
                    boolean ok = false;
                    // Prefers the WebView's on-screen bounds, then the decor view's, and finally
                    // the full bitmap in view coordinates, so some area is always filled.
                    try { ok = webView.getGlobalVisibleRect(vis); } catch (Throwable ignored) {}
                    if (!ok) {
                        try {
                            View decor = activity.findViewById(android.R.id.content).getRootView();
                            if (decor != null) ok = decor.getGlobalVisibleRect(vis);
                        } catch (Throwable ignored) {}
                    }
                    if (!ok) vis.set(0,0,(int) Math.ceil(bitmap.getWidth() / optimizationFactor), (int) Math.ceil(bitmap.getHeight() / optimizationFactor));
                    Canvas canvas = new Canvas(bitmap);
                    canvas.scale(optimizationFactor, optimizationFactor);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(vis, paint);
                    if (callback != null) callback.onCaptured(bitmap);
                    forcedFrames--;
                    return;
                } else if (urlChangeFrames > 0) {
                    // On a URL change, a size-matching cached frame is reused; the counter is
                    // cleared only when a callback is present to receive it.
                    if (cachedBitmap != null && cachedBitmap.getWidth() == bitmap.getWidth() && cachedBitmap.getHeight() == bitmap.getHeight()) {
                        if (callback != null) {
                            callback.onCaptured(cachedBitmap);
                            urlChangeFrames = 0;
                            return;
                        }
                    } else {
                        // No usable cache: the visible area is covered red, using the same
                        // WebView, decor, full-bitmap order of bounds.
                        Rect vis = new Rect();
                        boolean ok = false;
                        try { ok = webView.getGlobalVisibleRect(vis); } catch (Throwable ignored) {}
                        if (!ok) {
                            try {
                                View decor = activity.findViewById(android.R.id.content).getRootView();
                                if (decor != null) ok = decor.getGlobalVisibleRect(vis);
                            } catch (Throwable ignored) {}
                        }
                        if (!ok) vis.set(0,0,(int) Math.ceil(bitmap.getWidth() / optimizationFactor), (int) Math.ceil(bitmap.getHeight() / optimizationFactor));
                        Canvas canvas = new Canvas(bitmap);
                        canvas.scale(optimizationFactor, optimizationFactor);
                        Paint paint = new Paint();
                        paint.setColor(Color.RED);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(vis, paint);
                        if (callback != null) callback.onCaptured(bitmap);
                        urlChangeFrames = 0;
                        return;
                    }
                }

                // Whether any sample found something to occlude
                boolean hasPotentialOcclusion = false;
                // True when at least one sample found any rect, whatever its size.
                for (OcclusionSnapshot s : samples) {
                    if (s != null && s.rects != null && !s.rects.isEmpty()) { hasPotentialOcclusion = true; break; }
                }

                // Detect unstable occlusion across the two samples (IoU < 1.0 or an empty union)
                boolean unstableOcclusionIou = false;
                // Flags instability when the union boxes differ at all or either box has zero
                // area. Example: one sample with rects and one with none gives an empty box, so
                // area2 is true even before IoU is checked.
                if (hasPotentialOcclusion && samples.size() >= 2) {
                    Rect u1 = unionOf(samples.get(0).rects);
                    Rect u2 = unionOf(samples.get(1).rects);
                    float iouVal = iou(u1, u2);
                    boolean area1 = (long)Math.max(0, u1.right - u1.left) * Math.max(0, u1.bottom - u1.top) == 0L;
                    boolean area2 = (long)Math.max(0, u2.right - u2.left) * Math.max(0, u2.bottom - u2.top) == 0L;
                    // Any non-overlap (iou < 1) or an empty union forces the fallback
                    if ((iouVal < 1.0f) || area1 || area2) {
                        unstableOcclusionIou = true;
                    }
                }

                // Motion-based unstable check: scroll speed of at least 4 px/sec
                boolean unstableByMotion = false;
                // The 4 px/sec bar flags almost any scroll between samples: 1 px over 200 ms is
                // already 5 px/sec.
                if (hasPotentialOcclusion && (scrollSpeedPxPerSec >= 4.0)) {
                    unstableByMotion = true;
                }
                int rectsCount = 0;
                if (samples.size() > 0 && samples.get(0).rects != null) rectsCount = samples.get(0).rects.size();
                if (samples.size() > 1 && samples.get(1).rects != null) rectsCount = samples.get(1).rects.size();
                int nearestIdx = samples.indexOf(best);

                long nearestDt = best != null ? Math.abs(best.timestamp - firstSampleTime.get()) : -1;

                // If the previous frame armed the fallback and no occlusion is found now, emit one fallback frame
                boolean hasNoOcclusion = true;
                // The negation of hasPotentialOcclusion, computed the same way.
                for (OcclusionSnapshot s : samples) {
                    if (s != null && s.rects != null && !s.rects.isEmpty()) { hasNoOcclusion = false; break; }
                }
                // A previous frame that masked something arms exactly one fallback frame when this
                // capture finds nothing.
                if (hasNoOcclusion && pendingFallback && fallbackFrames == 0) {
                    fallbackFrames = 1;
                }

                if (hasNoOcclusion && fallbackFrames > 0) {
                    // Prefer the cached frame if its size matches
                    boolean filled = false;
                    // This branch reads the shared CachedFrame from AppContext rather than
                    // cachedBitmap, and requires a callback before using it.
                    if (cachedFrame.getBitmap() != null && cachedFrame.getBitmap().getWidth() == bitmap.getWidth() && cachedFrame.getBitmap().getHeight() == bitmap.getHeight() && callback != null) {
                        callback.onCaptured(cachedFrame.getBitmap());
                        filled = true;
                    }
                    if (!filled) {
                        // Otherwise fill the visible bounds red
                        android.graphics.Rect vis = new android.graphics.Rect();
                        boolean ok = false;
                        try { ok = webView.getGlobalVisibleRect(vis); } catch (Throwable ignored) {}
                        if (!ok) {
                            try {
                                View decor = activity.findViewById(android.R.id.content).getRootView();
                                if (decor != null) ok = decor.getGlobalVisibleRect(vis);
                            } catch (Throwable ignored) {}
                        }
                        if (!ok) vis.set(0,0,(int) Math.ceil(bitmap.getWidth() / optimizationFactor), (int) Math.ceil(bitmap.getHeight() / optimizationFactor));
                        Canvas canvas = new Canvas(bitmap);
                        canvas.scale(optimizationFactor, optimizationFactor);
                        Paint paint = new Paint();
                        paint.setColor(Color.RED);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(vis, paint);
                        if (callback != null) callback.onCaptured(bitmap);
                    }
                    // Both flags are reset so one arming produces only one fallback frame.
                    fallbackFrames = 0;
                    pendingFallback = false;
                    return;
                } else if (hasNoOcclusion) {
                    pendingFallback = false;
                }

                // Unstable, or the nearest sample is empty while another one is not: cover the visible bounds
                final OcclusionSnapshot nearest = best;
                // Covers the whole visible area when the samples are unstable by shape or motion,
                // or when the chosen sample is empty while another sample has rects.
                if (unstableOcclusionIou || unstableByMotion || (!hasNoOcclusion && nearest != null && (nearest.rects == null || nearest.rects.isEmpty()) && samples.stream().anyMatch(s -> s != null && s != nearest && s.rects != null && !s.rects.isEmpty()))) {
                    // Draw a single red rect over the visible bounds
                    Rect vis = new Rect();
                    boolean ok = false;
                    try { ok = webView.getGlobalVisibleRect(vis); } catch (Throwable ignored) {}
                    if (!ok) {
                        try {
                            View decor = activity.findViewById(android.R.id.content).getRootView();
                            if (decor != null) ok = decor.getGlobalVisibleRect(vis);
                        } catch (Throwable ignored) {}
                    }
                    if (!ok) vis.set(0,0,(int) Math.ceil(bitmap.getWidth() / optimizationFactor), (int) Math.ceil(bitmap.getHeight() / optimizationFactor));
                    Canvas canvas = new Canvas(bitmap);
                    canvas.scale(optimizationFactor, optimizationFactor);
                    Paint paint = new Paint();
                    paint.setColor(Color.RED);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(vis, paint);
                    // The covered frame becomes the cache that later unstable captures reuse; a
                    // failed copy keeps the previous cache.
                    try { cachedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true); } catch (Throwable ignored) {}
                    // Arm fallback only when occlusion candidate existed
                    pendingFallback = hasPotentialOcclusion;
                } else {
                    // Draw red rects over all occluded elements of the nearest sample, dilated a little;
                    // the bottom also gets the bottom safe inset when the bitmap size differs from the last one
                    OcclusionSnapshot applied = best;
                    // Paints each rect of the chosen sample, grown by the dilation; left and top
                    // are clamped at 0, while right and bottom may run past the bitmap and are
                    // clipped by the canvas.
                    if (applied != null) {
                        if (applied.rects != null && bitmap != null) {
                            Canvas canvas = new Canvas(bitmap);
                            canvas.scale(optimizationFactor, optimizationFactor);
                            Paint paint = new Paint();
                            paint.setColor(Color.RED);
                            paint.setStyle(Paint.Style.FILL);
                            for (Rect r: applied.rects) {
                                if (r == null) continue;
                                Rect out = new Rect(r);
                                // Dilate by a few pixels
                                out.left = Math.max(0, out.left - dilatePx);
                                out.top = Math.max(0, out.top - dilatePx);
                                out.right = (out.right + (dilatePx));
                                int bottomExtra = dilateBottomPx;
                                if (bitmap.getWidth() != lastWidth || bitmap.getHeight() != lastHeight) {
                                    bottomExtra += safeInsetBottom;
                                }
                                // Example with dilation 17 and bottom 22: rect (100,200,300,260)
                                // becomes (83,183,317,282).
                                out.bottom = (out.bottom + (bottomExtra));
                                canvas.drawRect(out, paint);
                            }
                        }
                        int copyRectsCount = applied.rects != null ? applied.rects.size() : 0;

                        // Cache current occluded frame for the next unstable frame
                        try {
                            // The masked frame is cached for the next capture that turns out
                            // unstable.
                            cachedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        } catch (Throwable ignored) {}
                        // Arms the one-shot fallback whenever a sample was applied, even one with
                        // no rects.
                        pendingFallback = true;
                    }
                }

                // Reached only by the two covering/masking branches and by the URL branch when it
                // had no callback to return early through.
                if (callback != null) {
                    callback.onCaptured(bitmap);
                }
            });
        });
    }

    /**
     * Runs a script in the page that collects bounds of inputs, textareas, editable nodes and
     * class-marked elements, converts them to screen pixels, and returns them as a JSON string.
     * The consumer always receives one snapshot per evaluation callback, with rects in root-view
     * pixels plus arrival time and scroll offsets.
     */
    public static void collectOcclusionRects(Activity activity, WebView webView, int[] viewLocationOnScreen, OcclusionOptions occlusionOptions, Consumer<OcclusionSnapshot> callback) {
        // In the script, occludeAllTextFields is true whenever options are non-null. Each bound is
        // shifted by the visual-viewport offset, multiplied by its zoom and devicePixelRatio, then
        // offset by window.screenX/Y and the WebView's screen position. Example: left 10 CSS px,
        // ratio 2.75, no offset, zoom 1, both positions 0 gives 27.5, truncated by parseInt to 27.
        String js = "(function(){" +
                "var webviewX=" + viewLocationOnScreen[0] + ";" +
                "var webviewY=" + viewLocationOnScreen[1] + ";" +
                "var occludeAllTextFields=" + (occlusionOptions != null) + ";" +
                "var rects=[];" +
                "function hideInput(){var x=document.getElementsByTagName('input');for(var i=0;i<x.length;i++){var t='';try{t=(x[i].type||'').toLowerCase();}catch(e){}var isTextual=(['text','email','number','search','tel','url','password','datetime','datetime-local','month','week','time','color'].indexOf(t)>=0)||t=='';if(t==='password'||occludeAllTextFields||isTextual){var r=x[i].getBoundingClientRect();occlude(r);}}}" +
                "function hideTextarea(){try{var ta=document.getElementsByTagName('textarea');for(var i=0;i<ta.length;i++){var r=ta[i].getBoundingClientRect();occlude(r);}}catch(e){}}" +
                "function hideEditableAndClass(){try{var nodes=document.querySelectorAll('[contenteditable],.input-field');for(var i=0;i<nodes.length;i++){var r=nodes[i].getBoundingClientRect();occlude(r);}}catch(e){}}" +
                "function hideUxcamOccludeClass(){var x=document.getElementsByClassName('uxcam-occlude');for(var i=0;i<x.length;i++){var r=x[i].getBoundingClientRect();occlude(r);}}" +
                "function getComputedViewportTranslation(){var t={x:0,y:0};try{if(window.visualViewport){t.x=window.visualViewport.offsetLeft||0;t.y=window.visualViewport.offsetTop||0;}}catch(e){}return t;}" +
                "function occlude(rect){var tr=getComputedViewportTranslation();var scale=1;try{if(window.visualViewport&&window.visualViewport.scale){scale=window.visualViewport.scale;}}catch(e){}var sx=(rect.left-tr.x)*scale;var sy=(rect.top-tr.y)*scale;var sr=(rect.right-tr.x)*scale;var sb=(rect.bottom-tr.y)*scale;var left=sx*window.devicePixelRatio+window.screenX+webviewX;var top=sy*window.devicePixelRatio+window.screenY+webviewY;var right=sr*window.devicePixelRatio+window.screenX+webviewX;var bottom=sb*window.devicePixelRatio+window.screenY+webviewY;rects.push([parseInt(left),parseInt(top),parseInt(right),parseInt(bottom)]);}" +
                "hideUxcamOccludeClass();hideInput();hideTextarea();hideEditableAndClass();" +
                "return JSON.stringify(rects);" +
                "})()";
        // Cache root view location once
        final int[] rootLocationOnScreen = new int[2];
        // The root view's screen position is read once here and subtracted from every rect,
        // turning screen pixels into root-view pixels.
        View snapshotRoot = activity.findViewById(android.R.id.content).getRootView();
        snapshotRoot.getLocationOnScreen(rootLocationOnScreen);
        // The callback receives the script's string result JSON-encoded again, so it arrives
        // wrapped in quotes.
        webView.evaluateJavascript(js, resultJson -> {
            ArrayList<Rect> rects = new ArrayList<>();
            try {
                // Strips the outer quotes before parsing; an empty or single-character result
                // leaves the list empty.
                if (resultJson != null && resultJson.length() > 1) {
                    resultJson = resultJson.substring(1, resultJson.length() - 1);
                    JSONArray array = new JSONArray(resultJson);
                    for (int i = 0; i < array.length(); i++) {
                        // A coordinate that came out of the page as NaN is serialized as null,
                        // getInt then throws, and the whole sample becomes empty.
                        JSONArray elementJson = array.getJSONArray(i);
                        int left = elementJson.getInt(0);
                        int top = elementJson.getInt(1);
                        int right = elementJson.getInt(2);
                        int bottom = elementJson.getInt(3);
                        Rect rect = new Rect();
                        // Left and top are clamped to at least 0, and right and bottom to at least
                        // left and top, so rects never have negative size. Example: root at (0,63)
                        // and element (10,40,200,90) gives (10,0,200,27).
                        left = Math.max(0, left - rootLocationOnScreen[0]);
                        top = Math.max(0, top - rootLocationOnScreen[1]);
                        right = Math.max(left, right - rootLocationOnScreen[0]);
                        bottom = Math.max(top, bottom - rootLocationOnScreen[1]);
                        rect.left = left;
                        rect.top = top;
                        rect.right = right;
                        rect.bottom = bottom;
                        rects.add(rect);
                    }
                }
            } catch (JSONException ignore) {
                // On a parse error report no rects at all
                rects = new ArrayList<>();
            }
            // Scroll is read when the result arrives; if reading fails, both stay 0.
            int sx = 0, sy = 0;
            try {
                sx = webView.getScrollX();
                sy = webView.getScrollY();
            } catch (Throwable ignored) {}
            callback.accept(new OcclusionSnapshot(rects, System.currentTimeMillis(), sx, sy));
        });
    }

    /**
     * Depth-first search by identity for the referenced WebView under the given view; returns
     * false for a null view, a null reference, or a cleared reference.
     */
    public static boolean containsView(View view, WeakReference<WebView> weakReference) {
        if (view == null || weakReference == null) {
            return false;
        }
        if (view == weakReference.get()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (containsView(child, weakReference)) {
                    return true;
                }
            }
        }
        return false;
    }

}
