/*
 * Base class for a launcher search bar. It draws a rounded background bitmap, built once and
 * cached, stretched across its width. It measures itself from the device profile's cell width and
 * from subclass hooks. It shows a mic icon and an assistant icon that follow preferences and the
 * assistant secure setting. The constructor registers a preference listener and a content
 * observer. The observer is unregistered on detach, and a "qsb_new_style" change drops the cached
 * bitmap so the next draw rebuilds it.
 */
package hyperion;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public abstract class SearchBarWidget extends FrameLayout implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final ProjektLauncher launcher;
    /**
     * Looked up lazily in updateMicVisibility on its first call.
     */
    public View micIcon;
    /**
     * Null means draw must rebuild the background before painting it.
     */
    public Bitmap cachedIcon;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();
    /**
     * An alpha below 255 triggers the clear-and-repaint step when the background is built.
     */
    public int backgroundColor = 0;
    public final AssistantObserver assistantObserver;

    public SearchBarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LauncherAppState instance = LauncherAppState.peekInstance();
        // The cast requires the app state's callbacks to be a ProjektLauncher; any other type
        // throws ClassCastException.
        this.launcher = (ProjektLauncher) instance.callbacks;

        HashSet registry = App.listeners;
        LauncherPreferences instance2 = PrefsHolder.getInstance();
        // Lets onSharedPreferenceChanged react to the mic and style keys.
        instance2.registerPreferenceListener(this);

        // Watch the assistant setting so the assistant icon can follow changes
        assistantObserver = new AssistantObserver(context, new IndexedCallback(0, this));
        ((ContentResolver) assistantObserver.source).registerContentObserver(Settings.Secure.getUriFor("assistant"), true,
                (SettingsObserver) assistantObserver.target);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (cachedIcon == null) {
            final int bgColor = backgroundColor;
            // This is the content height, which excludes vertical padding.
            final int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
            // Build the rounded background bitmap once and cache it
            BadgeIconFactory badgeIconFactory = new BadgeIconFactory(bgColor);
            badgeIconFactory.shadowBlur = 0;
            badgeIconFactory.shadowDistance = 0;
            badgeIconFactory.bounds = badgeIconFactory.fullBounds;
            HashSet registry = App.listeners;
            boolean newStyle = PrefsHolder.getInstance().preferences.getBoolean("qsb_new_style", false);

            // The first createBadge argument is height divided by this value, giving a float. For
            // example, height 48 passes 16.0 in the new style or 24.0 otherwise, along with 68 and
            // 48.
            final float divider = newStyle ? 3.0f : 2.0f;

            Bitmap iconBitmap = badgeIconFactory.createBadge(height / divider, height + 20, height);
            // For a translucent color, the badge shape is first cleared to transparent and then
            // refilled. The color then replaces what createBadge drew instead of blending over it.
            if (Color.alpha(bgColor) < 255) {
                final Canvas renderCanvas = new Canvas(iconBitmap);
                final Paint renderPaint = new Paint();
                renderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // The division is integer division before the widening, so a height of 47 gives a
                // radius of 23.0.
                final float r = height / 2;
                final RectF rect = badgeIconFactory.drawRect;
                renderCanvas.drawRoundRect(rect, r, r, renderPaint);
                renderPaint.setXfermode(null);
                renderPaint.setColor(bgColor);
                renderCanvas.drawRoundRect(rect, r, r, renderPaint);
                // Detaches the canvas so it no longer holds the bitmap.
                renderCanvas.setBitmap(null);
            }
            // On Oreo and later, the cache is an immutable copy in the Logger.getConfig()
            // configuration; earlier versions cache the badge itself.
            cachedIcon = com.android.launcher3.Utilities.ATLEAST_OREO
                    ? iconBitmap.copy(Logger.getConfig(), false) : iconBitmap;
        }
        Bitmap icon = cachedIcon;
        // Canvases that are not hardware accelerated get a fresh ARGB_8888 copy on every draw when
        // the cached bitmap uses that configuration.
        if (com.android.launcher3.Utilities.ATLEAST_OREO
                && !canvas.isHardwareAccelerated() && icon.getConfig() == Logger.getConfig()) {
            icon = icon.copy(Bitmap.Config.ARGB_8888, false);
        }
        final int desiredHeight = (getHeight() - getPaddingTop()) - getPaddingBottom();
        final int width = icon.getWidth();
        final int height2 = icon.getHeight();
        this.srcRect.top = 0;
        this.srcRect.bottom = height2;
        // Centres the bitmap vertically. For example, a bitmap height of 60, a content height of
        // 48 and a top padding of 8 give a top of 8 - 6 = 2.
        final float top = getPaddingTop() - (height2 - desiredHeight) / 2;
        this.dstRect.top = top;
        this.dstRect.bottom = height2 + top;
        // Horizontal overhang on each side, computed with integer division. A width of 80 and a
        // content height of 48 give (80 - 68) / 2 = 6, so the halves start 6 pixels outside the
        // padding.
        final float left = ((width - (desiredHeight + 20)) / 2);
        final int middle = width / 2;
        // Left half, right half, then a thin middle slice stretched across the gap
        drawSegment(icon, canvas, 0, middle, getPaddingLeft() - left, getPaddingLeft() - left + middle);
        drawSegment(icon, canvas, middle, width, getWidth() - getPaddingRight() + left - middle, getWidth() - getPaddingRight() + left);
        // The source slice is 10 pixels wide and is scaled to fill the space between the two
        // halves.
        drawSegment(icon, canvas, middle - 5, middle + 5, getPaddingLeft() - left + middle, getWidth() - getPaddingRight() + left - middle);

        // Called after the background so child views such as the mic icon paint on top of it.
        super.draw(canvas);
    }

    /**
     * Returns null when no assistant component is found. Otherwise it returns the icon for the
     * assistant's package.
     */
    public final Drawable getAssistantIcon() {
        ComponentName assistant = AssistantLauncher.getComponent(getContext());
        if (assistant == null) return null;

        final String pkg = assistant.getPackageName();
        HashSet registry = App.listeners;
        int flagReference = -1;
        // The flag chooses between the "original" and "monochrome" drawable sets. In either set,
        // the three known packages map to indices 0 to 2. Any other package keeps -1 and gets the
        // default drawable.
        if ((Boolean) PrefsHolder.getFlags().colorIconFlag.get()) {
            switch (pkg) {
                case "com.google.android.googlequicksearchbox": {
                    flagReference = 0;
                    break;
                }
                case "com.samsung.android.bixby.agent": {
                    flagReference = 1;
                    break;
                }
                case "com.amazon.dee.app": {
                    flagReference = 2;
                    break;
                }
            }
            int drawableRes = R.drawable.ic_qsb_assistant_default_original;

            switch (flagReference) {
                case 0 : {
                    drawableRes = R.drawable.ic_qsb_gemini_original;
                    break;
                }
                case 1: {
                    drawableRes = R.drawable.ic_qsb_bixby_original;
                    break;
                }
                case 2: {
                    drawableRes = R.drawable.ic_qsb_alexa_original;
                    break;
                }
            }
            return ResourcesCompat.getDrawable(getResources(), drawableRes, getContext().getTheme());
        }
        switch (pkg) {
            case "com.google.android.googlequicksearchbox": {
                flagReference = 0;
                break;
            }
            case "com.samsung.android.bixby.agent": {
                flagReference = 1;
                break;
            }
            case "com.amazon.dee.app": {
                flagReference = 2;
                break;
            }
        }
        int drawableRes = R.drawable.ic_qsb_assistant_default_monochrome;
        switch (flagReference) {
            case 0 : {
                drawableRes = R.drawable.ic_qsb_gemini_monochrome;
                break;
            }
            case 1: {
                drawableRes = R.drawable.ic_qsb_bixby_monochrome;
                break;
            }
            case 2: {
                drawableRes = R.drawable.ic_qsb_alexa_monochrome;
                break;
            }
        }
        return ResourcesCompat.getDrawable(getResources(), drawableRes, getContext().getTheme());
    }

    public abstract void onIconChanged();

    public abstract void prepareMeasure();

    /**
     * Receives the size from the width measure spec and returns the width that is split into
     * columns.
     */
    public abstract int computeWidth(int widthSpec);

    /**
     * Used as a divisor in onMeasure, so returning 0 throws ArithmeticException.
     */
    public abstract int getColumnCount();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The mic visibility is refreshed each time the view is attached.
        updateMicVisibility();
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the mic icon launch the assistant; all other views are ignored.
        if (view == micIcon) {
            AssistantLauncher.launch(getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Undoes the registration made in the constructor.
        super.onDetachedFromWindow();
        ((ContentResolver) assistantObserver.source).unregisterContentObserver((SettingsObserver) assistantObserver.target);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so subclass state is ready before computeWidth and getColumnCount are called.
        prepareMeasure();

        final WidgetItem widgetItem = launcher.deviceProfile;
        final int widthSize = computeWidth(View.MeasureSpec.getSize(widthMeasureSpec));
        // Example: widthSize 1000 with 5 columns gives a cellWidth of 200. A profile cell width of
        // 100 gives an extraSpace of 92 and a cellWidthWithoutGutter of 108. The content width is
        // then paddingLeft plus 892.
        final int cellWidth = widthSize / getColumnCount();
        final int cellWidthWithoutGutter = cellWidth - (Math.round(widgetItem.cellWidth * 0.92f));
        final int extraSpace = Math.round(widgetItem.cellWidth * 0.92f);
        final int contentWidth = getPaddingLeft() + (widthSize - cellWidthWithoutGutter);

        // Update size
        setMeasuredDimension(contentWidth + getPaddingRight(), View.MeasureSpec.getSize(heightMeasureSpec));

        // Any child no wider than extraSpace gets equal left and right margins so it is centred
        // within that space. For example, a 60-pixel child with an extraSpace of 92 gets margins
        // of 16. The margins take effect at layout and persist on the child's layout params.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child.getMeasuredWidth() <= extraSpace) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.rightMargin = lp.leftMargin = (extraSpace - child.getMeasuredWidth()) / 2;
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is ignored.
        if (key == null) return;
        switch (key) {
            case "pref_show_search_bar_mic": {
                updateMicVisibility();
                break;
            }
            case "qsb_new_style": {
                // Clearing the cache makes the next draw rebuild the background with the new
                // divider.
                cachedIcon = null;
                invalidate();
                break;
            }
        }
    }

    public final void updateMicVisibility() {
        // Requires a child with R.id.mic_icon; if none exists, the setOnClickListener call throws
        // NullPointerException.
        if (micIcon == null) {
            micIcon = findViewById(R.id.mic_icon);
            micIcon.setOnClickListener(this);
        }
        HashSet registry = App.listeners;
        // When the preference is unset, the mic icon is shown.
        boolean showSearchBar = PrefsHolder.getInstance().preferences.getBoolean("pref_show_search_bar_mic", true);
        micIcon.setVisibility(showSearchBar ? VISIBLE : GONE);
    }

    /**
     * Reuses the srcRect and dstRect fields. Their top and bottom must already be set, as draw
     * does, before this is called.
     */
    public final void drawSegment(Bitmap iconBitmap, Canvas canvas, int srLeft, int srRight, float dstLeft, float dstRight) {
        srcRect.left = srLeft;
        srcRect.right = srRight;
        dstRect.left = dstLeft;
        dstRect.right = dstRight;
        canvas.drawBitmap(iconBitmap, srcRect, dstRect, paint);
    }
}
