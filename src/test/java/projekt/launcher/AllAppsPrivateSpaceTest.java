package projekt.launcher;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The private space's section at the end of the app drawer (J3), and its lock; in a JVM of its own,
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
        AllAppsContainerView drawer = AllAppsTabsTest.openDrawer(app);
        // no tab strip: the private space has none
        assertEquals(View.GONE, drawer.findViewById(R.id.tabs).getVisibility());
        List<View> rows = new ArrayList<>();
        AllAppsRecyclerView list = drawer.hduxtqWlWzfiBHKdTavgoMVW7e9F();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        assertEquals(3, rows.size());
        assertEquals("Zulu", ((TextView) rows.get(0)).getText().toString());
        assertTrue(rows.get(1) instanceof LoadingView);
        assertEquals("Alpha", ((TextView) rows.get(2)).getText().toString());
        // the private space's apps sit on one block across the list's width; the others don't
        Bitmap bitmap = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        int block = ColorUtil.getAttrColor(list.getContext(), android.R.attr.colorBackgroundFloating);
        int x = list.getWidth() - list.getPaddingRight() - 4;
        assertEquals(block, bitmap.getPixel(x, rows.get(2).getTop() + 4));
        assertNotEquals(block, bitmap.getPixel(x, rows.get(0).getTop() + 4));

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
