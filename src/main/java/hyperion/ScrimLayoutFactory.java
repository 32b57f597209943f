/*
 * Two behaviours share one UnaryFunction, picked by which constructor was used. Kind 0 builds a
 * centered horizontal LinearLayout for a Context and colors its background from the theme primary
 * color, composited with an overlay chosen by value. Kind 1 takes a SlotRecorder, briefly switches
 * the current Compose snapshot to non-observable mode, then records a run of consecutive slots
 * starting at value.
 */
package hyperion;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class ScrimLayoutFactory implements UnaryFunction {
    /**
     * 0 from the int constructor, 1 from the two-argument one; apply treats every kind other than
     * 0 as the recorder branch.
     */
    public final int kind;
    public final int value;

    public ScrimLayoutFactory(int i) {
        this.kind = 0;
        this.value = i;
    }

    /**
     * The ContentExtensions argument is not stored; it only selects kind 1.
     */
    public ScrimLayoutFactory(ContentExtensions ContentExtensionsKt, int i) {
        this.kind = 1;
        this.value = i;
    }

    @Override
    public final Object apply(Object obj) {
        Object obj2 = null;
        switch (this.kind) {
            case 0: {
                Context context = (Context) obj;
                LinearLayout linearLayout = new LinearLayout(context);
                // 0 is horizontal orientation and 17 is center gravity.
                linearLayout.setOrientation(0);
                linearLayout.setGravity(17);
                Context context2 = linearLayout.getContext();
                ColorDrawable background = null;
                LauncherAppState projektLauncher = LauncherAppState.peekInstance();
                LauncherCallbacks callbacks = projektLauncher != null ? projektLauncher.callbacks : null;
                // A background is set only when the running launcher's callbacks are a
                // ProjektLauncher and PlatformFlags.SUPPORTED holds; otherwise setBackground
                // receives null.
                if (callbacks instanceof ProjektLauncher) {
                    obj2 = callbacks;
                }

                ProjektLauncher component = (ProjektLauncher) obj2;
                if (component != null && com.android.launcher3.PlatformFlags.SUPPORTED) {
                    ThemeManager colorInfo = ThemeManager.getInstance(context2);
                    // Base color is the theme primary color, or 0 when no ThemeManager is
                    // available; each case below composites an overlay on top of it.
                    int color = colorInfo != null ? colorInfo.primaryColor : 0;
                    int i = this.value;
                    // Case 0 keeps the base color unchanged.
                    switch (LangUtils.ordinalOf(i)) {
                        case 0:
                            break;
                        case 1: {
                            HashSet hashSet = App.listeners;
                            Integer num = (Integer) SettingsStore.getInstance().customColorPref.get();
                            // MAX_VALUE marks an unset color
                            if (num.intValue() == Integer.MAX_VALUE) {
                                num = null;
                            }

                            // An unset custom color falls back to 0 as the overlay passed to
                            // compositeColors.
                            color = ColorUtils.compositeColors(num != null ? num.intValue() : 0, color);
                            break;
                        }
                        case 2:
                            color = ColorUtils.compositeColors(ColorUtil.getAttrColor(component, R.attr.allAppsScrimColor), color);
                            break;
                        case 3: {
                            HashSet hashSet = App.listeners;
                            Integer num = (Integer) SettingsStore.getInstance().primaryColorPref.get();
                            if (num.intValue() == Integer.MAX_VALUE) {
                                num = null;
                            }

                            // An unset primary color falls back to the activity's colorPrimary
                            // theme attribute.
                            color = ColorUtils.compositeColors(num != null ? num.intValue() : ColorUtil.getAttrColor(component, android.R.attr.colorPrimary), color);
                            break;
                        }
                        default:
                            // Any other ordinal reaches noWhenBranchMatched; the null return
                            // follows it.
                            Errors.noWhenBranchMatched();
                            return null;
                    }

                    background = new ColorDrawable(color);
                }

                linearLayout.setBackground(background);
                return linearLayout;
            }
            default: {
                SlotRecorder recorder = (SlotRecorder) obj;
                Function1 readObserver = null;
                Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                }

                // Enters non-observable mode and restores at once, handing back the read observer
                // captured above.
                Snapshot.Companion.restoreNonObservable(snapshot, Snapshot.Companion.makeCurrentNonObservable(snapshot), readObserver);
                int i = recorder.size;
                // A size of -1 falls back to two slots, so value 5 records 5 and 6.
                if (i == -1) {
                    i = 2;
                }

                for(int j = 0; j < i; ++j) {
                    recorder.record(this.value + j);
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
