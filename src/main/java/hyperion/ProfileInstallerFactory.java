/*
 * Gathers many small, unrelated interface implementations into one class; a few methods choose
 * their behavior by the integer kind fixed at construction. get, toString and createExecutor
 * switch on kind, while the other instance methods act the same for every instance. Static helpers
 * parse a profile from a file or string. They also set up a shared wrapper: a frame holding 32
 * child views, built on first use. A throwing setup sets a flag so it is never retried. Preset
 * instances and two BooleanFlag values are created in the static initializer.
 */
package hyperion;

import android.app.Application;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.android.launcher3.folder.FolderIcon;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ProfileInstallerFactory
        implements KeyValue, ProfileChecker, ProfileSource, ByteTransform, ValueProvider, Supplier, Resolver, Decoder, Tracker, Transformer, Recorder, Sink {
    /**
     * Once true, setupWrapper returns at once on every later call.
     */
    public static
    boolean initFailed;
    /**
     * Created on the first setupWrapper call and reused after that.
     */
    public static
    Wrapper cachedWrapper;
    public static final
    ProfileInstallerFactory VALUE_1;
    public static final
    ProfileInstallerFactory VALUE_2;
    public static final
    ProfileInstallerFactory VALUE_3;
    public static final
    ProfileInstallerFactory VALUE_4;
    public static final
    BooleanFlag FLAG_TRUE;
    public static final
    BooleanFlag FLAG_FALSE;
    public static final
    ProfileInstallerFactory VALUE_6;
    public static final
    ProfileInstallerFactory VALUE_7;
    public static final
    ProfileInstallerFactory VALUE_25;
    /**
     * Selects the branch in get, toString and createExecutor; kinds with no matching case take
     * each method's default branch.
     */
    public final
    int kind;

    public
    ProfileInstallerFactory(int i) {
        this.kind = i;
    }

    public
    ProfileInstallerFactory(ProfileInstallerFacade options) {
        // Kind 9 matches no explicit case, so this instance takes the default branches.
        this.kind = 9;
    }

    public static
    ParsedProfile parseFile(File file) {
        String value = ParsedProfile.VALUE_1;
        String file2 = file.toString();
        // The file's path string is passed to parseProfile with the flag set to false.
        return parseProfile(file2, false);
    }

    public static final
    void setupWrapper(Application application) {
        if (initFailed) {
            return;
        }
        try {
            // The wrapper is built only once; later calls skip straight to the accessibility step.
            if (cachedWrapper == null) {
                ViewGroup viewGroup = new FrameLayout(application);
                for (int i = 0; i < 32; i++) {
                    viewGroup.addView(new View(application));
                }
                ArrayList arrayList = new ArrayList();
                cachedWrapper = new Wrapper(viewGroup, arrayList);
            }
            // Runs on every call, including the first: the wrapper's stored view group collects
            // its accessibility children into the stored list.
            Wrapper wrapper = cachedWrapper;
            ((ViewGroup) wrapper.kind).addChildrenForAccessibility((ArrayList) wrapper.VALUE_1);
        }
        catch (Throwable unused) {
            // Any Throwable, including Errors, marks setup as failed for the rest of the process.
            initFailed = true;
        }
    }

    public static
    ParsedProfile parseProfile(String str, boolean z) {
        ParserToken parserToken = ProfileParser.instance;
        // The string is copied into a holder because ProfileParser.parse takes the holder, not the
        // string.
        StringBuilderHolder stringBuilderHolder = new StringBuilderHolder();
        stringBuilderHolder.append(str);
        return ProfileParser.parse(stringBuilderHolder, z);
    }

    @Override
    public
    boolean isSupported(Class cls) {
        // Reports no class as supported, whatever is passed.
        return false;
    }

    @Override
    public
    byte[] copyBytes(byte[] bArr, int i, int i2) {
        // Copies i2 bytes starting at index i, e.g. length 10, i = 4, i2 = 3 gives bytes 4 through
        // 6; a negative i2 or a range past the end throws.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    @Override
    public
    boolean matches(Object obj, Object obj2) {
        return ColorUtil.equalsNullable(obj, obj2);
    }

    @Override
    public
    boolean onViewBound(View view, FolderInfo2 folderInfo2) {
        // For folder icons, the icon and then one of its fields go to the same method on another
        // field. The result is false in every case.
        if (view instanceof FolderIcon) {
            FolderIcon folderIcon = (FolderIcon) view;
            folderIcon.Kw0Mw7UME7goY4KpYO3UN0YcbmmC.ln4gdS0eTPSDYgujwYOfDA(folderIcon);
            folderIcon.Kw0Mw7UME7goY4KpYO3UN0YcbmmC.ln4gdS0eTPSDYgujwYOfDA(folderIcon.OSXafOAhKesL7UJgDSPEMQ);
        }
        return false;
    }

    @Override
    public
    MessageInfo messageInfoFor(Class cls) {
        // Always throws; callers must not reach this method on these instances.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public
    void logResult(int resultCode, Object obj) {
        String resultCodeToString;
        switch (resultCode) {
            case 1: {
                resultCodeToString = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                resultCodeToString = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                resultCodeToString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                resultCodeToString = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                resultCodeToString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                resultCodeToString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                resultCodeToString = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                resultCodeToString = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                resultCodeToString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                resultCodeToString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            // Code 9 and any unlisted code map to an empty string; none of these is logged.
            default: {
                resultCodeToString = "";
            }
        }
        // only failures that carry a throwable are logged
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            // obj is cast to Throwable, so a non-null obj of any other type throws
            // ClassCastException here.
            Log.e("ProfileInstaller", resultCodeToString, (Throwable) obj);
        }
    }

    @Override
    public
    Object get() {
        SchedulerConfig schedulerConfig;
        // Any kind other than 12 or 13 builds a scheduler configuration. Three priorities get
        // configs; only VERY_LOW requires the DEVICE_IDLE flag.
        switch (this.kind) {
            default: {
                Set set = Collections.EMPTY_SET;
                UninitializedMarker uninitializedMarker = new UninitializedMarker(23);
                HashMap hashMap = new HashMap();
                schedulerConfig = null;
                if (set != null) {
                    PriorityConfig priorityConfig = new PriorityConfig(30000L, 86400000L, set);
                    hashMap.put(Priority.DEFAULT, priorityConfig);
                    if (set != null) {
                        PriorityConfig priorityConfig2 = new PriorityConfig(1000L, 86400000L, set);
                        hashMap.put(Priority.HIGHEST, priorityConfig2);
                        if (set != null) {
                            Set unmodifiableSet2 = Collections.unmodifiableSet(new HashSet(Arrays.asList(new ScheduleFlag[]{ScheduleFlag.DEVICE_IDLE})));
                            if (unmodifiableSet2 != null) {
                                PriorityConfig priorityConfig3 = new PriorityConfig(86400000L, 86400000L, unmodifiableSet2);
                                hashMap.put(Priority.VERY_LOW, priorityConfig3);
                                // Only three priorities are added. If Priority defines more
                                // values, the check is reported and, unless it throws, null is
                                // returned.
                                if (hashMap.keySet().size() < Priority.values().length) {
                                    ArgumentChecks.check("Not all priorities have been configured");
                                }
                                else {
                                    new HashMap();
                                    schedulerConfig = new SchedulerConfig(uninitializedMarker, hashMap);
                                }
                            }
                            else {
                                NullChecks.reportNull("Null flags");
                            }
                        }
                        else {
                            NullChecks.reportNull("Null flags");
                        }
                    }
                    else {
                        NullChecks.reportNull("Null flags");
                    }
                }
                else {
                    NullChecks.reportNull("Null flags");
                }
                return schedulerConfig;
            }
            case 13: {
                // Kind 13 returns a shared singleton rather than a new object.
                return Left.INSTANCE;
            }
            case 12: {
                // Kind 12 creates a new single-thread executor on each call, so each call gets its
                // own worker thread.
                return new ExecutorHolder(0, Executors.newSingleThreadExecutor());
            }
        }
    }

    @Override
    public
    ProfileOutput toSpec(ProfileInput profileInput) {
        // Copies the input's five fields, in order, into a new output.
        return new ProfileOutputImpl(profileInput.source, profileInput.target, profileInput.config, profileInput.options, profileInput.extras);
    }

    public
    void setViewAlpha(View view, float f, Interpolator interpolator) {
        // A null view is ignored; otherwise the alpha is applied at once and visibility updated to
        // match.
        if (view != null) {
            view.setAlpha(f);
            ProfileInstallerAnimatorListener.updateVisibility(view);
        }
    }

    public
    void setProperty(Object obj, Property property, float f, Interpolator interpolator) {
        // The value is set directly and boxed for the property.
        property.set(obj, Float.valueOf(f));
    }

    public
    void setPropertyInt(Object obj, Property property, int i, Interpolator interpolator) {
        property.set(obj, Integer.valueOf(i));
    }

    @Override
    public
    String toString() {
        // Only kinds 20 and 7 have fixed names; VALUE_7 prints as StructuralEqualityPolicy.
        switch (this.kind) {
            case 20:
                return "SharingStarted.Lazily";
            case 7:
                return "StructuralEqualityPolicy";
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public
    ChainResult buildChain(ChainInput chainInput) {
        return new ChainNode(2, new ChainBuilder(chainInput, null, 3));
    }

    @Override
    public
    Object createExecutor(DatabaseWorkSession orchestrator) {
        // Kind 2 wraps the executor resolved for SequentialExecutorProvider and kind 3 the one for
        // BackgroundExecutorProvider; all other kinds go to the analytics registrar.
        switch (this.kind) {
            case 2: {
                return CacheUtils.wrap((Executor) orchestrator.resolve(new ComponentKey(SequentialExecutorProvider.class, Executor.class)));
            }
            case 3: {
                return CacheUtils.wrap((Executor) orchestrator.resolve(new ComponentKey(BackgroundExecutorProvider.class, Executor.class)));
            }
            default: {
                return AnalyticsConnectorRegistrar.zza(orchestrator);
            }
        }
    }

    static
    {
        // Presets cover kinds 1, 2, 3, 4, 6, 7 and 25; the flags hold 1 and 0.
        VALUE_1 = new ProfileInstallerFactory(1);
        VALUE_2 = new ProfileInstallerFactory(2);
        VALUE_3 = new ProfileInstallerFactory(3);
        VALUE_4 = new ProfileInstallerFactory(4);
        FLAG_TRUE = new BooleanFlag(1);
        FLAG_FALSE = new BooleanFlag(0);
        VALUE_6 = new ProfileInstallerFactory(6);
        VALUE_7 = new ProfileInstallerFactory(7);
        VALUE_25 = new ProfileInstallerFactory(25);
    }
}
