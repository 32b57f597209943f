/*
 * Holds a TextPaint preset to text size 10, plus a measureCache slot with one value per thread.
 */
package hyperion;

import android.text.TextPaint;

public final class TextMeasurer
{
	public static final ThreadLocal measureCache = new ThreadLocal();
	public final TextPaint paint = new TextPaint();

	public TextMeasurer()
	{
		paint.setTextSize(10);
	}
}
