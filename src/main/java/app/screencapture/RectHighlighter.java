/*
 * Outlines each rectangle of the list on the canvas with a red, width-3 stroke; exceptions thrown
 * while drawing are caught and not rethrown.
 */
package app.screencapture;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;

/**
 * A simple implementation of app.screencapture.Drawer that draws each rectangle in red.
 */
public class RectHighlighter implements Drawer{

	@Override
	public final void draw(Canvas canvas, List overlays) {
		try {
			if(!overlays.isEmpty()) {
				// Elements are cast to Rect as they are read, so a non-Rect element throws and
				// ends the loop inside the try.
				for (Iterator<Rect> iter = overlays.iterator(); iter.hasNext(); ) {
					Rect overlay = iter.next();
					Paint borderPaint = new Paint();
					borderPaint.setColor(Color.RED);
					borderPaint.setStyle(Paint.Style.STROKE);
					borderPaint.setStrokeWidth(3.0f);
					canvas.drawRect(overlay, borderPaint);
				}
			}
		} catch (Exception e) {
			e.getMessage();
		}
	}
}
