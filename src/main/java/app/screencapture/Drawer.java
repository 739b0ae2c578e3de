package app.screencapture;

import android.graphics.Canvas;

import java.util.List;

/**
 * Custom drawing over a list of regions on a canvas.
 */
public interface Drawer {
	/**
	 * The list is untyped; RectHighlighter reads each element as a Rect.
	 */
	public void draw(Canvas canvas, List getOverlays);
}
