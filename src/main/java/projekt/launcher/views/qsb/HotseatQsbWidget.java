package projekt.launcher.views.qsb;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import hyperion.PrefsHolder;
import hyperion.QsbBroadcastReceiver;
import hyperion.SearchBarWidget;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The dock's search bar. A tap asks the Google app (ordered broadcast) to open its search over
 * the home screen and fades the bar out; QsbBroadcastReceiver (kind 1) handles the answer: the
 * Google app's text assist, else search lite, else the web; the bar fades back in.
 */
public class HotseatQsbWidget extends SearchBarWidget {
    /** The flags search activities are started with. */
    public static final int FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /** The search was asked for and waits until the home screen loses focus to the search. */
    public boolean pending;
    /** The Google app did not open its search, so a fallback search was started. */
    public boolean fallbackUsed;
    /** Shown as a preview (widget preview in settings): taps do nothing. */
    public boolean previewMode;
    /** The bar's fade; null before the first. */
    public ObjectAnimator animator;

    public HotseatQsbWidget(Context context) {
        this(context, null);
    }

    public HotseatQsbWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotseatQsbWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets up the bar once it is inflated: a tap searches, the icons show. */
    public void init() {
        setOnClickListener(this);
        onIconChanged();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the dock inflates the bar without the preview's init
        init();
    }

    /** The distance of the dock's search bar from the bottom of the screen. */
    public static int computeHotseatOffset(ProjektLauncher launcher, Rect insets) {
        return launcher.deviceProfile.hotseatBarSize + insets.bottom;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == this && !previewMode) {
            startSearch();
        }
    }

    /** Asks the Google app for its search; its answer arrives in QsbBroadcastReceiver kind 1. */
    public void startSearch() {
        fallbackUsed = false;
        pending = true;
        Intent intent = new Intent("com.google.nexuslauncher.FAST_TEXT_SEARCH")
                .setPackage("com.google.android.googlequicksearchbox");
        getContext().sendOrderedBroadcast(intent, null, new QsbBroadcastReceiver(1, this), null, 0, null, null);
    }

    /** Fades the bar in (visible) or out, or sets it at once when not animated. */
    public void refreshState(boolean visible, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        float alpha = visible ? 1f : 0f;
        if (animate) {
            animator = ObjectAnimator.ofFloat(this, View.ALPHA, alpha);
            animator.start();
        } else {
            setAlpha(alpha);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus && pending) {
            // The search opened over the home screen.
            pending = false;
            refreshState(false, true);
        } else if (hasWindowFocus) {
            refreshState(true, true);
        }
    }

    /** The engine's logo (coloured or monochrome, as the settings say) and the assistant's icon. */
    @Override
    public void onIconChanged() {
        ((ImageView) findViewById(R.id.g_icon)).setImageResource((Boolean) PrefsHolder.getSearchContext().googleQsbEnabled.get()
                ? R.drawable.ic_qsb_google_original : R.drawable.ic_qsb_google_monochrome);
        Drawable mic = getAssistantIcon();
        if (mic != null) {
            ((ImageView) findViewById(R.id.mic_icon)).setImageDrawable(mic);
        }
    }

    @Override
    public void prepareMeasure() {
    }

    @Override
    public int computeWidth(int widthSpec) {
        return widthSpec;
    }

    @Override
    public int getColumnCount() {
        return launcher.deviceProfile.gridInfo.hotseatIcons;
    }
}
