package hyperion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The page indicator of a paged container (the dock's pages, the workspace's pages): a row of
 * dots, one per page, the current page's dot opaque.
 */
public class HotseatView extends View {
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int pageCount;
    public float dotRadius;
    public int activePage;

    public HotseatView(Context context) {
        super(context);
        dotPaint.setColor(Color.WHITE);
    }

    /** One dot for each of pageCount pages, each dotRadiusDp in radius. */
    public void updateLayout(int pageCount, int dotRadiusDp) {
        float radius = dotRadiusDp * getResources().getDisplayMetrics().density;
        if (pageCount != this.pageCount || radius != dotRadius) {
            this.pageCount = pageCount;
            this.dotRadius = radius;
            invalidate();
        }
    }

    /** Marks the page shown at the container's scroll position. */
    public void onScrolled(int scrollX, int pageWidth) {
        int page = pageWidth <= 0 ? 0 : Math.round((float) scrollX / pageWidth);
        if (page != activePage) {
            activePage = page;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) return;
        float gap = dotRadius * 3;
        float width = pageCount * dotRadius * 2 + (pageCount - 1) * gap;
        float x = (getWidth() - width) / 2f + dotRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            dotPaint.setAlpha(i == activePage ? 255 : 100);
            canvas.drawCircle(x, y, dotRadius, dotPaint);
            x += dotRadius * 2 + gap;
        }
    }
}
