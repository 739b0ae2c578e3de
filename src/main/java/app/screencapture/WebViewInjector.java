/*
 * Declares a single inject operation taking an activity, a weakly referenced WebView, occlusion
 * options and a SensitiveViewCapture.BitmapCallback.
 */
package app.screencapture;

import android.app.Activity;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import occlusion.OcclusionOptions;

public interface WebViewInjector {
	public void inject(Activity activity, WeakReference<WebView> webViewWeakReference,
					   OcclusionOptions occlusionOptions, SensitiveViewCapture.BitmapCallback callback);
}
