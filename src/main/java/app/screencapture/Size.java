package app.screencapture;

/**
 *
 * Contains width and height information.
 */
public class Size {
	/**
	 * Stored as given; no range or sign check is made.
	 */
	public final int width;
	public final int height;

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
