/*
 * Implements a single-argument callback whose behaviour is picked by an integer class id fixed at
 * construction, together with one captured receiver object that each branch casts to the type it
 * needs. invoke switches on the id. Its branches format debug strings for collections, maps and
 * edit commands, turn a chosen gesture action into a shortcut result, parse a library-metadata
 * JSON object, build cached border and indicator drawings, route drag deltas into scroll state,
 * insert an app-launch row and add serializer descriptor elements. Id 27 hands off to
 * handlePurchase, which compares purchase data with a stored hash and, on a mismatch, stores new
 * values and acknowledges the purchase. Each branch casts without checking, so the id and the
 * captured object must agree in type. Any throwable, a ClassCastException from a mismatch
 * included, leaves unchanged through sneakyThrow.
 */
package hyperion;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.compose.foundation.text.Handle;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Objects;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.activities.ActionChooserActivity;
import projekt.launcher.appprediction.LaunchedApp;

// Several single-argument callbacks share this class; the class id selects the body that runs.
public final class CoroutineAction implements Action1 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own cases, and any other
     * value runs the default serializer-descriptor branch.
     */
    public final int classId;
    /**
     * Receiver for the selected branch. Its runtime type must match the cast that branch applies
     * to it, for example a BillingManager for id 27 or a LinkedHashMap of licenses for id 5.
     */
    public final Object captured;

    /**
     * Pairs a branch id with its receiver. Nothing is validated here, so a wrong pairing only
     * fails later, when invoke casts.
     */
    public CoroutineAction(int classId, Object o) {
        this.classId = classId;
        this.captured = o;
    }

    public CoroutineAction(int classId, Object o, Object extra) {
        this.classId = classId;
        this.captured = o;
    }

    /**
     * Builds the callback for branch 13, which writes the given launch record through the
     * statement prepared from the session provider passed to invoke.
     */
    public CoroutineAction(AppDatabaseDao dao, LaunchedApp appLaunch) {
        this.classId = 13;
        this.captured = appLaunch;
    }

    // Checks the purchase data against the stored hash; if it does not match, stores a new hash
    // and the data, then acknowledges the purchase when needed.
    private final Object handlePurchase(Object obj) {
        // Every throwable, checked ones included, is rethrown as it is through sneakyThrow, so the
        // method needs no throws clause.
        try {
            BillingManager billingManager = (BillingManager) this.captured;
            PurchaseRecord purchase = (PurchaseRecord) obj;
            LauncherUtils.decodeString(-1738811466824L);
            Charset defaultCharset = CharsetDefaults.DEFAULT_CHARSET;
            // One verifier supplies the charset for both the candidate and the stored hash, so
            // both sides are turned into bytes the same way before they are compared.
            HashVerifier verifier = new HashVerifier();
            String purchaseData = purchase.getPurchaseData();
            BillingConnection billingClient = null;
            byte[] plainBytes = null;
            char[] password;
            // When the purchase carries no data, the candidate stays null and is passed on to the
            // conversion as it is.
            if (purchaseData != null) {
                password = purchaseData.toCharArray();
                LauncherUtils.decodeString(-1777466172488L);
            } else {
                password = null;
            }
            LazyValue preferenceStoreValue = App.preferenceStore;
            // Reads the stored hash string from the SharedPreferences held lazily by the app-wide
            // preference store. The second getString argument is the value returned when nothing
            // is stored under the key.
            char[] storedHash = ((SharedPreferences) ((SharedPreferenceStore) preferenceStoreValue.getValue()).preferences
                    .getValue())
                    .getString(LauncherUtils.decodeString(-4672274129992L), LauncherUtils.decodeString(-4728108704840L))
                    .toCharArray();
            LauncherUtils.decodeString(-1850480616520L);
            Charset verifierCharset = verifier.charset;
            byte[] hashBytes = null;
            byte[] candidateBytes;
            // First conversion step. If turning the candidate into bytes fails, both byte buffers
            // are wiped before the throwable propagates.
            try {
                candidateBytes = SecureBytes.fromChars(password, verifierCharset).data;
                hashBytes = null;
            } catch (Throwable th) {
                SecureBytes.wrap(plainBytes).toMutable().wipe();
                SecureBytes.wrap(hashBytes).toMutable().wipe();
                throw th;
            }
            VerifyResult result;
            // Second step: converts the stored hash and runs verification. On failure the
            // candidate bytes are moved into plainBytes so that the same cleanup wipes them
            // together with the hash bytes.
            try {
                hashBytes = SecureBytes.fromChars(storedHash, verifierCharset).data;
                result = verifier.verify(candidateBytes, hashBytes);
            } catch (Throwable th) {
                plainBytes = candidateBytes;
                SecureBytes.wrap(plainBytes).toMutable().wipe();
                SecureBytes.wrap(hashBytes).toMutable().wipe();
                throw th;
            }
            // On the normal path both byte arrays are wiped right after verification, before
            // either outcome branch runs.
            SecureBytes.wrap(candidateBytes).toMutable().wipe();
            SecureBytes.from(hashBytes).toMutable().wipe();
            // A match means this purchase data was already recorded. The manager gets a status
            // parsed from a decoded constant, and nothing is written.
            if (result.verified) {
                billingManager.onPurchaseStatus(Integer.parseInt(LauncherUtils.decodeString(-1923495060552L)));
            } else {
                // Mismatch path: hashes the current purchase data with a new salted hasher, then
                // stores the hash, a flag and the raw data before dealing with acknowledgement.
                PreferenceStore store = (PreferenceStore) preferenceStoreValue.getValue();
                HashVersion version = HashVersion.PREFERRED;
                SecureRandom random = new SecureRandom();
                Objects.requireNonNull(version);
                LengthStrategy lengthStrategy = new LengthStrategy(28);
                PasswordHasher hasher = new PasswordHasher(version, random, lengthStrategy);
                char[] newPassword = purchase.getPurchaseData().toCharArray();
                LauncherUtils.decodeString(-879818007624L);
                Charset hasherCharset = (Charset) hasher.charset;
                byte[] hash;
                try {
                    plainBytes = SecureBytes.fromChars(newPassword, hasherCharset).data;
                    Random saltRandom = (SecureRandom) hasher.random;
                    // A fresh 16-byte salt is drawn from the hasher's SecureRandom on each call,
                    // so hashing the same data twice gives different stored strings.
                    byte[] salt = new byte[16];
                    saltRandom.nextBytes(salt);
                    hash = hasher.hash(SecureBytes.from(salt).data, plainBytes);
                } finally {
                    SecureBytes.wrap(plainBytes).toMutable().wipe();
                }
                // The hash bytes become a string with the same charset that encoded the input.
                String encodedHash = new String(hash, hasherCharset);
                LauncherUtils.decodeString(-952832451656L);
                store.getClass();
                LazyValue preferences = ((SharedPreferenceStore) store).preferences;
                LauncherUtils.decodeString(-4994396677192L);
                SharedPreferences hashPreferences = (SharedPreferences) preferences.getValue();
                LauncherUtils.decodeString(-5020166480968L);
                // Three separate edits follow: the encoded hash, a boolean set to true, and the
                // raw purchase data, each under its own key. commit() writes synchronously and
                // blocks until each value is stored.
                SharedPreferences.Editor editor = hashPreferences.edit();
                editor.putString(LauncherUtils.decodeString(-5093180925000L), encodedHash);
                editor.commit();
                SharedPreferences flagPreferences = (SharedPreferences) preferences.getValue();
                LauncherUtils.decodeString(-5230619878472L);
                SharedPreferences.Editor flagEditor = flagPreferences.edit();
                flagEditor.putBoolean(LauncherUtils.decodeString(-5303634322504L), true);
                flagEditor.commit();
                String currentData = purchase.getPurchaseData();
                LauncherUtils.decodeString(-6343016408136L);
                SharedPreferences dataPreferences = (SharedPreferences) preferences.getValue();
                LauncherUtils.decodeString(-6368786211912L);
                SharedPreferences.Editor dataEditor = dataPreferences.edit();
                dataEditor.putString(LauncherUtils.decodeString(-6441800655944L), currentData);
                dataEditor.commit();
                // Callback id 11, bound to the manager, receives the response of the acknowledge
                // request.
                CallbackAction ackPurchaseResponse = new CallbackAction(11, billingManager);
                // optBoolean defaults to true here. Purchase JSON without an "acknowledged" field
                // is therefore treated as already acknowledged and only reports a status.
                if (!purchase.json.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchase.getPurchaseToken();
                    // Acknowledging needs a purchase token. Without one, the message is handed to
                    // ArgumentChecks and the method returns null without sending a request.
                    if (purchaseToken == null) {
                        ArgumentChecks.throwIllegalArgument("Purchase token must be set");
                        return null;
                    }
                    // The acknowledge parameters carry only the purchase token.
                    AcknowledgeParams params = new AcknowledgeParams();
                    params.purchaseToken = purchaseToken;
                    LauncherUtils.decodeString(-1068796568648L);
                    BillingConnection connection = (BillingConnection) billingManager.client;
                    if (connection == null) {
                        LauncherUtils.decodeString(-1116041208904L);
                    } else {
                        billingClient = connection;
                    }
                    billingClient.acknowledge(params, ackPurchaseResponse);
                } else {
                    billingManager.onPurchaseStatus(Integer.parseInt(LauncherUtils.decodeString(-1030141862984L)));
                }
            }
            // Both the matched path and the stored-and-acknowledged path end by returning the
            // shared unit value.
            return UnitValue.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The locals declared before the switch are defaults shared by several branches: consumed
        // stays 0 when a drag branch does nothing, accepted is the answer for a null filter, and
        // result stays null when a lookup finds nothing.
        try {
            int classId = this.classId;
            float consumed = 0.0F;
            boolean flag = false;
            boolean accepted = true;
            UnitValue unit = UnitValue.INSTANCE;
            GridScrollTarget gridTarget = null;
            ScrollTarget scrollTarget = null;
            Object result = null;
            Object target = this.captured;
            switch (classId) {
                case 0:
                    // Element formatter for a collection's string form. The collection itself
                    // prints as "(this Collection)", so a collection that contains itself does not
                    // recurse without end.
                    return obj == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(obj);
                case 1: {
                    AbstractImmutableMap map = (AbstractImmutableMap) target;
                    Map.Entry entry = (Map.Entry) obj;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // The same self-reference guard is applied to the key and to the value on
                    // their own. An entry mapping the map itself to 5 renders as "(this Map)=5".
                    StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
                case 2: {
                    ActionChooserActivity actionChooserActivity = (ActionChooserActivity) target;
                    String action = (String) obj;
                    int flags = ActionChooserActivity.DEFAULT_FLAGS;
                    // An empty action string sets no result and does not finish the activity. The
                    // branch only returns unit.
                    if (action.length() != 0) {
                        // Actions with the "custom_app;" prefix carry a package name after the
                        // prefix. For example, "custom_app;a.b" names package a.b.
                        if (action.startsWith("custom_app;")) {
                            String packageName = StringHelpers.afterPrefix(action, "custom_app;", action);
                            // createPackageContext throws NameNotFoundException when the package
                            // is not installed. That exception leaves invoke through sneakyThrow.
                            Context packageContext = actionChooserActivity.createPackageContext(packageName, 0);
                            // The inner intent targets the launcher's own START_ACTION. It carries
                            // the bare prefix as its action extra and the package as a separate
                            // extra.
                            Intent putExtra = new Intent("projekt.launcher.action.START_ACTION")
                                    .setPackage("projekt.launcher").putExtra("action", "custom_app;")
                                    .putExtra("package", packageName);
                            // The shortcut name is formatted from the dynamic-label string
                            // resource with the target app's label, which is loaded through this
                            // activity's PackageManager.
                            String label = actionChooserActivity.getString(R.string.gesture_action_custom_app_dynamic,
                                    packageContext.getApplicationInfo().loadLabel(actionChooserActivity.getPackageManager()));
                            // The icon resource comes from the target app's own package context,
                            // so it points at that app's icon.
                            Intent.ShortcutIconResource fromContext = Intent.ShortcutIconResource.fromContext(packageContext,
                                    packageContext.getApplicationInfo().icon);
                            // The result uses the legacy shortcut extras (INTENT, NAME,
                            // ICON_RESOURCE). The result code -1 is Activity.RESULT_OK.
                            Intent intent = new Intent();
                            intent.putExtra("android.intent.extra.shortcut.INTENT", putExtra);
                            intent.putExtra("android.intent.extra.shortcut.NAME", label);
                            intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", fromContext);
                            actionChooserActivity.setResult(-1, intent);
                            actionChooserActivity.finish();
                        } else {
                            // For a built-in action, the package extra is set explicitly to null.
                            Intent intent2 = new Intent("projekt.launcher.action.START_ACTION")
                                    .setPackage("projekt.launcher").putExtra("action", action);
                            Intent.ShortcutIconResource icon = null;
                            Intent putExtra3 = intent2.putExtra("package", (String) null);
                            // The label lookup treats gesture_actions_values and
                            // gesture_actions_entries as parallel arrays. An action missing from
                            // the values gives index -1 and leaves the label null.
                            int index = ArrayHelpers.indexOfElement(actionChooserActivity.getResources()
                                    .getStringArray(R.array.gesture_actions_values), action);
                            String label;
                            if (index > -1) {
                                label = actionChooserActivity.getResources().getStringArray(R.array.gesture_actions_entries)[index];
                            } else {
                                label = null;
                            }
                            // An action with no matching entry is labelled with the literal text
                            // "null".
                            if (label == null) {
                                label = "null";
                            }
                            // Only "all_apps" has its own icon. Every other action falls back to
                            // the launcher mipmap.
                            if (action.equals("all_apps")) {
                                icon = Intent.ShortcutIconResource.fromContext(actionChooserActivity, R.drawable.ic_allapps);
                            }
                            Intent.ShortcutIconResource fromContext2 = icon == null
                                    ? Intent.ShortcutIconResource.fromContext(actionChooserActivity, R.mipmap.ic_launcher)
                                    : icon;
                            Intent intent3 = new Intent();
                            intent3.putExtra("android.intent.extra.shortcut.INTENT", putExtra3);
                            intent3.putExtra("android.intent.extra.shortcut.NAME", label);
                            intent3.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", fromContext2);
                            actionChooserActivity.setResult(-1, intent3);
                            actionChooserActivity.finish();
                        }
                    }
                    return unit;
                }
                case 3: {
                    InvalidationNode node = (InvalidationNode) target;
                    InvalidationScope invalidationScope = (InvalidationScope) obj;
                    // Passes the scope to the node's observer together with the Configuration
                    // composition local, read through the node.
                    node.observer.invalidate(invalidationScope,
                            SharedHelpers.readLocal(node, AndroidCompositionLocals_androidKt.getLocalConfiguration()));
                    return unit;
                }
                case 4: {
                    HandleState handleState = (HandleState) target;
                    SemanticsReceiver tObserver = (SemanticsReceiver) obj;
                    // Publishes cursor handle info under the HANDLE_INFO semantics key, at the
                    // handle state's current position.
                    AccessibilityKey key = SelectionKeys.HANDLE_INFO;
                    long position = handleState.position();
                    Handle handle = Handle.Cursor;
                    tObserver.set(key, new HandleInfo(handle, position, 2, true));
                    return unit;
                }
                case 5: {
                    // Builds one library entry from a JSON object. The captured map turns license
                    // ids from the JSON into license entries.
                    LinkedHashMap licenseById = (LinkedHashMap) target;
                    JSONObject jsonObject = (JSONObject) obj;
                    JSONArray licenseIds = jsonObject.optJSONArray("licenses");
                    List fallbackList = EmptyListHolder.EMPTY;
                    Iterable licenses;
                    // A missing "licenses" array gives the shared empty list.
                    if (licenseIds == null) {
                        licenses = fallbackList;
                    } else {
                        ArrayList licenseList = new ArrayList<>();
                        licenses = licenseList;
                        int length = licenseIds.length();
                        for (int i = 0; i < length; i++) {
                            // Ids with no entry in the map add null to the list. The next loop
                            // drops those nulls.
                            licenseList.add((LicenseEntry) licenseById.get(licenseIds.getString(i)));
                        }
                    }
                    ArrayList knownLicenses = new ArrayList<>();
                    for (LicenseEntry license : (Iterable<LicenseEntry>) licenses) {
                        if (license != null) {
                            knownLicenses.add(license);
                        }
                    }
                    // The set's initial capacity is derived from the filtered license list before
                    // the licenses are copied into it.
                    int capacity = MapSizing.capacityFor(CollectionsCompat.sizeOrDefault(knownLicenses, 12));
                    HashSet licenseSet = new HashSet<>(capacity);
                    CollectionHelpers.copyInto(knownLicenses, licenseSet);
                    JSONArray developersJson = jsonObject.optJSONArray("developers");
                    List developers;
                    // Each developer must be a JSON object, because getJSONObject throws
                    // otherwise. optString gives an empty string for a missing name or URL.
                    if (developersJson != null) {
                        ArrayList developerList = new ArrayList<>();
                        developers = developerList;
                        int length = developersJson.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject developerJson = developersJson.getJSONObject(i);
                            String name = developerJson.optString("name");
                            String organisationUrl = developerJson.optString("organisationUrl");
                            developerList.add(new DeveloperEntry(name, organisationUrl));
                        }
                    } else {
                        // Developers take the empty list here, before fallbackList may be pointed
                        // at the funding list further down, so they are not affected by that
                        // reassignment.
                        developers = fallbackList;
                    }
                    JSONObject organizationJson = jsonObject.optJSONObject("organization");
                    OrganizationEntry organization;
                    // Organization and scm are nullable: when their objects are absent the entry
                    // gets null, not an empty record.
                    if (organizationJson != null) {
                        String name = organizationJson.optString("name");
                        String organizationName = name == null ? "" : name;
                        String url = organizationJson.optString("url");
                        organization = new OrganizationEntry(organizationName, url);
                    } else {
                        organization = null;
                    }
                    JSONObject scmJson = jsonObject.optJSONObject("scm");
                    ScmEntry scm;
                    if (scmJson != null) {
                        String connection = scmJson.optString("connection");
                        String developerConnection = scmJson.optString("developerConnection");
                        String url = scmJson.optString("url");
                        scm = new ScmEntry(connection, developerConnection, url);
                    } else {
                        scm = null;
                    }
                    // Funding uses getString, so each item needs both "platform" and "url" or a
                    // JSONException is thrown. Without the array, fallbackList keeps the empty
                    // list and funding becomes an empty set.
                    JSONArray fundingJson = jsonObject.optJSONArray("funding");
                    if (fundingJson != null) {
                        ArrayList fundingItems = new ArrayList<>();
                        fallbackList = fundingItems;
                        int length = fundingJson.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject fundingObject = fundingJson.getJSONObject(i);
                            String platform = fundingObject.getString("platform");
                            String url = fundingObject.getString("url");
                            fundingItems.add(new FundingEntry(platform, url));
                        }
                    }
                    Set funding = CollectionHelpers.toSetOf(fallbackList);
                    // "uniqueId" is required, because getString throws without it. The name falls
                    // back to uniqueId, and the other text fields fall back to an empty string.
                    String uniqueId = jsonObject.getString("uniqueId");
                    // The developers list and the license and funding sets are frozen before being
                    // stored in the entry.
                    return new LibraryEntry(uniqueId, jsonObject.optString("artifactVersion"),
                            jsonObject.optString("name", uniqueId), jsonObject.optString("description"),
                            jsonObject.optString("website"), SharedHelpers.freezeList(developers), organization, scm,
                            SharedHelpers.freezeSet(licenseSet),
                            SharedHelpers.freezeSet((Iterable) funding), jsonObject.optString("tag"));
                }
                case 6: {
                    ListenerRegistration registration = (ListenerRegistration) target;
                    DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                    // Returns the dispose action for a DisposableEffect, bound to this
                    // registration. Branches 16 and 17 do the same with different DisposeAction
                    // ids.
                    return new DisposeAction(6, registration);
                }
                case 7: {
                    // Border drawing: works out the stroke width in pixels, then picks a drawing
                    // strategy by outline type and caches paths and images on the border node.
                    BorderNode border = (BorderNode) target;
                    DrawCacheScope cacheScope = (DrawCacheScope) obj;
                    float width = border.width;
                    CachedDraw drawResult;
                    // Draws a border only when width times density is non-negative and the smaller
                    // side of the size is positive. Otherwise only the content is drawn.
                    if (cacheScope.density() * width >= 0.0F
                            && SizeMath.minDimension(cacheScope.delegate.packedSize()) > 0.0F) {
                        float requestedWidth;
                        // A width of exactly 0 dp maps to a 1-pixel stroke. Otherwise dp times
                        // density is rounded up: 1.5 dp at density 2.0 gives 3 px.
                        if (Dp.dpEquals(border.width, 0.0F)) {
                            requestedWidth = 1.0F;
                        } else {
                            float currentWidth = border.width;
                            requestedWidth = (float) Math.ceil(cacheScope.density() * currentWidth);
                        }
                        // The stroke is capped at half the smaller side, rounded up. A requested
                        // 10 px on an 8 by 20 box gives min(10, 4) = 4.
                        float strokeWidth = Math.min(requestedWidth,
                                (float) Math.ceil(SizeMath.minDimension(cacheScope.delegate.packedSize()) / 2.0F));
                        float halfStroke = strokeWidth / 2.0F;
                        // Packs two floats into one long, x in the high 32 bits and y in the low
                        // 32. Sizes use the same packing, so topLeft is (half stroke, half
                        // stroke).
                        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                                | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                        // The inner size loses one full stroke in each dimension, so a stroke
                        // centred on the inset rect stays inside the bounds. A 100 by 50 box with
                        // a 4 px stroke gives topLeft (2, 2) and size 96 by 46.
                        float innerWidth = Float.intBitsToFloat((int) (cacheScope.delegate.packedSize() >> 32)) - strokeWidth;
                        float innerHeight = Float.intBitsToFloat((int) (cacheScope.delegate.packedSize() & 0xffffffffL))
                                - strokeWidth;
                        long borderSize = (long) Float.floatToRawIntBits(innerWidth) << 32
                                | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                        float doubleStroke = strokeWidth * 2.0F;
                        boolean fillArea;
                        // When two strokes exceed the smaller side, the shape is filled instead of
                        // stroked. On a 7 by 20 box the stroke caps at ceil(3.5) = 4, and 8 > 7
                        // selects fill.
                        if (doubleStroke > SizeMath.minDimension(cacheScope.delegate.packedSize())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        ShapeOutline outline = border.shape.createOutline(cacheScope.delegate.packedSize(),
                                cacheScope.delegate.getLayoutDirection(), cacheScope);
                        // For a general path outline, fill mode fills the outline directly.
                        // Otherwise the border is drawn once into an offscreen image, and that
                        // image is then drawn.
                        if (outline instanceof PathOutline) {
                            BrushValue brush = border.brush;
                            PathOutline pathOutline = (PathOutline) outline;
                            PathShape path = pathOutline.path;
                            if (fillArea) {
                                drawResult = cacheScope.onDraw(new DrawAction(2, pathOutline, brush));
                            } else {
                                TintFilter colorFilter;
                                int bitmapConfig;
                                // When the brush passes isValid, the image is drawn with a tint
                                // filter built from a fully opaque copy of the brush colour, and
                                // with bitmap config 1. Otherwise there is no filter and the
                                // config is 0.
                                if (DrawHelpers.isValid(brush)) {
                                    long color = ColorOps.copyColor(brush.color, 1.0F, 0.0F, 0.0F, 0.0F, 14);
                                    colorFilter = new TintFilter(5, color);
                                    bitmapConfig = 1;
                                } else {
                                    colorFilter = null;
                                    bitmapConfig = 0;
                                }
                                Placement pathBounds = ((PathImpl) path).bounds();
                                float top = pathBounds.top;
                                float left = pathBounds.left;
                                // The cache and its path are created lazily and kept on the border
                                // node, so later draws reuse them instead of allocating again.
                                if (border.cache == null) {
                                    border.cache = new BorderCache();
                                }
                                BorderCache cache = border.cache;
                                PathImpl borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = Paths.create();
                                    cache.path = borderPath;
                                }
                                // The reused path is cleared, set to the outline's bounding
                                // rectangle, and then combined with the outline path itself.
                                borderPath.reset();
                                PathOps.addRect(borderPath, pathBounds);
                                borderPath.combine(borderPath, path, 0);
                                ImageHolder imageHolder = new ImageHolder();
                                // The image size is the bounds' width and height, each rounded up
                                // to whole pixels and packed as ints, width in the high half.
                                // Bounds 10.2 wide and 5.0 high give 11 by 5.
                                long pathSize = (long) (int) (float) Math.ceil(pathBounds.right - left) << 32
                                        | (int) (float) Math.ceil(pathBounds.bottom - top) & 0xffffffffL;
                                BorderCache borderCache = border.cache;
                                ImageWrapper image = borderCache.image;
                                CanvasWrapper canvas = borderCache.canvas;
                                BitmapConfig currentConfig;
                                if (image != null) {
                                    int configValue = ConfigMapper.toConfigValue(image.bitmap.getConfig());
                                    currentConfig = new BitmapConfig(configValue);
                                } else {
                                    currentConfig = null;
                                }
                                int configMatches;
                                // A cached image whose config value is 0 counts as a match.
                                // Otherwise the cached config must pass isValid and equal the
                                // requested config. With no cached image the result is no match.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    BitmapConfig imageConfig;
                                    if (image != null) {
                                        int imageConfigValue = ConfigMapper.toConfigValue(image.bitmap.getConfig());
                                        imageConfig = new BitmapConfig(imageConfigValue);
                                    } else {
                                        imageConfig = null;
                                    }
                                    if (!DrawHelpers.isValid(imageConfig) || bitmapConfig != imageConfig.value) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                // Reuse the cached image and canvas when they are large enough and of the right config.
                                reuse: {
                                    // The cached image and canvas are reused only when both exist,
                                    // the current draw size fits the bitmap in both directions,
                                    // and the configs match. Otherwise a new image of pathSize is
                                    // created and cached with a canvas for it.
                                    if (image != null && canvas != null) {
                                        float requiredWidth = Float.intBitsToFloat((int) (cacheScope.delegate.packedSize()
                                                >> 32));
                                        Bitmap bitmap = image.bitmap;
                                        if (!(requiredWidth > bitmap.getWidth())
                                                && !(Float.intBitsToFloat((int) (cacheScope.delegate.packedSize()
                                                & 0xffffffffL)) > bitmap.getHeight()) && configMatches != 0) {
                                            break reuse;
                                        }
                                    }
                                    image = ImageFactory.createImage((int) (pathSize >> 32),
                                            (int) (pathSize & 0xffffffffL), bitmapConfig);
                                    borderCache.image = image;
                                    canvas = CanvasFactory.forImage(image);
                                    borderCache.canvas = canvas;
                                }
                                // The draw scope is cached as well. Its density, direction, canvas
                                // and size are swapped to the offscreen canvas here and restored
                                // after drawing, so the shared scope is left as it was found.
                                CanvasScope drawScope = borderCache.drawScope;
                                if (drawScope == null) {
                                    drawScope = new CanvasScope();
                                    borderCache.drawScope = drawScope;
                                }
                                ScopeContext drawContext = drawScope.context;
                                ScopeParams drawParams = drawScope.params;
                                long drawSize = SizeConversions.toSize(pathSize);
                                Direction layoutDirection = cacheScope.delegate.getLayoutDirection();
                                DensityInfo previousDensity = drawParams.density;
                                Direction previousDirection = drawParams.layoutDirection;
                                CanvasHandle previousCanvas = drawParams.canvas;
                                long previousSize = drawParams.size;
                                drawParams.density = cacheScope;
                                drawParams.layoutDirection = layoutDirection;
                                drawParams.canvas = canvas;
                                drawParams.size = drawSize;
                                canvas.save();
                                // Fills the image area with BASE_COLOR before drawing. This
                                // matters when a cached bitmap is reused with old content still in
                                // it.
                                DrawHelpers.fillRect(drawScope, ColorOps.BASE_COLOR, 0L, drawSize, null, 58);
                                // Translating by minus the bounds origin maps the path's top-left
                                // corner to the image's (0, 0).
                                float translateX = -left;
                                float translateY = -top;
                                ((TransformOps) drawContext.transform).translate(translateX, translateY);
                                try {
                                    // A stroke straddles its path, so drawing at twice the stroke
                                    // width puts a full stroke width on each side of the outline.
                                    DrawHelpers.drawPathWith(drawScope, pathOutline.path, brush, 0.0F,
                                            new StrokeParams(doubleStroke, 0.0F, 0, 0, 30), 52);
                                    // The scale factors (w + 1) / w and (h + 1) / h enlarge the
                                    // drawing by one pixel around the centre. A width of 100 gives
                                    // 1.01.
                                    float scaleX = (Float.intBitsToFloat((int) (drawContext.size() >> 32)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawContext.size() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawContext.size() & 0xffffffffL)) + 1.0F)
                                            / Float.intBitsToFloat((int) (drawContext.size() & 0xffffffffL));
                                    long center = drawScope.center();
                                    long savedSize = drawContext.size();
                                    drawContext.canvas().save();
                                    try {
                                        ((TransformOps) drawContext.transform).scale(scaleX, scaleY, center);
                                        DrawHelpers.drawPathWith(drawScope, borderPath, brush, 0.0F, null, 28);
                                    } finally {
                                        // The nested save and restore, and resetting the size,
                                        // undo the scale even if the second draw throws.
                                        drawContext.canvas().restore();
                                        drawContext.setSize(savedSize);
                                    }
                                } finally {
                                    ((TransformOps) drawContext.transform).translate(-translateX, -translateY);
                                }
                                // The canvas state and all four scope parameters are restored in
                                // the reverse order of setup.
                                canvas.restore();
                                drawParams.density = previousDensity;
                                drawParams.layoutDirection = previousDirection;
                                drawParams.canvas = previousCanvas;
                                drawParams.size = previousSize;
                                // Bitmap.prepareToDraw lets the platform build its draw-time
                                // caches for the bitmap before it is used.
                                image.bitmap.prepareToDraw();
                                imageHolder.image = image;
                                // The holder carries the finished image to the draw callback,
                                // together with the path bounds, the image size and the optional
                                // tint filter.
                                drawResult = cacheScope.onDraw(new CachedImageDraw(pathBounds, imageHolder, pathSize, colorFilter));
                            }
                        } else if (outline instanceof RoundedOutline) {
                            BrushValue brush = border.brush;
                            RoundRectShape roundRect = ((RoundedOutline) outline).roundRect;
                            // When ImageFactory.isSimple accepts the rounded rect, it is drawn
                            // directly: the first corner radius, inset by half a stroke, and a
                            // stroke of strokeWidth. fillArea chooses fill or stroke.
                            if (ImageFactory.isSimple(roundRect)) {
                                long cornerRadius = roundRect.firstRadius;
                                StrokeParams stroke = new StrokeParams(strokeWidth, 0.0F, 0, 0, 30);
                                drawResult = cacheScope.onDraw(new RoundRectDraw(fillArea, brush,
                                        cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
                            } else {
                                // Otherwise the border becomes a path: the outer rounded rect,
                                // plus, when not filling, an inner rounded rect inset by the
                                // stroke on each side.
                                if (border.cache == null) {
                                    border.cache = new BorderCache();
                                }
                                BorderCache cache = border.cache;
                                PathImpl borderPath = cache.path;
                                if (borderPath == null) {
                                    borderPath = Paths.create();
                                    cache.path = borderPath;
                                }
                                borderPath.reset();
                                PathOps.addRoundRect(borderPath, roundRect);
                                if (!fillArea) {
                                    PathImpl innerPath = Paths.create();
                                    float innerRight = roundRect.width() - strokeWidth;
                                    float innerBottom = roundRect.height() - strokeWidth;
                                    // Each inner corner radius is reduced by the stroke width
                                    // through RadiusMath.shrink, so the inner corners follow the
                                    // outer ones.
                                    long innerFirstRadius = RadiusMath.shrink(strokeWidth, roundRect.firstRadius);
                                    long innerSecondRadius = RadiusMath.shrink(strokeWidth, roundRect.secondRadius);
                                    long innerThirdRadius = RadiusMath.shrink(strokeWidth, roundRect.thirdRadius);
                                    long innerFourthRadius = RadiusMath.shrink(strokeWidth, roundRect.fourthRadius);
                                    PathOps.addRoundRect(innerPath,
                                            new RoundRectShape(strokeWidth, strokeWidth, innerRight, innerBottom,
                                            innerFirstRadius, innerSecondRadius, innerFourthRadius, innerThirdRadius));
                                    borderPath.combine(borderPath, innerPath, 0);
                                }
                                drawResult = cacheScope.onDraw(new DrawAction(1, borderPath, brush));
                            }
                        } else if (outline instanceof RectOutline) {
                            BrushValue brush = border.brush;
                            // For a plain rect, fill mode covers the whole size from the origin.
                            // Stroke mode uses the half-stroke inset and the reduced inner size.
                            long rectTopLeft = fillArea ? 0L : topLeft;
                            long rectSize = fillArea ? cacheScope.delegate.packedSize() : borderSize;
                            DrawStyle drawStyle = fillArea ? FillStyle.INSTANCE
                                    : new StrokeParams(strokeWidth, 0.0F, 0, 0, 30);
                            drawResult = cacheScope.onDraw(new RectDraw(brush, rectTopLeft, rectSize, drawStyle));
                        } else {
                            // Any other outline type is handled as unreachable.
                            Unreachable.fail();
                            drawResult = null;
                        }
                    } else {
                        drawResult = cacheScope.onDraw(new ContentDrawAction(10));
                    }
                    return drawResult;
                }
                case 8: {
                    kotlin.jvm.internal.Ref.BooleanRef focusFlag = (kotlin.jvm.internal.Ref.BooleanRef) target;
                    FocusState focusState = (FocusState) obj;
                    // The flag becomes true once any visited state has focus and then stays true.
                    // The return value is its negation, so it is false as soon as focus has been
                    // seen.
                    if (focusFlag.element || ((FocusStateImpl) focusState).getHasFocus()) {
                        flag = true;
                    }
                    focusFlag.element = flag;
                    return !flag;
                }
                case 9: {
                    ClickHandler handler = (ClickHandler) target;
                    EventArg event = (EventArg) obj;
                    // Runs the click handler. The event argument plays no part.
                    handler.run();
                    return unit;
                }
                case 10: {
                    EventCallback current = (EventCallback) target;
                    EventCallback command = (EventCallback) obj;
                    // One line of an edit-command listing: " > " marks the command that is the
                    // current one, and other commands are indented with three spaces.
                    String prefix = current == command ? " > " : "   ";
                    StringBuilder builder;
                    int cursorPosition;
                    String description;
                    // Commit and set-composing commands show only the text length and the new
                    // cursor position, not the text itself.
                    if (command instanceof CommitTextOp) {
                        builder = new StringBuilder("CommitTextCommand(text.length=");
                        CommitTextOp commit = (CommitTextOp) command;
                        builder.append(commit.text.content.length());
                        builder.append(", newCursorPosition=");
                        cursorPosition = commit.cursorPosition;
                        description = Builders.appendClosing(builder, cursorPosition, ')');
                    } else if (!(command instanceof SetComposingTextOp)) {
                        if (command instanceof DeleteSurroundingOp) {
                            description = ((DeleteSurroundingOp) command).toString();
                        } else if (command instanceof DeleteSurroundingCodePointsOp) {
                            description = ((DeleteSurroundingCodePointsOp) command).toString();
                        } else if (command instanceof SetComposingRegionOp) {
                            description = ((SetComposingRegionOp) command).toString();
                        } else if (command instanceof SetSelectionOp) {
                            description = ((SetSelectionOp) command).toString();
                        } else if (command instanceof FinishComposingOp) {
                            description = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllCommand) {
                            description = "DeleteAllCommand()";
                        } else {
                            // Command types not listed here report their simple class name, or
                            // "{anonymous EditCommand}" when the name lookup yields null.
                            String className = ClassRefs.of(command.getClass()).simpleName();
                            description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                        }
                    } else {
                        builder = new StringBuilder("SetComposingTextCommand(text.length=");
                        SetComposingTextOp composing = (SetComposingTextOp) command;
                        builder.append(composing.text.content.length());
                        builder.append(", newCursorPosition=");
                        cursorPosition = composing.cursorPosition;
                        description = Builders.appendClosing(builder, cursorPosition, ')');
                    }
                    return prefix.concat(description);
                }
                case 11: {
                    FontResolver resolver = (FontResolver) target;
                    FontRequest request = (FontRequest) obj;
                    FontWeightValue weight = request.weight;
                    int style = request.style;
                    int synthesis = request.synthesis;
                    Object loaderKey = request.loaderKey;
                    // Resolves the request again with its first field cleared to null, keeping
                    // weight, style, synthesis and loader key, and returns the value of the
                    // result.
                    return resolver.resolve(new FontRequest(null, weight, style, synthesis, loaderKey)).value;
                }
                case 12: {
                    IndicatorNode node = (IndicatorNode) target;
                    DrawCacheScope cacheScope = (DrawCacheScope) obj;
                    // The indicator thickness is read in dp from the node's current value and
                    // turned into pixels with the density.
                    float thicknessDp = ((Dp) node.thickness.current()).value;
                    float thickness = cacheScope.density() * thicknessDp;
                    PathImpl outlinePath = Paths.create();
                    OutlineShape shape = node.shape;
                    // Uses the node's own shape when it has one, and otherwise a default shape
                    // taken from the theme read through the node.
                    ShapeOutline outline = (shape == null
                            ? ShapeDefaults.shapeFor((ShapeTheme) SharedHelpers.readLocal(node,
                            ShapeDefaults.SHAPE_LOCAL), 6) : shape)
                            .createOutline(cacheScope.delegate.packedSize(),
                            cacheScope.delegate.getLayoutDirection(), cacheScope);
                    if (outline instanceof RectOutline) {
                        PathOps.addRect(outlinePath, ((RectOutline) outline).rect);
                    } else if (outline instanceof RoundedOutline) {
                        PathOps.addRoundRect(outlinePath, ((RoundedOutline) outline).roundRect);
                    } else {
                        if (!(outline instanceof PathOutline)) {
                            Unreachable.fail();
                            return result;
                        }
                        PathOps.addPath(outlinePath, ((PathOutline) outline).path);
                    }
                    // Builds a band along the bottom edge whose top is the height minus the
                    // thickness. A 48 px tall node with 2 dp at density 3 gives a band from y 42
                    // to 48.
                    PathImpl clipPath = Paths.create();
                    float top = Float.intBitsToFloat((int) (cacheScope.delegate.packedSize() & 0xffffffffL)) - thickness;
                    float width = Float.intBitsToFloat((int) (cacheScope.delegate.packedSize() >> 32));
                    float height = Float.intBitsToFloat((int) (cacheScope.delegate.packedSize() & 0xffffffffL));
                    PathOps.addRect(clipPath, new Placement(0.0F, top, width, height));
                    PathImpl resultPath = Paths.create();
                    // Combines the bottom band with the outline path. The combined path and the
                    // node go to the draw callback.
                    resultPath.combine(clipPath, outlinePath, 1);
                    result = cacheScope.onDraw(new DrawAction(12, resultPath, node));
                    return result;
                }
                case 13: {
                    LaunchedApp appLaunch = (LaunchedApp) target;
                    Statement statement = ((SessionProvider) obj)
                            .prepareStatement("INSERT OR ABORT INTO `app_launch` (`id`,`name`,`timestamp`,`last_app`,`uid`) VALUES (nullif(?, 0),?,?,?,?)");
                    try {
                        statement.bindLong(1, appLaunch.id);
                        statement.bindString(2, appLaunch.name);
                        statement.bindLong(3, appLaunch.timestamp);
                        String lastApp = appLaunch.lastApp;
                        // A null last app is bound as SQL NULL, not as a string.
                        if (lastApp == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindString(4, lastApp);
                        }
                        statement.bindLong(5, appLaunch.uid);
                        statement.isDone();
                    } catch (Throwable th) {
                        // On failure the statement is closed with the throwable attached, and the
                        // throwable is then rethrown. On success it is closed with null.
                        try {
                            throw th;
                        } finally {
                            Closeables.closeWith(statement, th);
                        }
                    }
                    Closeables.closeWith(statement, null);
                    return unit;
                }
                case 14:
                    return ((IndexLookup) target).lookup((Integer) obj);
                case 15: {
                    DragScrollState dragState = (DragScrollState) target;
                    // The input is negated on entry and the result negated on return, so the
                    // caller gets the consumed amount in its own sign. Dragging toward an edge
                    // that cannot scroll consumes nothing.
                    float delta = -(Float) obj;
                    if ((!(delta < 0.0F) || dragState.canScrollBackward()) && (!(delta > 0.0F) || dragState.canScrollForward())) {
                        // Pending scroll is expected to be within ±0.5 on entry. Otherwise an
                        // error is reported and the drag still goes on.
                        if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                            Checks.reportError("entered drag with non-zero pending scroll");
                        }
                        // Deltas build up in pendingScroll, and a whole-number step is applied
                        // only once its magnitude passes 0.5. A pending 0.3 plus a delta of 0.4
                        // gives 0.7, which rounds to 1.
                        if (Math.abs(dragState.pendingScroll += delta) > 0.5F) {
                            float pending = dragState.pendingScroll;
                            int rounded = LauncherUtils.roundFloat(pending);
                            // The candidate target is offset from the current one. If a previous
                            // target exists it must offset as well, otherwise result stays null
                            // and the fallback path runs.
                            ScrollTarget candidate = ((ScrollTarget) dragState.targetsState.getValue())
                                    .offsetBy(rounded, !dragState.reversed);
                            if (candidate != null) {
                                ScrollTarget previous = dragState.previousTarget;
                                if (previous != null) {
                                    ScrollTarget previousCandidate = previous.offsetBy(rounded, true);
                                    if (previousCandidate != null) {
                                        dragState.previousTarget = previousCandidate;
                                        scrollTarget = candidate;
                                        result = scrollTarget;
                                    }
                                } else {
                                    scrollTarget = candidate;
                                    result = scrollTarget;
                                }
                            } else {
                                scrollTarget = candidate;
                                result = scrollTarget;
                            }
                            if (result != null) {
                                // Applies the target, sets scrollTrigger to notify observers, and
                                // dispatches the amount taken out of pendingScroll, which is the
                                // pending value before minus after.
                                dragState.applyTarget(scrollTarget, dragState.reversed, true);
                                dragState.scrollTrigger.setValue(unit);
                                dragState.dispatchScroll(pending - dragState.pendingScroll, scrollTarget);
                            } else {
                                // With no usable target, any running animation job is cancelled
                                // and the scroll is dispatched against the current target.
                                Cancellable animationJob = dragState.animationJob;
                                if (animationJob != null) {
                                    animationJob.cancel();
                                }
                                dragState.dispatchScroll(pending - dragState.pendingScroll,
                                        dragState.currentTarget());
                            }
                        }
                        // A leftover above 0.5 counts as not consumed: it is taken off delta and
                        // pending is reset to 0. A delta of 10 with 3 left over reports 7
                        // consumed.
                        if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                            delta -= dragState.pendingScroll;
                            dragState.pendingScroll = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
                case 16: {
                    ObserverRegistration registration = (ObserverRegistration) target;
                    DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                    return new DisposeAction(9, registration);
                }
                case 17: {
                    CallbackRegistration registration = (CallbackRegistration) target;
                    DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                    return new DisposeAction(11, registration);
                }
                case 18: {
                    ((Integer) obj).getClass();
                    return target;
                }
                case 19: {
                    ItemProvider provider = (ItemProvider) target;
                    return provider.itemAt((Integer) obj, provider.defaultItem);
                }
                case 20: {
                    GridDragScrollState dragState = (GridDragScrollState) target;
                    // Grid version of the drag branch above. It also sets the dragging flag and
                    // rounds with Math.round instead of LauncherUtils.roundFloat.
                    float delta = -(Float) obj;
                    if ((!(delta < 0.0F) || dragState.canScrollBackward()) && (!(delta > 0.0F) || dragState.canScrollForward())) {
                        if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                            Checks.reportError("entered drag with non-zero pending scroll");
                        }
                        dragState.dragging = true;
                        if (Math.abs(dragState.pendingScroll += delta) > 0.5F) {
                            float pending = dragState.pendingScroll;
                            int rounded = Math.round(pending);
                            GridScrollTarget candidate = ((GridScrollTarget) dragState.targetsState.getValue())
                                    .offsetBy(rounded, !dragState.reversed);
                            if (candidate != null) {
                                GridScrollTarget previous = dragState.previousTarget;
                                if (previous != null) {
                                    GridScrollTarget previousCandidate = previous.offsetBy(rounded, true);
                                    if (previousCandidate != null) {
                                        dragState.previousTarget = previousCandidate;
                                        gridTarget = candidate;
                                        result = gridTarget;
                                    }
                                } else {
                                    gridTarget = candidate;
                                    result = gridTarget;
                                }
                            } else {
                                gridTarget = candidate;
                                result = gridTarget;
                            }
                            if (result != null) {
                                dragState.applyTarget(gridTarget, dragState.reversed, true);
                                dragState.scrollTrigger.setValue(unit);
                                dragState.dispatchScroll(pending - dragState.pendingScroll, gridTarget);
                            } else {
                                Cancellable animationJob = dragState.animationJob;
                                if (animationJob != null) {
                                    animationJob.cancel();
                                }
                                dragState.dispatchScroll(pending - dragState.pendingScroll,
                                        dragState.currentTarget());
                            }
                        }
                        if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                            delta -= dragState.pendingScroll;
                            dragState.pendingScroll = 0.0F;
                        }
                        consumed = delta;
                    }
                    return -consumed;
                }
                case 21: {
                    ItemFilter filter = (ItemFilter) target;
                    // A null filter accepts every item.
                    return filter != null ? filter.matches((Item) obj) : accepted;
                }
                case 22: {
                    ValueHolder preference = (ValueHolder) target;
                    Iterable components = (List) obj;
                    int capacity = CollectionsCompat.sizeOrDefault(components, 10);
                    ArrayList flattened = new ArrayList<>(capacity);
                    // Stores the component list as a set of flattened strings. Duplicate
                    // components collapse to one entry.
                    for (ComponentName component : (Iterable<ComponentName>) components) {
                        flattened.add(component.flattenToString());
                    }
                    preference.set(CollectionHelpers.asSet(flattened));
                    return unit;
                }
                case 23:
                    return ((IndexMapper) target).map((Integer) obj);
                case 24: {
                    CompletionHandle handle = (CompletionHandle) target;
                    Throwable cause = (Throwable) obj;
                    // Completes the handle with null whatever the cause.
                    handle.complete(null);
                    return unit;
                }
                case 25: {
                    NavigatorImpl navigator = (NavigatorImpl) target;
                    StackEntry entry = (StackEntry) obj;
                    ArgsHolder savedArgs = entry.savedArgs;
                    Destination destination = entry.destination;
                    // Maps a back-stack entry through the navigator. A null destination or a
                    // failed resolution gives null, and a resolution equal to the original returns
                    // the same entry.
                    if (destination == null) {
                        destination = null;
                    }
                    if (destination != null) {
                        savedArgs.bundle();
                        Destination resolved = navigator.resolveDestination(destination);
                        if (resolved != null) {
                            if (resolved.equals(destination)) {
                                result = entry;
                            } else {
                                NavState navState = navigator.state();
                                // Otherwise a new entry is built for the resolved destination:
                                // merged arguments, the host's context, lifecycle state and
                                // view-model store owner, and a random UUID as its id.
                                Bundle arguments = resolved.mergeArgs(savedArgs.bundle());
                                NavOwner owner = navState.controller.owner;
                                Context context = owner.host.context;
                                androidx.lifecycle.Lifecycle.State hostLifecycleState = owner.hostLifecycleState();
                                ViewModelStoreOwner storeOwner = owner.storeOwner;
                                String id = UUID.randomUUID().toString();
                                result = new StackEntry(context, resolved, arguments, hostLifecycleState, storeOwner, id, null);
                            }
                        }
                    }
                    return result;
                }
                case 26: {
                    PagerScrollable scrollable = (PagerScrollable) target;
                    float delta = (Float) obj;
                    PagerStateImpl state = scrollable.state;
                    // Turns a pixel delta into a page count, delta divided by page size and then
                    // rounded. 320 px at a page size of 100 gives 3. A page size of 0 gives 0
                    // pages.
                    int pageDelta = LauncherUtils.roundFloat(state.pageSize() != 0
                            ? delta / state.pageSize() : consumed);
                    // The target index is clamped to valid pages before the scroll request is
                    // made.
                    int targetIndex = state.clampIndex(state.currentIndex() + pageDelta);
                    state.scrollHandle.requestScrollTo(targetIndex);
                    return unit;
                }
                case 27:
                    return handlePurchase(obj);
                case 28: {
                    DescriptorInfo descriptor = (DescriptorInfo) target;
                    int index = (Integer) obj;
                    // Describes one element as "name: serialName" for the given index.
                    return descriptor.elementName(index) + ": "
                            + descriptor.elementDescriptor(index).serialName();
                }
                default: {
                    KeyedSerializer serializer = (KeyedSerializer) target;
                    ElementsBuilder builder = (ElementsBuilder) obj;
                    // Adds a "type" string element, then a "value" element described as an open
                    // polymorphic type named after the key's simple class name.
                    ElementsBuilder.addElement(builder, "type", StringSerializerHolder.DESCRIPTOR);
                    String serialName = "kotlinx.serialization.Polymorphic<"
                            + serializer.key.simpleName() + ">";
                    DescriptorKind kind = DescriptorKind.OPEN;
                    DescriptorInfo[] typeParameters = new DescriptorInfo[0];
                    // The name always starts with a fixed non-empty prefix and the kind is OPEN,
                    // so both checks pass here and the value element is added.
                    if (!StringHelpers.isBlankText(serialName)) {
                        if (kind != DescriptorKind.CLASS) {
                            ElementsBuilder elementsBuilder = new ElementsBuilder(serialName);
                            int elementCount = elementsBuilder.elements.size();
                            List typeParameterList = ArrayHelpers.asListOf(typeParameters);
                            ElementsBuilder.addElement(builder, "value",
                                    new DescriptorImpl(serialName, kind, elementCount, typeParameterList, elementsBuilder));
                            return unit;
                        }
                        ArgumentChecks.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    } else {
                        ArgumentChecks.throwIllegalArgument("Blank serial names are prohibited");
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts throwing any throwable without a throws
        // clause. Callers write throw sneakyThrow(e) so that flow analysis sees the branch end.
        throw (T) thrown;
    }
}
