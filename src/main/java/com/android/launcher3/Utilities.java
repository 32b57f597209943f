package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.App;

/**
 * The launcher's general utilities (Launcher3's Utilities): platform level flags, unit and range
 * helpers, bitmaps, packages. The member names are the ones its callers use.
 */
public final class Utilities {

    /** Android 7.0 (managed profile broadcasts, multi-window). */
    public static final boolean ATLEAST_NOUGAT = Build.VERSION.SDK_INT >= 24;

    /** Android 8.0 (adaptive icons, hardware bitmaps). */
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= 26;

    /** Android 8.1. */
    public static final boolean ATLEAST_OREO_MR1 = Build.VERSION.SDK_INT >= 27;

    /** Android 9. */
    public static final boolean ATLEAST_P = Build.VERSION.SDK_INT >= 28;

    /** Android 10 (text cursor drawable, navigation bar scrim config). */
    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= 29;

    /** Android 11. */
    public static final boolean ATLEAST_R = Build.VERSION.SDK_INT >= 30;

    /** Android 13 (monochrome icon layers). */
    public static final boolean ATLEAST_T = Build.VERSION.SDK_INT >= 33;

    /** Android 14 (background activity start mode of pending intents). */
    public static final boolean ATLEAST_U = Build.VERSION.SDK_INT >= 34;

    /** Android 15 (private space, profile broadcasts). */
    public static final boolean ATLEAST_V = Build.VERSION.SDK_INT >= 35;

    /** The intents icon packs answer. */
    private static final String[] ICON_PACK_INTENTS = {
            "com.fede.launcher.THEME_ICONPACK", "com.anddoes.launcher.THEME",
            "com.teslacoilsw.launcher.THEME", "com.gau.go.launcherex.theme",
            "org.adw.launcher.THEMES", "org.adw.launcher.icons.ACTION_PICK_ICON",
            "net.oneplus.launcher.icons.ACTION_PICK_ICON"
    };

    private Utilities() {
    }

    /** The system's animator duration scale. */
    public static float getAnimatorDurationScale() {
        return Settings.Global.getFloat(App.instance.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    }

    /** The number of icons in the dock row. */
    public static int getHotseatColumns() {
        return App.instance.getSharedPreferences("projekt.launcher_preferences", 0)
                .getInt("pref_hotseat_columns", 5);
    }

    /** Whether the package is installed and enabled. */
    public static boolean isPackageEnabled(PackageManager pm, String packageName) {
        try {
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Bounds value to the range [lowerBound, upperBound]. */
    public static float boundToRange(float value, float lowerBound, float upperBound) {
        return Math.max(lowerBound, Math.min(value, upperBound));
    }

    /** Pixels for dp, rounded. */
    public static int pxFromDp(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** The launcher's preferences file. */
    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("projekt.launcher_preferences", 0);
    }

    /** Whether the user may change the wallpaper. */
    public static boolean isWallpaperAllowed(Context context) {
        return context.getSystemService(WallpaperManager.class).isSetWallpaperAllowed();
    }

    /** The bitmap as PNG bytes, or null when it can't be written. */
    public static byte[] flattenBitmap(Bitmap bitmap) {
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            Log.w("Launcher.Utilities", "Could not write bitmap");
            return null;
        }
    }

    public static int iIM0L5Hrul(long x, long y) {
        return Long.compare(x, y);
    }

    /** Ends the launcher's process; the system starts it again as the home app. */
    public static void killProcess() {
        Process.killProcess(Process.myPid());
    }

    /** Restarts the launcher: opens home anew and ends this process. */
    public static void restartLauncher(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
        killProcess();
    }

    /** The activities of installed icon packs, each once. */
    public static ArrayList<ResolveInfo> getIconPacks(Context context) {
        PackageManager pm = context.getPackageManager();
        ArrayList<ResolveInfo> result = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (String action : ICON_PACK_INTENTS) {
            for (ResolveInfo info : pm.queryIntentActivities(new Intent(action), PackageManager.GET_META_DATA)) {
                if (seen.add(info.activityInfo.packageName + "/" + info.activityInfo.name)) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /** Rounds up to whole pixels. */
    public static int roundUp(float value) {
        return (int) Math.ceil(value);
    }

    /**
     * Maps coord, given in root's coordinates, into descendant's coordinates, in place. Returns the
     * scale from root to descendant.
     */
    public static float mapCoordInSelfToDescendant(View descendant, View root, int[] coord) {
        ArrayList<View> ancestorChain = new ArrayList<>();
        float[] pt = {coord[0], coord[1]};
        View v = descendant;
        while (v != root) {
            ancestorChain.add(v);
            v = (View) v.getParent();
        }
        ancestorChain.add(root);
        float scale = 1.0f;
        Matrix inverse = new Matrix();
        int count = ancestorChain.size();
        for (int i = count - 1; i >= 0; i--) {
            View ancestor = ancestorChain.get(i);
            View next = i > 0 ? ancestorChain.get(i - 1) : null;
            pt[0] += ancestor.getScrollX();
            pt[1] += ancestor.getScrollY();
            if (next != null) {
                pt[0] -= next.getLeft();
                pt[1] -= next.getTop();
                next.getMatrix().invert(inverse);
                inverse.mapPoints(pt);
                scale *= next.getScaleX();
            }
        }
        coord[0] = Math.round(pt[0]);
        coord[1] = Math.round(pt[1]);
        return scale;
    }

    /** The text with leading and trailing whitespace removed. */
    public static String trim(CharSequence text) {
        return text.toString().trim();
    }

    /** Whether the app the intent starts (its component, else the activity it resolves to) is a system app. */
    public static boolean isSystemApp(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        ComponentName cn = intent.getComponent();
        String packageName = null;
        if (cn == null) {
            ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null && info.activityInfo != null) {
                packageName = info.activityInfo.packageName;
            }
        } else {
            packageName = cn.getPackageName();
        }
        if (packageName == null) {
            return false;
        }
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info != null && info.applicationInfo != null
                && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
