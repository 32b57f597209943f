/*
 * Runs one of several unrelated coroutine bodies, chosen by the int label fixed at construction,
 * from a single suspend-lambda class. The fields state, source and context hold the captured
 * values for that body, and what each one means changes with the label. invoke calls create to
 * build a fresh copy that carries the receiver and continuation, then runs invokeSuspend on the
 * copy with a unit result. The bodies set a value computed from a context, start IO coroutines,
 * fill a selection, gate navigation behind a prompt, build icon picker lists, walk an icon pack
 * over every launcher activity, and load icon bitmaps from data URLs or assets.
 */
package hyperion;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

public final class AppListLoader extends SuspendLambdaBase implements BinaryFunction {

    /**
     * Picks the body in invokeSuspend, create and invoke. Labels 0 to 7 have their own cases; any
     * other value, including the 8 set by the ShapeOptions constructor, goes to the default
     * branch.
     */
    public final int label;

    /**
     * For labels 1 and 7, create stores the coroutine receiver here, so the label 1 and 7
     * constructors leave it null until create runs.
     */
    public Object state;

    public final Object context;

    /**
     * For label 4, create stores the receiver here; the label 4 constructor leaves it null.
     */
    public Object source;

    @Override
    public final Object invokeSuspend(Object result) {
        // The local copy shadows the field so the switch reads the label once.
        int label = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        Object context = this.context;

        switch (label) {
            case 0: {
                // Each branch calls throwOnFailure on the resumed result before it uses any
                // captured value.
                ResultUtils.throwOnFailure(result);
                MutableValue target = (MutableValue) this.state;
                ValueFunction function = (ValueFunction) this.source;
                android.content.Context appContext = (android.content.Context) context;
                // Applies the captured function to the context and writes its return value into
                // the captured MutableValue.
                target.setValue(function.apply(appContext));
                return unit;
            }
            case 1: {
                // The coroutine receiver, which invoke casts to MutableLiveData for this label and
                // create moves into state.
                MutableLiveData producer = (MutableLiveData) this.state;
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.source;
                CoroutineDispatcher defaultDispatcher = DispatchersProvider.dispatcher;
                // Starts a ChooserLambda on the IO dispatcher in the captured scope, passing the
                // receiver and the captured File; this body does not wait for it.
                LauncherUtils.newCoroutineWithDefaults(scope, DispatchersProvider.IO, 0,
                        new ChooserLambda(producer, (File) context, null, 0), 2);
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);

                // state holds the candidate nodes. Each node is added to the selection unless it
                // is already selected or excluded.
                Iterable value = (Iterable) ((MutableValue) this.state).getValue();
                SelectionModel selectionModel = (SelectionModel) this.source;
                ExcludedItems excludedItems = (ExcludedItems) context;

                for (ChildNode node : (Iterable<ChildNode>) value) {
                    // The selected list is read again for every node, not once before the loop, so
                    // the contains check sees the selection as it is at that node.
                    List selected = (List) selectionModel.getSelection().selected.liveData.getValue();
                    if (!selected.contains(node) && !excludedItems.contains(node)) {
                        selectionModel.getSelection().add(node);
                    }
                }
                return unit;
            }
            case 6: {
                MutableValue enabled = (MutableValue) this.state;
                Navigator navigator = (Navigator) context;
                ResultUtils.throwOnFailure(result);
                android.app.Activity host = (android.app.Activity) this.source;
                // A null host leads to navigating back, and the prompt below is then skipped
                // because it needs a non-null host.
                if (host == null) {
                    navigator.navigateBack();
                }
                // The prompt is shown only when the flag is false. The MutableValueAction over the
                // flag and the NavigatorAction are passed as its two callbacks.
                if (!(Boolean) enabled.getValue() && host != null) {
                    BiometricPromptUtils.showPrompt(host,
                            host.getString(R.string.biometric_title_settings_subtitle), null,
                            new MutableValueAction(enabled, 7), new NavigatorAction(navigator, 0), 2);
                }
                return unit;
            }
            case 7: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.state;
                ProgressTask task;
                ProgressCallback callback;
                // Starts two HostLambda coroutines in the same scope over the same task and
                // callback, with variants 1 and 2, in that order.
                LauncherUtils.newCoroutineWithDefaults(scope, null, 4,
                        new HostLambda(task = (ProgressTask) this.source, callback = (ProgressCallback) context, null, 1), 1);
                // The value returned by the second launch becomes this body's result, and invoke
                // returns it for label 7 instead of unit.
                return LauncherUtils.newCoroutineWithDefaults(scope, null, 4,
                        new HostLambda(task, callback, null, 2), 1);
            }
            case 3: {
                EditBottomSheet sheet = (EditBottomSheet) context;
                ResultUtils.throwOnFailure(result);
                MutableLiveData producer = (MutableLiveData) this.source;
                State state = (MutableValue) this.state;

                int defaultFlags = EditBottomSheet.defaultFlags;
                // state holds an icon pack name. A null or empty name selects the installed-apps
                // list; any other name selects that pack's drawables.
                String value3 = (String) state.getValue();
                ArrayList installedPackages;

                if (value3 != null && value3.length() != 0) {
                    // Drawable names come from the sheet's cache model for the pack, filtered by
                    // ItemPredicate(15), and each is paired with an IconPackDrawableData for the
                    // same pack.
                    Iterable drawableNames = IterableUtils.filter(IterableUtils.asIterable(sheet.cacheModel.getDrawableNames((String) state.getValue())), new ItemPredicate(15));
                    // Presizes the list to the size of the filtered iterable when it is a
                    // collection, otherwise to 10.
                    installedPackages = new ArrayList(CollectionsCompat.collectionSizeOrDefault(drawableNames, 10));

                    for (Object o : drawableNames) {
                        String drawableName = (String) o;
                        IconPackDrawableData iconPackDrawableData = new IconPackDrawableData((String) state.getValue(), drawableName);
                        installedPackages.add(new Pair(drawableName, iconPackDrawableData));
                    }

                } else {
                    // Launcher activities are filtered by ItemPredicate(14), and each is paired
                    // with its package name, so two activities from one package give two pairs
                    // with the same key.
                    Iterable activities = IterableUtils.filter(com.android.launcher3.LauncherHelper.getActivityList(sheet.getContext()), new ItemPredicate(14));
                    installedPackages = new ArrayList(CollectionsCompat.collectionSizeOrDefault(activities, 10));

                    for (Object o : activities) {
                        LauncherActivityInfo info = (LauncherActivityInfo) o;
                        String packageName = info.getApplicationInfo().packageName;
                        DefaultPackDrawableData defaultPackDrawableData = new DefaultPackDrawableData(info);
                        installedPackages.add(new Pair(packageName, defaultPackDrawableData));
                    }
                }
                // The whole list is published in one setValue call once it has been built.
                producer.setValue(installedPackages);
                return unit;
            }
            case 4: {
                MutableLiveData producer = (MutableLiveData) this.source;
                ResultUtils.throwOnFailure(result);
                CoroutineDispatcher defaultDispatcher = DispatchersProvider.dispatcher;
                CoroutineDispatcher dispatcher = DispatchersProvider.IO;
                int flags = 4 & 3;
                // Starts the label 3 body on the IO dispatcher. The receiver, stored in source by
                // create, is passed both as the scope and as the producer that body fills.
                LauncherUtils.newCoroutineWithDefaults(
                        producer,
                        dispatcher,
                        0,
                        new AppListLoader(producer, (EditBottomSheet) context, (MutableValue) this.state, null, 3),
                        2
                );
                return unit;
            }
            case 5: {
                ResultUtils.throwOnFailure(result);
                FolderCache yftv = (FolderCache) this.state;
                String packName = (String) this.source;

                // The pack is loaded with the flag true before any lookup, so the loop below
                // queries components against that pack.
                yftv.loadIconPack(packName, true);

                // Looks up an icon for every launcher activity that has a component name. The
                // returned icons are ignored; only the calls on yftv matter here.
                for (LauncherActivityInfo launcherActivityInfo : (ArrayList<LauncherActivityInfo>) com.android.launcher3.LauncherHelper.getActivityList((Context) context)) {
                    ComponentName targetComponent = launcherActivityInfo.getComponentName();
                    if (targetComponent != null) {
                        yftv.getIconForComponent(targetComponent);
                    }
                }

                return unit;
            }
            default:
                ResultUtils.throwOnFailure(result);
                // Walks every entry of the options map and tries to give each entry that has no
                // bitmap one, first from a data URL in its name and then from an asset.
                for (IconEntry iconEntry : (Collection<IconEntry>) ((HashMap) ((ShapeOptions) this.state).getEntries()).values()) {
                    Bitmap bitmap = iconEntry.bitmap;
                    String name = iconEntry.name;
                    if (bitmap == null && name.startsWith("data:")) {
                        // Decoding is attempted only when "base64," is found past index 0. The
                        // payload is the text after the first comma, for example everything after
                        // the comma in "data:image/png;base64,<payload>".
                        if (StringUtils.indexOf(name, "base64,", 0, 6) > 0) {
                            try {
                                byte[] decode = Base64.decode(name.substring(StringUtils.indexOf(name, ',', 0, 6) + 1), 0);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                // Both decode paths mark the source density as 160 with inScaled
                                // set.
                                options.inDensity = 160;
                                iconEntry.bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
                            } catch (IllegalArgumentException e) {
                                // A malformed payload is logged and leaves the bitmap null, so the
                                // entry can still fall through to the asset lookup below.
                                Logger.warn("data URL did not have correct base64 format.", e);
                            }
                        }

                    }
                    android.content.Context assetContext = (android.content.Context) context;
                    String folder = (String) this.source;
                    // The asset path runs only when no bitmap has been set yet and a folder was
                    // captured.
                    if (iconEntry.bitmap == null && folder != null) {
                        InputStream stream;
                        try {
                            // The path is the folder and name joined directly, with no separator
                            // added, so the folder must end with one: folder "icons/" and name
                            // "a.png" open "icons/a.png".
                            stream = assetContext.getAssets().open(folder + name);
                        } catch (IOException e) {
                            Logger.warn("Unable to open asset.", e);
                            // An asset that cannot be opened is logged and the entry is skipped,
                            // leaving its bitmap null.
                            continue;
                        }
                        Bitmap bitmap1;
                        try {
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inScaled = true;
                            options2.inDensity = 160;
                            bitmap1 = BitmapFactory.decodeStream(stream, null, options2);
                        } catch (IllegalArgumentException e3) {
                            Logger.warn("Unable to decode image.", e3);
                            bitmap1 = null;
                        }
                        if (bitmap1 != null) {
                            // A successful decode is scaled with the entry's own config and scale
                            // before it is stored; a failed decode leaves the entry unchanged.
                            iconEntry.bitmap = BitmapUtils.scaleBitmap(bitmap1, iconEntry.config, iconEntry.scale);
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * Sets label 8, so this instance always runs the default branch that loads icon bitmaps.
     */
    public AppListLoader(ShapeOptions options, android.content.Context context, String name, Continuation continuation) {
        super(2, continuation);
        this.label = 8;
        this.state = options;
        this.context = context;
        this.source = name;
    }

    /**
     * Argument order is source, context, state, then continuation and label. Labels 3 and 6 are
     * built through this constructor.
     */
    public AppListLoader(Object source, Object context, MutableValue state, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.source = source;
        this.context = context;
        this.state = state;
    }

    /**
     * Leaves state null; create fills it with the receiver for labels 1 and 7.
     */
    public AppListLoader(Object source, Object context, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.source = source;
        this.context = context;

    }

    /**
     * Argument order is state, source, context, unlike the constructor at 226. Labels 0, 2 and 5
     * are built through this one.
     */
    public AppListLoader(Object state, Object source, Object context, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.state = state;
        this.context = context;
        this.source = source;

    }

    /**
     * Fixes label 4 and leaves source null until create stores the receiver there.
     */
    public AppListLoader(EditBottomSheet sheet, MutableValue state, Continuation continuation) {
        super(2, continuation);
        this.label = 4;
        this.state = state;
        this.context = sheet;

    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        AppListLoader appListLoader;
        switch (this.label) {
            case 6:
                appListLoader = new AppListLoader((android.app.Activity) source, (Navigator) context, (MutableValue) state, continuation, 6);
                break;
            case 2:
                appListLoader = new AppListLoader((MutableValue) state, (SelectionModel) source, (ExcludedItems) context, continuation, 2);
                break;
            case 7:
                appListLoader = new AppListLoader((ProgressTask) source, (ProgressCallback) context, continuation, 7);
                appListLoader.state = receiver;
                break;
            case 5:
                appListLoader = new AppListLoader((FolderCache) state, (String) source, (android.content.Context) context, continuation, 5);
                break;
            case 4:
                appListLoader = new AppListLoader((EditBottomSheet) context, (MutableValue) state, continuation);
                appListLoader.source = receiver;
                break;
            case 3:
                appListLoader = new AppListLoader((MutableLiveData) source, (EditBottomSheet) context, (MutableValue) state, continuation, 3);
                break;
            case 1:
                appListLoader = new AppListLoader((CoroutineScope) source, (File) context, continuation, 1);
                appListLoader.state = receiver;
                break;
            case 0:
                appListLoader = new AppListLoader((MutableValue) state, (ValueFunction) source, (android.content.Context) context, continuation, 0);
                break;
            default:
                appListLoader = new AppListLoader((ShapeOptions) state, (android.content.Context) context, (String) source, continuation);
                break;
        }
        return appListLoader;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Object result;
        switch (this.label) {
            case 6:
                ((AppListLoader) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
                result = UnitValue.INSTANCE;
                break;
            case 2:
                ((AppListLoader) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
                result = UnitValue.INSTANCE;
                break;
            case 7:
                result = ((AppListLoader) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
                break;
            case 5:
                ((AppListLoader) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
                result = UnitValue.INSTANCE;
                break;
            case 4:
                ((AppListLoader) create((Continuation) continuation, (MutableLiveData) receiver)).invokeSuspend(UnitValue.INSTANCE);
                result = UnitValue.INSTANCE;
                break;
            case 3:
                ((AppListLoader) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
                result = UnitValue.INSTANCE;
                break;
            case 1:
                ((AppListLoader) create((Continuation) continuation, (MutableLiveData) receiver)).invokeSuspend(UnitValue.INSTANCE);
                result = UnitValue.INSTANCE;
                break;
            case 0:
                ((AppListLoader) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
                result = UnitValue.INSTANCE;
                break;
            default:
                ((AppListLoader) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(UnitValue.INSTANCE);
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}
