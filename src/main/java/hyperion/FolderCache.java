/*
 * Manages the active icon pack and produces icons from it. Installed packs are found by querying
 * fixed theme intent actions; loadIconPack parses a pack's appfilter into maps keyed by component
 * string (drawable names, calendar prefixes), a clock map, lists of back, mask and overlay
 * bitmaps, and a scale factor. getIconForComponent reads those fields first, falls back to system
 * icons and composites the pack's bitmaps around them, while applyShape and IconRenderer turn
 * drawables into shaped bitmaps. All pack state sits in shared instance fields, so lookups reflect
 * a pack only after a reset loadIconPack, which the constructor runs for the saved pack.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.PlatformFeatures;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.time.LocalDate;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import projekt.launcher.R;
import projekt.launcher.providers.CustomIconProvider;

public final class FolderCache {
    /**
     * Intent actions that icon pack apps answer; loadThemePackages queries every one and merges
     * the matching activities into packageInfos.
     */
    public static final String[] THEME_INTENTS = {
            "com.fede.launcher.THEME_ICONPACK", "com.anddoes.launcher.THEME",
            "com.teslacoilsw.launcher.THEME", "com.gau.go.launcherex.theme",
            "org.adw.launcher.THEMES", "org.adw.launcher.icons.ACTION_PICK_ICON",
            "net.oneplus.launcher.icons.ACTION_PICK_ICON"
    };

    /**
     * Picks an element deterministically: the Random is seeded with the component's hash, so the
     * same component always gets the same element from a list of the same contents and size. For a
     * list of three, nextInt(3) yields 0, 1 or 2. An empty list makes nextInt throw, so callers
     * check isEmpty first.
     */
    public static Object pickRandom(ComponentName cmp, ArrayList list) {
        return list.get(new Random(cmp.hashCode()).nextInt(list.size()));
    }

    /**
     * Installed icon packs by package name, each an IconPackEntry; rebuilt by loadThemePackages
     * and used by setIconPack and updateCache to tell whether a pack is installed.
     */
    public final HashMap packageInfos = new HashMap();
    /**
     * From the appfilter: component string, in ComponentName.toString form, to drawable name. The
     * first mapping for a component wins.
     */
    public final HashMap iconNames = new HashMap();
    /**
     * Component string to calendar prefix; getIconForComponent appends the day of the month to it
     * to pick the drawable.
     */
    public final HashMap dateIconPrefixes = new HashMap();
    /**
     * Drawable name to the DynamicClockConfig parsed from a dynamic-clock tag that names an
     * existing drawable.
     */
    public final HashMap dynamicClocks = new HashMap();
    /**
     * Bitmaps from the iconback tag, drawn behind composited icons.
     */
    public final ArrayList backImages = new ArrayList();
    /**
     * Bitmaps from the iconmask tag, each wrapped in an UponIcon that carries the transfer mode
     * used when it is drawn.
     */
    public final ArrayList uponIcons = new ArrayList();
    /**
     * Bitmaps from the iconupon tag, drawn over composited icons; they also set the canvas size
     * when there is no back image.
     */
    public final ArrayList maskImages = new ArrayList();
    /**
     * Drawable names offered for picking, filled from drawable.xml or, in a non-reset loadIconPack
     * pass, from the appfilter. getDrawableNames returns this very list, so callers share it.
     */
    public final ArrayList drawableNames = new ArrayList();
    /** The drawable names of drawable.xml by the category (group) they stand under; "" before any. */
    public final LinkedHashMap<String, ArrayList<String>> drawableGroups = new LinkedHashMap<>();
    public final PackageManager packageManager;
    /**
     * DST_OVER, set in the constructor, paints only where the canvas is still transparent, so the
     * back image lands behind the icon already drawn.
     */
    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as DST_OUT, but getIconForComponent replaces its transfer mode with each UponIcon's
     * own before drawing, so its mode is whatever the last composite used.
     */
    public final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final LauncherAppsCompat launcherApps;
    public final LauncherPreferences prefs = LauncherPreferences.getInstance();
    public final Context appContext;
    public final IconCache cache;

    /**
     * Size of the app icon inside a composite relative to the canvas; reset to 1 at the start of
     * every loadIconPack and set from the first attribute of a scale tag when that attribute is
     * named factor.
     */
    public float scaleFactor = 1.0f;
    /**
     * Parsed from the pack's shader xml; null when the pack has none, the shader fails to load, or
     * no pack is active.
     */
    public ShaderConfig shaderConfig;
    /**
     * Resources of the current pack, assigned only in a reset load; loadDrawable falls back to
     * them when a package's resources are not found.
     */
    public Resources iconPackResources;
    /**
     * Package of the active pack; the empty string means no pack (see isDefaultPack). loadDrawable
     * uses it in place of a null package name.
     */
    public String currentPackage;

    public FolderCache(Context context, IconCache c) {
        appContext = context;
        cache = c;
        packageManager = appContext.getPackageManager();
        launcherApps = LauncherAppsCompat.getInstance(appContext);
        backPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Reads the saved pack name, refreshes the installed pack list, then fully loads the saved
        // pack so the lookup maps match it.
        String iconPack = prefs.getIconPack();
        loadThemePackages();
        loadIconPack(iconPack, true);
    }

    /**
     * Returns the drawable's own backing bitmap when it is a BitmapDrawable; otherwise draws it
     * into a new ARGB_8888 bitmap of its intrinsic size. A null drawable, or one without a
     * positive intrinsic width and height, gives null.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) return null;
        else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
            return bitmapDrawable.getBitmap();
        }

        Bitmap bitmap = null;
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before drawing, or the drawable would paint into whatever bounds
            // it had before.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    // Rebuilds the icon cache and writes back the entries with custom or themed icons
    public static boolean updateCache(SQLiteDatabase db) {
        // Returns false without touching the database when the app state, icon cache or
        // FolderCache does not exist yet.
        LauncherAppState appState = LauncherAppState.peekInstance();
        if (appState == null) return false;

        IconCache cache = appState.iconCache;
        FolderCache folderCache = appState.getFolderCache();

        if (cache == null || folderCache == null) return false;

        ConcurrentHashMap entries = new ConcurrentHashMap();
        Set<PackageUserKey> appKeys = new HashSet<>();

        // Copies the live map so the steps below work on a snapshot; a concurrent change during
        // the copy is logged and can leave the snapshot partial, which the size check below may
        // then replace from the database.
        try {
            entries.putAll(cache.entries);
        } catch (ConcurrentModificationException ignored) {
            Log.e("IconsHandler", "failed to add cache entries. Icon packs will be reset ", ignored);
        }

        LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(appState.context);
        // Only the current user's launcher activities are counted; other profiles are not part of
        // the key set.
        UserHandle user = Process.myUserHandle();
        List<LauncherActivityInfo> activities = launcherApps.getActivityList(null, user);

        for (LauncherActivityInfo info : activities) {
            appKeys.add(new PackageUserKey(info.getComponentName(), user));
        }

        int entriesSize = entries.size();
        int appKeysSize = appKeys.size();
        // A count mismatch is the only test of whether the snapshot is usable: with five
        // activities and four cached entries the snapshot is discarded and each key reloaded from
        // the database, skipping keys for which loadEntry returns false. Equal counts keep the
        // snapshot even if its keys differ.
        if (entriesSize != appKeysSize) {
            entries.clear();
            for (PackageUserKey key : appKeys) {
                CacheEntry entry = new CacheEntry();
                if (!cache.loadEntry(db, key, entry, false)) continue;
                entries.put(key, entry);
            }
        }

        // Stale rows are removed, and the in-memory map is emptied under its own lock, before the
        // snapshot is written back.
        cache.removeStale(db);

        synchronized (cache.entries) {
            cache.entries.clear();
        }

        Set<Map.Entry> entrySet = entries.entrySet();

        for (Map.Entry entry : entrySet) {
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            PackageUserKey key = (PackageUserKey) entry.getKey();
            // Entries with neither a custom nor a themed icon are dropped rather than written
            // back.
            if (cacheEntry == null || (!cacheEntry.customIcon && !cacheEntry.themed)) continue;
            if (!TextUtils.isEmpty(cacheEntry.iconPackPackageName)) {

                String iconPackName = cacheEntry.iconPackPackageName;
                Set<String> packages = folderCache.packageInfos.keySet();

                // An entry whose pack is not among the installed packs in packageInfos is passed
                // to loadFromPack before being written.
                if (!packages.contains(iconPackName)) {
                    cache.loadFromPack(folderCache, cacheEntry, key.user);
                }
            }
            //put entries in the cache
            cache.writeEntry(db, cacheEntry, key);
        }
        return true;
    }

    // Fetch the drawable
    public final Drawable loadDrawable(String packageName, String drawable) {
        // Resolves a drawable by name from a package's resources. A null package means the current
        // pack; if that package's resources cannot be found the current pack's resources are used
        // instead, but the identifier is still looked up under packageName. Returns null when the
        // name, the resources or the identifier is missing.
        Context context = appContext;

        if (packageName == null) packageName = currentPackage;
        Resources resources = null;

        try {
            resources = packageManager.getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (resources == null) resources = iconPackResources;

        int id = 0;
        if (drawable != null && resources != null) {
            if (packageName == null) packageName = currentPackage;
            id = resources.getIdentifier(drawable, "drawable", packageName);
        }

        // getIdentifier returns 0 when nothing matches, so an unknown name ends here with null.
        if (id <= 0) return null;

        try {
            Context packageContext = context.createPackageContext(packageName, 0);
            // A monochrome icon, when the resolver returns one, takes precedence over the plain
            // resource drawable.
            Drawable loadedIcon = PackageIconResolver.getMonochromeIcon(context, packageName, id);
            if (loadedIcon == null) loadedIcon = EffectRunner.loadResourceDrawable(packageContext, id);
            if (loadedIcon == null) return null;

            // Adaptive icons go through applyShape so they come back on the configured shape;
            // others are returned as loaded.
            boolean adaptive = PlatformFeatures.SUPPORTS_ADAPTIVE_ICONS
                    && ErrorLogger.isAdaptiveIcon(loadedIcon);

            return adaptive ? applyShape(loadedIcon) : loadedIcon;
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            Log.e("IconsHandler", "failed to load drawable ", e);
        }
        return null;
    }

    //This is where we load an icon pack
    public final void loadIconPack(String pack, boolean reset) {
        // Two modes. With reset, pack becomes the current pack: all lookup maps, bitmap lists and
        // the shader are cleared and refilled from the appfilter, and drawableNames is left alone.
        // Without reset, only drawableNames is cleared and refilled with the appfilter's drawable
        // names, for the picker. scaleFactor returns to 1 in both.
        final ArrayList m = maskImages;
        final ArrayList u = uponIcons;
        final ArrayList b = backImages;
        final HashMap d = dynamicClocks;
        final ArrayList dd = drawableNames;
        final HashMap ic = dateIconPrefixes;
        final HashMap<String, Object> icondb = iconNames;

        if (reset) {
            this.currentPackage = pack;
            icondb.clear();
            ic.clear();
            d.clear();
            b.clear();
            u.clear();
            m.clear();
            this.shaderConfig = null;
        } else dd.clear();
        this.scaleFactor = 1f;

        // A reset to the default pack stops after clearing, leaving everything empty; a non-reset
        // pass parses the named pack even while no pack is active.
        if (!isDefaultPack() || !reset) {
            try {
                XmlPullParser xpp;
                final Resources res = packageManager.getResourcesForApplication(pack);

                if (reset) this.iconPackResources = res;

                // The appfilter comes from the compiled xml resource when the pack has one,
                // otherwise from assets/appfilter.xml; a missing asset throws and is logged by the
                // outer catch.
                int resId = res.getIdentifier("appfilter", "xml", pack);

                if (resId == 0) {
                    final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    factory.setNamespaceAware(true);
                    xpp = factory.newPullParser();
                    xpp.setInput(res.getAssets().open("appfilter.xml"), null);
                } else {
                    xpp = res.getXml(resId);
                }
                // The shader is re-read on every pass, non-reset ones included, and always from
                // the current pack's resources rather than from pack.
                this.shaderConfig = null;
                if (!isDefaultPack()) {
                    int shaderId = this.iconPackResources.getIdentifier("shader", "xml", this.currentPackage);

                    if (shaderId != 0) {
                        try {
                            final XmlResourceParser ShaderParser = this.iconPackResources.getXml(shaderId);
                            this.shaderConfig = ShaderUtils.parseShader(ShaderParser);
                        } catch (Resources.NotFoundException e) {
                            this.shaderConfig = null;
                        }
                    }
                }

                Bitmap bitmap;
                int eventType = xpp.getEventType();
                // Walks every parser event, acting only on start tags. Any exception, such as a
                // scale factor that is not a number, stops the walk and keeps whatever was added
                // so far.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType != XmlPullParser.START_TAG) {
                        //Skip everything that is not a start tag
                    } else {
                        // The three image tags and scale are honoured only in a reset pass; in a
                        // non-reset pass they fall to the final branch, which ignores them since
                        // they are not item, calendar or dynamic-clock.
                        if (reset && xpp.getName().equals("iconback")) {
                            // the images are given as img1, img2, ... attributes of a single tag
                            for (int i = 0; i < xpp.getAttributeCount(); i++) {
                                if (xpp.getAttributeName(i).startsWith("img")) {
                                    final String subFilename = xpp.getAttributeValue(i);
                                    final Drawable subImage = loadDrawable(null, subFilename);

                                    // Only BitmapDrawable images are kept; any other drawable
                                    // type, or a name that does not load, is skipped.
                                    if (subImage instanceof BitmapDrawable)
                                        bitmap = ((BitmapDrawable) subImage).getBitmap();
                                    else bitmap = null;

                                    if (bitmap == null) continue;
                                    b.add(bitmap);
                                }
                            }
                        } else if (reset && xpp.getName().equals("iconmask")) {
                            for (int i = 0; i < xpp.getAttributeCount(); i++) {
                                if (xpp.getAttributeName(i).startsWith("img")) {
                                    final String subFilename = xpp.getAttributeValue(i);
                                    final Drawable subImage = loadDrawable(null, subFilename);

                                    if (subImage instanceof BitmapDrawable)
                                        bitmap = ((BitmapDrawable) subImage).getBitmap();
                                    else bitmap = null;

                                    if (bitmap == null) continue;
                                    // Each mask bitmap is wrapped so its transfer mode travels
                                    // with it into compositing.
                                    u.add(new UponIcon(bitmap));
                                }
                            }
                        } else if (reset && xpp.getName().equals("iconupon")) {
                            for (int i = 0; i < xpp.getAttributeCount(); i++) {
                                if (xpp.getAttributeName(i).startsWith("img")) {
                                    final String subFilename = xpp.getAttributeValue(i);
                                    final Drawable subImage = loadDrawable(null, subFilename);

                                    if (subImage instanceof BitmapDrawable)
                                        bitmap = ((BitmapDrawable) subImage).getBitmap();
                                    else bitmap = null;

                                    if (bitmap == null) continue;
                                    m.add(bitmap);
                                }
                            }
                        } else if (reset && xpp.getName().equals("scale") && xpp.getAttributeCount() > 0) {
                            // <scale factor="1.0"/>
                            // Scale the icon
                            if (xpp.getAttributeName(0).equals("factor"))
                                this.scaleFactor = Float.valueOf(xpp.getAttributeValue(0));
                        } else {
                            String componentName = null;
                            String drawableName = null;
                            String prefix = null;
                            String tag = xpp.getName();
                            // calendar, item and dynamic-clock tags share attribute parsing; a
                            // dynamic-clock tag also feeds the clock map as well as the ordinary
                            // component mapping below.
                            boolean clockIcon = "dynamic-clock".equals(tag);

                            if ("calendar".equals(tag) || "item".equals(tag) || clockIcon) {
                                for (int i = 0; i < xpp.getAttributeCount(); i++) {
                                    String attr = xpp.getAttributeName(i);
                                    if ("component".equals(attr)) {
                                        componentName = xpp.getAttributeValue(i);
                                    } else if ("drawable".equals(attr)) {
                                        drawableName = xpp.getAttributeValue(i);
                                    } else if ("prefix".equals(attr)) {
                                        prefix = xpp.getAttributeValue(i);
                                    }
                                }

                                //Add dynamic clock support
                                if (clockIcon && reset && drawableName != null) {
                                    // The clock is recorded only if its drawable exists in the
                                    // pack.
                                    int clockResId = res.getIdentifier(drawableName, "drawable", (pack == null) ? currentPackage : pack);

                                    if (clockResId != 0) {
                                        String hourLayer = xpp.getAttributeValue(null, "hourLayerIndex");
                                        String minuteLayer = xpp.getAttributeValue(null, "minuteLayerIndex");
                                        String secondLayer = xpp.getAttributeValue(null, "secondLayerIndex");
                                        String defaultHour = xpp.getAttributeValue(null, "defaultHour");
                                        String defaultMinute = xpp.getAttributeValue(null, "defaultMinute");
                                        String defaultSecond = xpp.getAttributeValue(null, "defaultSecond");

                                        // Missing layer indexes default to -1 and missing default
                                        // times to 0; a non-numeric value makes parseInt throw,
                                        // and only this clock is skipped.
                                        if (hourLayer == null) hourLayer = "-1";
                                        if (minuteLayer == null) minuteLayer = "-1";
                                        if (secondLayer == null) secondLayer = "-1";
                                        if (defaultHour == null) defaultHour = "0";
                                        if (defaultMinute == null) defaultMinute = "0";
                                        if (defaultSecond == null) defaultSecond = "0";

                                        try {
                                            d.put(drawableName, new DynamicClockConfig(
                                                    Integer.parseInt(hourLayer),
                                                    Integer.parseInt(minuteLayer),
                                                    Integer.parseInt(secondLayer),
                                                    Integer.parseInt(defaultHour),
                                                    Integer.parseInt(defaultMinute),
                                                    Integer.parseInt(defaultSecond)));
                                        } catch (Exception e) {
                                            Log.e("IconsHandler", "failed to parse dynamic clock ", e);
                                        }
                                    }
                                }

                                // add the drawable which was found in the xml
                                if (!reset && !dd.contains(drawableName)) {
                                    // Duplicate names are added only once, in the order first met.
                                    dd.add(drawableName);
                                }

                                // update the hashmaps
                                if (reset && componentName != null) {
                                    // Components repeated later in the file keep their first
                                    // drawable and prefix; a tag may set either or both.
                                    if (drawableName != null) {
                                        if (!icondb.containsKey(componentName))
                                            icondb.put(componentName, drawableName);
                                    }
                                    if (prefix != null) {
                                        if (!ic.containsKey(componentName))
                                            ic.put(componentName, prefix);
                                    }
                                }
                            }
                        }
                    }
                    // Advancing happens at the bottom of every iteration, skipped events included,
                    // or the loop would never reach END_DOCUMENT.
                    eventType = xpp.next();
                }
            } catch (Exception e) {
                Log.e("IconsHandler", "Error parsing appfilter.xml for iconpack " + pack, e);
            }
        }
    }

    /**
     * Collects package names of components that have calendar prefixes. Keys are in
     * ComponentName.toString form, so the reluctant group stops at the first slash:
     * ComponentInfo{com.example/com.example.Main} gives com.example. Non-matching keys are
     * ignored. The key set is copied while holding the map's monitor, and the result is a new set,
     * or an immutable empty set when there are no prefixes.
     */
    public final Set getComponentPackages() {
        final Pattern componentPattern = Pattern.compile("ComponentInfo\\{(.+?)/");
        if (dateIconPrefixes.isEmpty()) return Collections.emptySet();
        Set<String> k;
        Set l = new HashSet();

        synchronized (dateIconPrefixes) {
            k = new HashSet<>(dateIconPrefixes.keySet());
        }
        for (String component : k) {
            if (component == null) continue;
            Matcher m = componentPattern.matcher(component);
            String pkg;
            if (m.find()) {
                pkg = m.group(1);
                l.add(pkg);
            }

        }
        return l;
    }

    /**
     * Rebuilds packageInfos from scratch by querying each theme intent with meta-data. A package
     * answering several intents is stored once, with the IconPackEntry of the last matching
     * activity.
     */
    public final void loadThemePackages() {
        final ArrayList<ResolveInfo> mApps = new ArrayList<>();
        final HashMap m = this.packageInfos;

        m.clear();
        for (String THEME_INTENT : THEME_INTENTS)
            mApps.addAll(packageManager.queryIntentActivities(new Intent(THEME_INTENT), PackageManager.GET_META_DATA));

        for (ResolveInfo ri : mApps) {
            IconPackEntry entry = new IconPackEntry(ri, packageManager);
            m.put(ri.activityInfo.packageName, entry);
        }
    }

    // Draws the icon onto a colored shape when enabled in the settings or for adaptive icons
    public final Drawable applyShape(Drawable d) {
        // Returns the drawable unchanged unless the back-shape preference is on or the drawable is
        // adaptive on a platform that supports adaptive icons.
        if (!prefs.preferences.getBoolean("pref_draw_icon_back_shape", false)
                && !(PlatformFeatures.SUPPORTS_ADAPTIVE_ICONS && ErrorLogger.isAdaptiveIcon(d)))
            return d;

        // Any color mode other than static derives the color from the icon; -1 is opaque white and
        // the default in both modes.
        boolean autoColor = !prefs.preferences.getString("pref_draw_icon_shape_color_mode", "static").equals("static");
        int c = -1;

        IconRenderer renderer = IconRenderer.getInstance(appContext);

        if (!autoColor) c = prefs.preferences.getInt("pref_draw_icon_shape_color_mode_color", c);
        else {
            final Bitmap bitmap = toBitmap(d);

            try {
                // Averages the channels of pixels with alpha above 40, ignoring near-transparent
                // edges: two opaque pixels with red 200 and 100 give red 150. If no pixel passes,
                // sum is 0, the division throws ArithmeticException, and c keeps -1. The average
                // is handed to contrastColor with a ratio of 2.0.
                int r = 0, g = 0, b = 0, sum = 0;

                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    for (int pixel : pixels) {
                        int alpha = Color.alpha(pixel);
                        if (alpha > 40) {
                            r += Color.red(pixel);
                            g += Color.green(pixel);
                            b += Color.blue(pixel);
                            sum++;
                        }
                    }
                    r = r / sum;
                    g = g / sum;
                    b = b / sum;
                    int rgb = Color.rgb(r, g, b);
                    c = BaseRunner.contrastColor(rgb, rgb, 2.0);
                }
            } catch (ArithmeticException ignored) {
            }
        }

        // Translucent colors, alpha below 255, are replaced by opaque white.
        if (Color.alpha(c) < 255) c = -1;
        renderer.shapeColor = c;

        // render uses the shapeColor just set on the shared renderer instance, and recycle follows
        // each use, as in setIcon.
        d = renderer.render(d, new RectF(), new float[1], true);
        renderer.recycle();

        return d;
    }

    // Set drawable
    public final void setIcon(Drawable d, ItemInfo info, boolean isShortcut, String iconName, String iconPack) {
        // Applies a picked icon to a folder, a shortcut or an app. A null drawable means loading
        // iconName from the iconPack package; a non-null drawable is accepted only when iconPack
        // is gallery_picker and is otherwise ignored. Each branch renders the drawable through
        // IconRenderer and persists the result.
        Bitmap fd;

        if (info instanceof FolderInfo) {
            final FolderInfo folderInfo = (FolderInfo) info;

            if (d == null) d = CustomIconProvider.loadPackageIcon(appContext, iconPack, iconName);
            else if (!"gallery_picker".equals(iconPack)) return;

            if (d == null) return;

            IconRenderer iconRenderer = IconRenderer.getInstance(appContext);
            fd = iconRenderer.createIcon(d, null).bitmap;
            iconRenderer.recycle();

            // The rendered bitmap is stored on the folder and written through the model writer.
            folderInfo.folderIcon = fd;
            LauncherAppState.peekInstance().appsChangeReceiver.modelWriter.updateItem(folderInfo, folderInfo.folderIcon);
        } else if (isShortcut) {
            final ShortcutInfo shortcutInfo = (ShortcutInfo) info;
            // The name and pack are stored on the shortcut before any early return, so they change
            // even when no icon is applied.
            shortcutInfo.iconName = iconName;
            shortcutInfo.iconPackPackageName = iconPack;

            if (d == null) d = CustomIconProvider.loadPackageIcon(appContext, iconPack, iconName);
            else if (!"gallery_picker".equals(iconPack)) return;

            if (d == null) return;

            IconRenderer iconRenderer = IconRenderer.getInstance(appContext);
            fd = iconRenderer.createIcon(d, null).bitmap;
            iconRenderer.recycle();

            shortcutInfo.iconBitmap = fd;
            final Bitmap finalFd = fd;
            LauncherAppState.peekInstance().appsChangeReceiver.modelWriter.updateItem(shortcutInfo, finalFd);

            // The name and pack are also saved as extras on the shortcut.
            shortcutInfo.putExtra(shortcutInfo.iconName, "iconName");
            shortcutInfo.putExtra(shortcutInfo.iconPackPackageName, "iconPackName");
        } else {
            CacheEntry entry = null;
            final Context context = cache.context;

            // Apps go through the icon cache instead: the activity is resolved for the item's user
            // and its cache entry reused unless missing, marked for update or without a bitmap, in
            // which case a fresh entry gets the label and badged label.
            LauncherActivityInfo app = cache.launcherApps.resolveActivity(info.getIntent(), info.user);
            PackageUserKey key = new PackageUserKey(app.getComponentName(), app.getUser());

            entry = (CacheEntry) cache.entries.get(key);
            if (entry == null || entry.needsUpdate || entry.bitmap == null) {
                entry = new CacheEntry();
                entry.title = app.getLabel();
                entry.badgedLabel = cache.userManager.getBadgedLabelForUser(entry.title, app.getUser());
            }
            IconRenderer iconRenderer = IconRenderer.getInstance(context);

            if (d == null) d = CustomIconProvider.loadPackageIcon(context, iconPack, iconName);
            else if (!"gallery_picker".equals(iconPack)) return;

            if (d == null) return;

            CachedBitmap cachedBitmap = iconRenderer.createIcon(d, app.getUser());

            entry.bitmap = cachedBitmap.bitmap;
            entry.sampleSize = cachedBitmap.sampleSize;

            iconRenderer.recycle();

            // customIcon is what updateCache keeps entries for and what getClockIcon checks to
            // leave a picked icon in place of a live clock.
            entry.customIcon = true;
            entry.iconName = iconName;
            entry.iconPackPackageName = iconPack;

            String packageName = app.getApplicationInfo().packageName;
            // The package is refreshed before the entry is written with no database handle.
            cache.updatePackage(packageName, info.user);
            cache.writeEntry(null, entry, key);
        }
    }

    public final ArrayList getDrawableNames(String packageName) {
        // An empty package name returns the current list untouched. Otherwise the list and groups
        // are rebuilt from the pack's drawable.xml, compiled resource first, then asset. Each item
        // goes into the flat list once and into the group of the latest category title once. If
        // reading fails, the names come from the appfilter through a non-reset loadIconPack.
        ArrayList<String> d = drawableNames;

        if (!"".equalsIgnoreCase(packageName)) {
            d.clear();
            drawableGroups.clear();
            String group = "";
            try {
                final int id;
                final Resources res = packageManager.getResourcesForApplication(packageName);

                //parse xml
                id = res.getIdentifier("drawable", "xml", packageName);

                XmlPullParser xmlPullParser;
                if (id == 0) {
                    final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    factory.setNamespaceAware(true);
                    xmlPullParser = factory.newPullParser();
                    xmlPullParser.setInput(res.getAssets().open("drawable.xml"), null);
                } else {
                    xmlPullParser = res.getXml(id);
                }

                int eventType = xmlPullParser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        if (xmlPullParser.getName().equals("item")) {
                            String drawable = xmlPullParser.getAttributeValue(null, "drawable");
                            if (!d.contains(drawable)) d.add(drawable);
                            // computeIfAbsent creates a group's list on first use; a drawable
                            // named under two categories appears in both groups but only once in
                            // the flat list.
                            if (drawable != null && !drawableGroups.computeIfAbsent(group, k -> new ArrayList<>()).contains(drawable)) drawableGroups.get(group).add(drawable);
                        } else if (xmlPullParser.getName().equals("category")) {
                            group = xmlPullParser.getAttributeValue(null, "title");
                        }
                    }
                    eventType = xmlPullParser.next();
                }
            } catch (Exception e) {
                // A non-reset load refills drawableNames from the appfilter and leaves the current
                // pack's maps untouched.
                this.loadIconPack(packageName, false);
            }
            // A pack without drawable.xml (its names come from appfilter) has one group of them all.
            if (drawableGroups.isEmpty()) drawableGroups.put("", new ArrayList<>(d));
        }
        return d;
    }

    // Whether no icon pack is selected
    public final boolean isDefaultPack() {
        // Only the empty string counts; a null currentPackage is not treated as the default pack.
        return "".equalsIgnoreCase(this.currentPackage);
    }

    public final void setIconPack(String pkg, boolean forceReset) {
        // Choosing the already active pack without forceReset switches back to no pack; a
        // non-empty name not in packageInfos is ignored.
        if (!forceReset && pkg.equals(currentPackage)) pkg = "";
        if (!pkg.equals("") && !packageInfos.containsKey(pkg)) return;

        SharedPreferences.Editor editor = prefs.preferences.edit();
        editor.putString("pref_icon_pack", pkg);
        // commit writes the preference synchronously, so it is stored before applyIconPack runs.
        editor.commit();

        IconPackListener.applyIconPack(this, appContext, pkg);
    }

    /** The clocks drawn from the pack's dynamic clocks, which follow the time zone. */
    public ClockIconTracker clockTracker;

    /**
     * The live clock of an app whose component the pack maps to a dynamic-clock drawable (its
     * hands set from the time at each draw), or null: for other apps, and for an icon picked by
     * hand.
     */
    public final Drawable getClockIcon(ComponentName name, UserHandle user) {
        // Goes from component string to drawable name to clock config; returns null when either
        // step finds nothing or the app's cache entry holds a custom icon.
        final String drawableName = (String) iconNames.get(name.toString());
        final DynamicClockConfig config = drawableName == null ? null : (DynamicClockConfig) dynamicClocks.get(drawableName);
        final CacheEntry entry = (CacheEntry) cache.entries.get(new PackageUserKey(name, user));
        if (config == null || (entry != null && entry.customIcon)) return null;
        final ClockIconDrawable clock = new ClockIconDrawable();
        clock.baseDrawable = loadDrawable(null, drawableName);
        // When getLayers returns null there is no clock to build.
        clock.layers = clock.getLayers();
        if (clock.layers == null) return null;
        // Layer indexes and default time come straight from the parsed config, which uses -1 and 0
        // for missing attributes.
        clock.hourHandIndex = config.hourLayerIndex;
        clock.minuteHandIndex = config.minuteLayerIndex;
        clock.secondHandIndex = config.secondLayerIndex;
        clock.hourOffset = config.defaultHour;
        clock.minuteOffset = config.defaultMinute;
        clock.secondOffset = config.defaultSecond;
        // The tracker is created on first use, and each call adds a new ClockDrawable to its list,
        // so every returned clock is held there.
        if (clockTracker == null) clockTracker = new ClockIconTracker(appContext);
        final ClockDrawable drawable = new ClockDrawable(clock);
        clockTracker.clockDrawables.add(drawable);
        return drawable;
    }

    // Get the drawable from the name of the activity
    public final Drawable getIconForComponent(ComponentName name) {
        // Resolves an app's icon in order: a calendar drawable for today, the pack's mapped
        // drawable, then the system icon, which is composited with the pack's back, mask and
        // overlay images when the pack has any.
        final String compString = name.toString();

        // Calendar drawables are named prefix plus unpadded day of month: prefix cal_ on the 7th
        // loads cal_7. If that fails to load, the regular lookup continues.
        if (dateIconPrefixes.containsKey(compString)) {
            final String prefix = (String) dateIconPrefixes.get(compString);
            final int day = LocalDate.now().getDayOfMonth();
            Drawable d = loadDrawable(null, prefix + day);
            if (d != null) return d;
        }

        name.toShortString().replace("/", "?");

        // An unmapped component gives a null drawable name, for which loadDrawable returns null.
        final Drawable iconDrawable = loadDrawable(null, (String) iconNames.get(compString));
        if (iconDrawable != null) {
            if (PlatformFeatures.SUPPORTS_ADAPTIVE_ICONS && ErrorLogger.isAdaptiveIcon(iconDrawable)) {
                final AdaptiveIconDrawable adaptIvDrawable = ErrorLogger.toAdaptiveIcon(iconDrawable);
                adaptIvDrawable.getForeground();
                adaptIvDrawable.getBackground();
            }
            return iconDrawable;
        }

        Drawable iconInfo = null;
        LauncherAppsCompat ls = this.launcherApps;
        PackageManager pm = this.packageManager;
        Context context = this.appContext;

        Intent intent = new Intent();
        intent.setComponent(name);

        // Each user profile is tried until one yields an icon: a resolved activity's icon at the
        // device profile's icon density, otherwise the application icon.
        try {
            //Iterate user profiles
            for (UserHandle user : UserManagerCompat.getInstance(context).getUserProfiles()) {
                LauncherActivityInfo lai = ls.resolveActivity(intent, user);
                if (lai != null) iconInfo = lai.getIcon(LauncherAppState.peekInstance().getDeviceProfile().iconDensity);
                else {
                    try {
                        final ApplicationInfo appInfo = ls.getApplicationInfo(name.getPackageName(), 0, user);
                        if (appInfo != null) iconInfo = pm.getApplicationIcon(appInfo);
                    } catch (SecurityException e) {
                        Log.e("IconsHandler", "Unable to find component " + name.toString(), e);
                    }
                }
                if (iconInfo != null) break;
            }
        } catch (OutOfMemoryError e) {
            Log.e("IconsHandler", "failed to load package icon because we ran out of memory ", e);
        }

        try {
            // A monochrome icon for the package replaces the icon found above.
            final Drawable d = PackageIconResolver.getMonochromeIcon(context, name.getPackageName(), null);
            if (d != null) iconInfo = d;
        } catch (PackageManager.NameNotFoundException ignore) {
        }

        // Last system fallback: the package's application icon for the calling user.
        if (iconInfo == null) {
            try {
                iconInfo = pm.getApplicationIcon(pm.getApplicationInfo(name.getPackageName(), 0));
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }

        // With round icons enabled in the system config and the icon shape preference empty or
        // round, the icon is returned as it stands, skipping pack effects, unless adaptive icons
        // are supported and the round icon is missing or adaptive.
        if (PlatformFeatures.SUPPORTS_ROUND_ICONS) {
            final int resId = context.getResources().getIdentifier("config_useRoundIcon", "bool", "android");
            boolean round = false;
            try {
                round = context.getResources().getBoolean(resId);
            } catch (Resources.NotFoundException ignore) {
            }

            if (round) {
                String shape = LauncherPreferences.getInstance().getIconShape();
                String roundShape = context.getString(R.string.round_icon_shape_path);
                round = shape.isEmpty() || shape.equals(roundShape);
            }
            if (round) {
                String pkg = name.getPackageName();
                boolean canReplace = true;
                if (PlatformFeatures.SUPPORTS_ADAPTIVE_ICONS) {
                    final Drawable d = PackageIconResolver.loadRoundIcon(context, pkg);
                    canReplace = d != null && !ErrorLogger.isAdaptiveIcon(d);
                }
                if (canReplace) return iconInfo;
            }
        }

        if (iconInfo == null) iconInfo = context.getDrawable(R.mipmap.ic_app_default);

        // Compositing happens when there is a back image or an overlay; mask images alone never
        // trigger it, and without either the icon only passes through applyShape.
        final boolean isIconPackEmpty = this.backImages.isEmpty();
        final boolean isMaskImagesEmpty = this.maskImages.isEmpty();

        if (!isIconPackEmpty || !isMaskImagesEmpty) {
            final Bitmap origBitmapDrawable = toBitmap(iconInfo);
            if (origBitmapDrawable != null) {
                Bitmap iconBitmap = null;
                UponIcon uponIcon = null;
                Bitmap backImage = null;
                Bitmap randomMask = null;

                // Each list is chosen from with the component-seeded pickRandom, so an app keeps
                // the same images across calls.
                if (!isIconPackEmpty) backImage = (Bitmap) pickRandom(name, backImages);
                if (!uponIcons.isEmpty()) uponIcon = (UponIcon) pickRandom(name, uponIcons);
                if (!isMaskImagesEmpty) randomMask = (Bitmap) pickRandom(name, maskImages);

                int width, height;

                // The canvas takes the back image's size, or the overlay's when there is no back
                // image; the check above ensures one of them exists.
                if (backImage != null) {
                    width = backImage.getWidth();
                    height = backImage.getHeight();
                } else {
                    width = randomMask.getWidth();
                    height = randomMask.getHeight();
                }

                iconBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                // Create a canvas for the final image with all the required bitmaps
                final Rect r = new Rect(0, 0, width, height);
                final Canvas canvas = new Canvas(iconBitmap);

                final Rect rect = new Rect(0, 0, origBitmapDrawable.getWidth(), origBitmapDrawable.getHeight());
                // The app icon is scaled to scaleFactor of the canvas and centred: a 192 pixel
                // canvas at 0.8 gives a 154 pixel icon offset by 19 on each axis.
                final Rect dst = new Rect(0, 0, Math.round((float) (width * this.scaleFactor)), Math.round((float) (height * this.scaleFactor)));
                dst.offset((width - dst.width()) / 2, (height - dst.height()) / 2);

                //Draw the icon
                canvas.drawBitmap(origBitmapDrawable, rect, dst, null);

                // Apply the image from the iconmask tag with its own transfer mode
                if (uponIcon != null) {
                    // The mask is stretched over the whole canvas with the transfer mode it
                    // carries, which is set on the shared clearPaint first.
                    final Bitmap uponBitmap = uponIcon.bitmap;
                    final Rect uponRect = new Rect(0, 0, uponBitmap.getWidth(), uponBitmap.getHeight());
                    clearPaint.setXfermode(uponIcon.xfermode);
                    canvas.drawBitmap(uponBitmap, uponRect, r, clearPaint);
                }

                // Optionally, draw the back image behind the icon
                if (backImage != null) {
                    final Rect backRect = new Rect(0, 0, backImage.getWidth(), backImage.getHeight());
                    // Drawn after the icon but with DST_OVER, so it fills only transparent pixels
                    // and ends up behind.
                    canvas.drawBitmap(backImage, backRect, r, backPaint);
                }

                // Draw the image from the iconupon tag over the icon
                if (randomMask != null) {
                    final Rect maskRect = new Rect(0, 0, randomMask.getWidth(), randomMask.getHeight());
                    // Drawn last with the default paint, so it sits on top of everything.
                    canvas.drawBitmap(randomMask, maskRect, r, null);
                }
                // The composite goes through applyShape, then through the pack's shader when
                // present; a null shader result keeps the shaped icon.
                iconInfo = applyShape(new BitmapDrawable(context.getResources(), iconBitmap));

                // Shader
                final ShaderConfig shader = this.shaderConfig;
                if (shader != null) {
                    final Drawable shaderIcon = ShaderUtils.applyShader(iconInfo, shader);
                    if (shaderIcon != null) iconInfo = shaderIcon;
                }

                name.toShortString().replace("/", "?");
            }
        } else {
            iconInfo = applyShape(iconInfo);
        }
        return iconInfo;
    }
}
