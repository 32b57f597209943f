package projekt.launcher;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.allapps.AllAppsContainerView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hyperion.ColorUtil;
import hyperion.LoadingView;
import hyperion.OverscrollGlowView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The private space's section at the end of the app drawer (J3) on its block, and its lock, with the drawer's glow; in a JVM of its own,
 * since the launcher hears profile broadcasts on the context it first started with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LauncherAppsShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllAppsPrivateSpaceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void privateSpaceAppsFollowTheirHeaderAtTheEnd() {
        Start.installApp(app, "com.example.zulu");
        Start.installApp(app, "com.example.alpha", Start.addProfile(app, 11, "android.os.usertype.profile.PRIVATE"));
        app.getSharedPreferences("projekt.launcher_preferences", 0).edit()
                .putInt("pref_enable_custom_gradient_top_glow_color", Color.RED)
                .putInt("pref_enable_custom_gradient_bottom_glow_color", Color.BLUE).commit();
        AllAppsContainerView drawer = AllAppsTabsTest.openDrawer(app, "pref_enable_custom_gradient_glow", true);
        // no tab strip: the private space has none
        assertEquals(View.GONE, drawer.findViewById(R.id.tabs).getVisibility());
        List<View> rows = new ArrayList<>();
        AllAppsRecyclerView list = drawer.getActiveRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        assertEquals(3, rows.size());
        assertEquals("Zulu", ((TextView) rows.get(0)).getText().toString());
        assertTrue(rows.get(1) instanceof LoadingView);
        assertEquals("Alpha", ((TextView) rows.get(2)).getText().toString());
        // the private space's apps sit on one block across the list's width; the others don't
        Bitmap bitmap = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        int block = ColorUtil.getAttrColor(list.getContext(), android.R.attr.colorBackgroundFloating);
        assertEquals(block, bitmap.getPixel(list.getWidth() / 2, rows.get(2).getTop() + rows.get(2).getHeight() / 2));
        assertNotEquals(block, bitmap.getPixel(list.getWidth() / 2, rows.get(0).getTop() + rows.get(0).getHeight() / 2));
        // the drawer glows in the chosen colours, blue at its bottom
        View glow = AllAppsDrawerTest.shown(drawer, OverscrollGlowView.class, new ArrayList<>()).get(0);
        bitmap = Bitmap.createBitmap(glow.getWidth(), glow.getHeight(), Bitmap.Config.ARGB_8888);
        glow.draw(new Canvas(bitmap));
        int bottom = bitmap.getPixel(glow.getWidth() / 2, glow.getHeight() - 1);
        assertTrue(Color.alpha(bottom) > 0 && Color.blue(bottom) > Color.red(bottom));

        // the header's lock button locks the private space: its apps leave, the header stays
        View header = rows.get(1);
        long t = SystemClock.uptimeMillis();
        float x = header.getWidth() - 32 * header.getResources().getDisplayMetrics().density, y = header.getHeight() / 2f + 6;
        header.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        header.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Start.idleAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Start.idleAll();
        assertEquals(Arrays.asList("Zulu"), AllAppsTabsTest.texts(list, BubbleTextView.class));
        assertEquals(1, AllAppsDrawerTest.shown(list, LoadingView.class, new ArrayList<>()).size());
    }
}
