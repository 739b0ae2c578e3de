/*
 * Bundles node and overlay lists with a weak WebView reference, whose get() returns null once the
 * WebView is collected; the lists are stored uncopied.
 */
package app.screencapture;

import highlight.HighlightNode;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WebViewHighlights {
	public final List<HighlightNode> nodes;
	public final List<HighlightNode> overlays;
	public final WeakReference<WebView> webView;

	public WebViewHighlights(ArrayList nodes, List overlays,
							 WeakReference webView) {
		this.nodes = nodes;
		this.overlays = overlays;
		this.webView = webView;
	}
}
