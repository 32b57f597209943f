/*
 * Finds alternate launcher icons for an installed package by parsing that package's own XML
 * resources. loadRoundIcon walks each user profile and each of the package's asset paths, reading
 * AndroidManifest.xml until it meets the application's roundIcon attribute, then resolves that to
 * a Drawable. getMonochromeIcon, when a preference allows it, takes a monochrome layer from the
 * platform adaptive icon or parses icon XML for a monochrome element. It then wraps the result by
 * blocking on the main dispatcher. loadRoundIcon swallows per-profile exceptions;
 * getMonochromeIcon returns null on parse failures but lets package-lookup errors propagate.
 */
package hyperion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import projekt.launcher.App;

public abstract class PackageIconResolver {
    public static final Drawable loadRoundIcon(Context context, String str) {
        EmptyReadOnlyList emptyList = EmptyReadOnlyList.INSTANCE;
        // Profiles are tried in the order UserManagerCompat returns them. The first profile whose
        // manifest has a roundIcon attribute decides the result, even when that resolves to null.
        for (UserHandle userHandle : UserManagerCompat.getInstance(context).getUserProfiles()) {
            try {
                int i;
                // If this throws, for example because the package is absent in this profile, the
                // catch at the bottom moves on to the next profile.
                Context createPackageContextAsUser = context.createPackageContextAsUser(str, 0, userHandle);
                Resources resources = createPackageContextAsUser.getResources();
                String[] strArr = createPackageContextAsUser.getApplicationInfo().splitSourceDirs;
                if (strArr != null) {
                    i = strArr.length;
                } else {
                    i = 0;
                }
                // Each number from this range is passed as the asset cookie to
                // openXmlResourceParser. The bound grows with the number of split APKs and uses 0
                // when splitSourceDirs is null.
                Iterator it = new SteppedIntRange(0, i + 1, 1).iterator();
                while (it.hasNext()) {
                    int nextInt = ((IntRangeIterator) it).nextInt();
                    XmlResourceParser xmlResourceParser = resources.getAssets().openXmlResourceParser(nextInt, "AndroidManifest.xml");
                    boolean found = false;
                    Drawable drawable = null;
                    try {
                        // Scan the manifest's <application> tag for its roundIcon attribute
                        int eventType;
                        scan:
                        do {
                            eventType = xmlResourceParser.nextToken();
                            // Event 2 is XmlPullParser.START_TAG, and the loop ends at 1,
                            // END_DOCUMENT, so a manifest without the attribute just runs to its
                            // end.
                            if (eventType == 2 && ColorUtil.equalsNullable(xmlResourceParser.getName(), "application")) {
                                int attributeCount = xmlResourceParser.getAttributeCount();
                                for (int i2 = 0; i2 < attributeCount; i2++) {
                                    if (!ColorUtil.equalsNullable(xmlResourceParser.getAttributeName(i2), "roundIcon")) {
                                        continue;
                                    }
                                    List list;
                                    try {
                                        String attributeValue = xmlResourceParser.getAttributeValue(i2);
                                        if (attributeValue != null) {
                                            // substring(1) drops the leading '@', then the value
                                            // is split on '/' into at most two parts. For example,
                                            // "@drawable/round" gives type "drawable" and name
                                            // "round" for getIdentifier with a null package.
                                            list = StringUtils.splitLimited(attributeValue.substring(1), new char[]{'/'}, 2);
                                        } else {
                                            list = emptyList;
                                        }
                                    } catch (Exception e) {
                                        list = emptyList;
                                    }
                                    // A zero identifier means no such resource, yet found is still
                                    // set. The method then returns null instead of trying another
                                    // APK or profile.
                                    int i3 = !list.isEmpty() ? createPackageContextAsUser.getResources().getIdentifier((String) list.get(1), (String) list.get(0), (String) null) : 0;
                                    if (i3 != 0) {
                                        ThreadLocal threadCache = ResourceLoading.THREAD_CACHE;
                                        drawable = resources.getDrawable(i3, null);
                                    }
                                    found = true;
                                    break scan;
                                }
                            }
                        } while (eventType != 1);
                    } catch (Throwable th) {
                        // The parser is closed with the cause attached before the throwable is
                        // rethrown. An Exception then reaches the per-profile catch.
                        CloseUtils.closeWithCause(xmlResourceParser, th);
                        throw th;
                    }
                    // The parser is also closed on the normal path before the found check, so
                    // every manifest opened is released.
                    CloseUtils.closeWithCause(xmlResourceParser, null);
                    if (found) {
                        return drawable;
                    }
                }
            } catch (Exception e) {
                // Move on to the next user profile
            }
        }
        return null;
    }

    public static final BaseDrawable getMonochromeIcon(Context context, String packageName, Integer num) throws PackageManager.NameNotFoundException {
        AdaptiveIconDrawable adaptive;
        HashSet sharedSet = App.listeners;
        // When the preference's enabled flag is off, the method returns null before touching the
        // package.
        if (!((Boolean)PrefsHolder.getPrefs().enabled.get()).booleanValue()) {
            return null;
        }
        // Unlike the parsing below, a NameNotFoundException from this call reaches the caller.
        Context createPackageContext = context.createPackageContext(packageName, 0);
        // On ATLEAST_T with no explicit resource id, only the adaptive icon's monochrome layer is
        // used and no XML is parsed. A non-adaptive icon, or one without that layer, gives null.
        if (com.android.launcher3.Utilities.ATLEAST_T && num == null) {
            Drawable drawableIcon = createPackageContext.getApplicationInfo().loadIcon(createPackageContext.getPackageManager());
            if (ErrorLogger.isAdaptive(drawableIcon)) {
                adaptive = ErrorLogger.toAdaptive(drawableIcon);
            } else {
                adaptive = null;
            }
            Drawable monochrome = adaptive != null ? adaptive.getMonochrome() : null;
            if (monochrome != null) {
                // runBlockingWithContext builds the BaseDrawable on the main dispatcher while this
                // thread waits for it.
                return (BaseDrawable) LauncherUtils.runBlockingWithContext(DispatchersProvider.main, new DrawableWrapTask(monochrome, null));
            }
            return null;
        }
        try {
            // An explicit num picks the XML resource to parse; otherwise the application's icon
            // resource id is read as XML.
            XmlResourceParser xml = createPackageContext.getResources().getXml(num != null ? num.intValue() : createPackageContext.getApplicationInfo().icon);
            BaseDrawable result = null;
            try {
                int eventType;
                search:
                do {
                    eventType = xml.nextToken();
                    if (eventType == 2 && ColorUtil.equalsNullable(xml.getName(), "monochrome")) {
                        int attributeCount = xml.getAttributeCount();
                        for (int i = 0; i < attributeCount; i++) {
                            if (!ColorUtil.equalsNullable(xml.getAttributeName(i), "drawable")) {
                                continue;
                            }
                            // The attribute value minus its first character is parsed as a decimal
                            // resource id, so "@123" gives 123. A non-numeric value throws and
                            // ends in the null result below.
                            Drawable icon = DrawableLoader.loadDrawable(createPackageContext, Integer.parseInt(xml.getAttributeValue(i).substring(1)));
                            if (icon != null) {
                                result = (BaseDrawable) LauncherUtils.runBlockingWithContext(DispatchersProvider.main, new DrawableWrapTask(icon, null));
                            }
                            // The search ends once the drawable attribute is handled, even if
                            // loading gave null.
                            break search;
                        }
                        // Without a drawable attribute the icon may be declared as a child element
                        if (xml.nextToken() == 2) {
                            // The parser sits on the child element and also serves as its
                            // AttributeSet, so the child is inflated in place.
                            Drawable createFromXmlInner = Drawable.createFromXmlInner(createPackageContext.getResources(), xml, xml);
                            if (createFromXmlInner != null) {
                                result = (BaseDrawable) LauncherUtils.runBlockingWithContext(DispatchersProvider.main, new DrawableWrapTask(createFromXmlInner, null));
                            }
                            break search;
                        }
                    }
                } while (eventType != 1);
            } catch (Throwable th) {
                CloseUtils.closeWithCause(xml, th);
                throw th;
            }
            CloseUtils.closeWithCause(xml, null);
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
