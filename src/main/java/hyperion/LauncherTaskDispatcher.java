/*
 * A single ValueFunction whose constructor label picks one of many small behaviours, and invoke
 * casts its argument to the type that branch expects. Branch 0 reads the raw "aboutlibraries" JSON
 * and parses licenses first, because the key map built from them is handed to the step that parses
 * each library. Other branches persist drawer folder order or the hidden-app set, restore pager
 * and lazy list state, choose a bring-into-view spec, build a sheet transition, or read one row of
 * app_launch. Every throwable, checked or not, leaves invoke through sneakyThrow unwrapped.
 */
package hyperion;

import kotlin.Pair;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.android.launcher3.DrawerFolderStore;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import projekt.launcher.App;
import projekt.launcher.providers.DrawerFolderInfo;
import projekt.launcher.appprediction.LaunchedApp;
import projekt.launcher.views.EditBottomSheet;

public final class LauncherTaskDispatcher implements ValueFunction {
    /**
     * Fixed for the instance's life; labels 0 to 28 have their own branch, and any other value,
     * negatives included, takes the default branch.
     */
    public final int label;

    public LauncherTaskDispatcher(int i) {
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Returned by the branches that act only for their side effects.
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.label) {
                case 0: {
                    // Shared fallback for the licenses, the libraries, or both halves of a failed
                    // parse.
                    Iterable emptyList = kotlin.collections.CollectionsKt.emptyList();
                    Context context = (Context) obj;
                    // getIdentifier returns 0 when no such resource exists; openRawResource then
                    // throws, and the catch at 85 turns that into a null text.
                    int identifier = context.getResources().getIdentifier("aboutlibraries", "raw", context.getPackageName());
                    String text;
                    try {
                        InputStream stream = context.getResources().openRawResource(identifier);
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        InputStreamReader streamReader = new InputStreamReader(stream, charset);
                        BufferedReader bufferedReader = new BufferedReader(streamReader, 8192);
                        String content;
                        try {
                            StringWriter stringWriter = new StringWriter();
                            char[] buffer = new char[8192];
                            // read returns -1 at end of stream; each pass copies one chunk of up
                            // to 8192 chars into the writer.
                            for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                                stringWriter.write(buffer, 0, read);
                            }
                            content = stringWriter.toString();
                        } catch (Throwable th) {
                            // On a read failure the reader and the failure go to
                            // LauncherUtils.closeFinally before rethrowing; on success the reader
                            // is closed at 83 instead.
                            LauncherUtils.closeFinally(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                        text = content;
                    } catch (Throwable unused) {
                        System.out.println((Object) "Could not retrieve libraries");
                        text = null;
                    }
                    if (text != null) {
                        Pair result;
                        try {
                            JSONObject jSONObject = new JSONObject(text);
                            // org.json's getJSONObject throws when the key is absent rather than
                            // returning null, so a file without "licenses" ends in the catch at
                            // 128 with two empty lists.
                            JSONObject licensesObject = jSONObject.getJSONObject("licenses");
                            Iterable licenses;
                            if (licensesObject == null) {
                                licenses = emptyList;
                            } else {
                                ArrayList licenseList = new ArrayList<>();
                                licenses = licenseList;
                                Iterator<String> keys = licensesObject.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    JSONObject licenseObject = licensesObject.getJSONObject(key);
                                    // Only "name" is required: getString throws when it is
                                    // missing, failing the whole parse, while the optString fields
                                    // become empty strings. The JSON key is kept as licenseKey.
                                    licenseList.add(new LicenseEntry(licenseObject.getString("name"), licenseObject.optString("url"), licenseObject.optString("year"), licenseObject.optString("spdxId"), licenseObject.optString("content"), key));
                                }
                            }
                            int capacity = HashCapacity.mapCapacity(CollectionsCompat.collectionSizeOrDefault(licenses, 10));
                            // never allocate fewer than 16 buckets
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            // LinkedHashMap keeps the licenses in JSON key order, and JSONObject
                            // keys are unique, so no entry overwrites another. If mapCapacity
                            // gives 4, the map starts at 16 buckets; a result of 40 stays 40.
                            Map licensesByKey = new LinkedHashMap<>(initialCapacity);
                            for (Object license : licenses) {
                                licensesByKey.put(((LicenseEntry) license).licenseKey, license);
                            }
                            JSONArray librariesArray = jSONObject.getJSONArray("libraries");
                            // Receives the finished key map, so licenses must be parsed before any
                            // library is built from its JSON object.
                            CoroutineAction action = new CoroutineAction(5, licensesByKey);
                            Object libraries;
                            if (librariesArray == null) {
                                libraries = emptyList;
                            } else {
                                ArrayList libraryList = new ArrayList<>();
                                libraries = libraryList;
                                int length = librariesArray.length();
                                for (int i = 0; i < length; i++) {
                                    // A throw while building any single library abandons the whole
                                    // parse and falls to the catch below.
                                    libraryList.add(action.invoke(librariesArray.getJSONObject(i)));
                                }
                            }
                            // First holds the libraries, second the licenses, which is how they
                            // are read back at 132 and 133.
                            result = new Pair(libraries, licenses);
                        } catch (Throwable th2) {
                            // The failure is discarded: a malformed file yields empty lists, while
                            // a missing or unreadable file yields null.
                            th2.toString();
                            result = new Pair(emptyList, emptyList);
                        }
                        List libraryList = (List) result.getFirst();
                        List licenseList = (List) result.getSecond();
                        // Libraries are sorted with TaggedComparator(21) into an immutable list;
                        // licenses become an immutable set.
                        return new LibraryLicenses(ImmutableCollections.toImmutableList(kotlin.collections.CollectionsKt.sortedWith(libraryList, new TaggedComparator(21))), ImmutableCollections.toImmutableSet(licenseList));
                    }
                    // Reached only when the resource text could not be read.
                    Logger.reportError("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                    return null;
                }
                case 1:
                    return ((ValueHolder) obj).get();
                case 2: {
                    SemanticsPropertyReceiver contentScope = (SemanticsPropertyReceiver) obj;
                    Modifier startPadding = LayoutConstants.startPadding;
                    return unit;
                }
                case 3: {
                    Context context2 = (Context) obj;
                    // Unwraps a single level per call; a Context that is not a ContextWrapper
                    // gives null.
                    if (!(context2 instanceof ContextWrapper)) {
                        return null;
                    }
                    return ((ContextWrapper) context2).getBaseContext();
                }
                case 4:
                    // Boxed true for every node except a PlaceholderNode.
                    return !((NodeBase) obj instanceof PlaceholderNode);
                case 5:
                    return ((ValueEntry) obj).value;
                case 6:
                    return ((ValueEntry) obj).value;
                case 7:
                    return obj;
                case 8: {
                    DrawTarget drawTarget = (DrawTarget) obj;
                    // The packed size is shifted right by 32 so its upper 32 bits become PRIMARY;
                    // SECONDARY is reset to 0.
                    drawTarget.setProperty(PropertyKeys.PRIMARY, (int) (drawTarget.getSize().packedValue() >> 32));
                    drawTarget.setProperty(PropertyKeys.SECONDARY, 0.0F);
                    return unit;
                }
                case 9: {
                    CallbackScope callbackScope = (CallbackScope) obj;
                    int count = GlobalCounters.COUNT;
                    return unit;
                }
                case 10:
                    ((Runnable) obj).run();
                    return unit;
                case 11: {
                    CompositionLocalAccessorScope composerScope = (CompositionLocalAccessorScope) obj;
                    // The Context comes from the composition's LocalContext, so the choice follows
                    // the device the composition runs on.
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    BringIntoViewSpec style;
                    // Devices reporting the leanback feature get the TV (pivot) spec. All others
                    // get the default spec.
                    if (!((Context) composerScope.getCurrentValue(localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        style = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
                    } else {
                        style = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                    }
                    return style;
                }
                case 12:
                    ContentHelpers.emit((SemanticsPropertyReceiver) obj, 0);
                    return unit;
                case 13: {
                    ContentScope contentScope2 = (ContentScope) obj;
                    return unit;
                }
                case 14:
                    ((OpaqueValue) obj).getClass();
                    throw new ClassCastException();
                case 15: {
                    OpaqueValue opaqueValue = (OpaqueValue) obj;
                    if (opaqueValue == null) {
                        opaqueValue.getClass();
                        throw new ClassCastException();
                    }
                    throw new ClassCastException();
                }
                case 16: {
                    List list2 = (List) obj;
                    // Positions follow list order: a list of three folders is numbered 0, 1 and 2.
                    int index = 0;
                    for (Object item : list2) {
                        int nextIndex = index + 1;
                        // Only true after the counter wraps past Integer.MAX_VALUE items.
                        if (index < 0) {
                            CollectionsCompat.throwIndexOverflow();
                            throw null;
                        }
                        ((DrawerFolderInfo) item).position = index;
                        index = nextIndex;
                    }
                    // Saved after renumbering, so the stored positions match the list order.
                    DrawerFolderStore.saveOrder(list2);
                    return unit;
                }
                case 17: {
                    List list3 = (List) obj;
                    // A pager state restored from its saved list: page, page offset fraction and
                    // page count. Element 0 must be an Integer and element 1 a Float, otherwise it
                    // throws ClassCastException; a shorter list throws IndexOutOfBoundsException.
                    return PagerStateKt.PagerState((Integer) list3.get(0), (Float) list3.get(1), () -> (Integer) list3.get(2));
                }
                case 18:
                    ContentHelpers.emitEmpty((SemanticsPropertyReceiver) obj);
                    return unit;
                case 19: {
                    FilterInput filterInput = (FilterInput) obj;
                    return Boolean.TRUE;
                }
                case 20: {
                    AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) obj;
                    int sheetMode = EditBottomSheet.defaultFlags;
                    // The new stage fades and scales in (decelerating) after a short delay while
                    // the old one fades out (accelerating).
                    Easing enterEasing = EasingKt.getLinearOutSlowInEasing();
                    // tween arguments are duration then delay in milliseconds: the enter fade and
                    // the scale from 0.92 each run 195 ms after a 105 ms delay, ending at 300 ms.
                    EnterTransition enterSpec = SheetTransitions.enterFade(AnimationSpecKt.tween(195, 105, enterEasing)).plus(SheetTransitions.enterScale(AnimationSpecKt.tween(195, 105, enterEasing), 0.92F));
                    Easing exitEasing = EasingKt.getFastOutLinearInEasing();
                    // The exit fade takes 105 ms with no delay, so it finishes just as the enter
                    // animation starts.
                    return androidx.compose.animation.AnimatedContentKt.togetherWith(enterSpec, SheetTransitions.exitFade(AnimationSpecKt.tween(105, 0, exitEasing)));
                }
                case 21:
                    ContentHelpers.emit((SemanticsPropertyReceiver) obj, 0);
                    return unit;
                case 22:
                    return ((ValueBox) obj).value;
                case 23:
                    return ((ValueEntry) obj).value;
                case 24: {
                    Iterable components = (List) obj;
                    // Presized from the list so the flattened names are added without regrowing.
                    ArrayList flattened = new ArrayList<>(CollectionsCompat.collectionSizeOrDefault(components, 10));
                    for (ComponentName componentName : (Iterable<ComponentName>) components) {
                        // flattenToString gives the package and class joined by a slash, the form
                        // stored in the preference.
                        flattened.add(componentName.flattenToString());
                    }
                    // Equal component names collapse to one entry.
                    Set hiddenApps = kotlin.collections.CollectionsKt.toSet(flattened);
                    HashSet componentSet = App.listeners;
                    SharedPreferences.Editor editor = Prefs.getInstance().preferences.edit();
                    // Replaces the whole stored set, so any app missing from this list is no
                    // longer hidden.
                    editor.putStringSet("all_apps_hide", hiddenApps);
                    // commit writes synchronously before the receiver is flagged; its boolean
                    // result is not checked.
                    editor.commit();
                    LauncherAppState mInstance = LauncherAppState.peekInstance();
                    // When no instance or no receiver is available, only the preference is
                    // written.
                    if (mInstance != null) {
                        WorkerThreads receiver = mInstance.appsChangeReceiver;
                        if (receiver != null) {
                            receiver.setFlags(-1);
                        }
                    }
                    return unit;
                }
                case 25:
                    // Only the pair's second element, as a PackageCollection, supplies the hash;
                    // the first is ignored.
                    return ((PackageCollection) ((Pair) obj).getSecond()).hashCode();
                case 26:
                    ContentHelpers.emit((SemanticsPropertyReceiver) obj, 0);
                    return unit;
                case 27: {
                    EventArg eventArg = (EventArg) obj;
                    return unit;
                }
                case 28: {
                    // LIMIT 1 means at most one row is ever read.
                    SqlStatement prepareStatement = ((SessionProvider) obj).prepareStatement("SELECT * FROM app_launch LIMIT 1");
                    try {
                        // Every column index is resolved before stepping, so a missing column
                        // throws even when the table is empty.
                        int idColumn = CollectionsCompat.columnIndexOrThrow(prepareStatement, "id");
                        int nameColumn = CollectionsCompat.columnIndexOrThrow(prepareStatement, "name");
                        int timestampColumn = CollectionsCompat.columnIndexOrThrow(prepareStatement, "timestamp");
                        int lastAppColumn = CollectionsCompat.columnIndexOrThrow(prepareStatement, "last_app");
                        int uidColumn = CollectionsCompat.columnIndexOrThrow(prepareStatement, "uid");
                        // An empty table throws instead of returning null.
                        if (!prepareStatement.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <projekt.launcher.appprediction.LaunchedApp>.");
                        }
                        // id and uid are narrowed from long to int, keeping the low 32 bits:
                        // 4294967301 becomes 5.
                        int id = (int) prepareStatement.getLong(idColumn);
                        String name = prepareStatement.getString(nameColumn);
                        long timestamp = prepareStatement.getLong(timestampColumn);
                        String lastApp = null;
                        // last_app is the only column checked for SQL NULL; the others are read
                        // directly.
                        if (!prepareStatement.isNull(lastAppColumn)) {
                            lastApp = prepareStatement.getString(lastAppColumn);
                        }
                        int uid = (int) prepareStatement.getLong(uidColumn);
                        return new LaunchedApp(id, name, timestamp, lastApp, uid);
                    } finally {
                        prepareStatement.close();
                    }
                }
                default: {
                    List list5 = (List) obj;
                    // A lazy list state restored from its saved first visible item and scroll
                    // offset. intValue truncates, so 2.7 becomes 2.
                    return new LazyListState(((Number) list5.get(0)).intValue(), ((Number) list5.get(1)).intValue());
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // accept the branch.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast does nothing at runtime and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
