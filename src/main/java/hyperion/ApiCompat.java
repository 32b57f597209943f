/*
 * Static wrappers that call newer Android framework APIs, so call sites reach display cutout,
 * network request, icon, text classification, view and clipboard methods through one class. Most
 * methods forward a single call unchanged. isIsolated and getProcessName compute a value once and
 * cache it in the public static fields isolated, pid and processName. They use the public API on
 * Android P and later, and a reflective or /proc fallback before it. buildNetworkRequest assembles
 * a request from the caller's capability and transport lists, and the text-classification helpers
 * build a classifier session and menu entries whose remote actions run through runRemoteAction.
 */
package hyperion;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.work.impl.utils.NetworkRequestCompat;

import projekt.launcher.applock.LockPromptActivity;

public abstract class ApiCompat {

  /**
   * Maps the enum ordinal to a widget type string, then opens a classification session tagged with
   * the app's package name. Ordinal 0 gives "edittext" and 1 gives "textview", the values of
   * TextClassifier's WIDGET_TYPE constants. Any other ordinal goes through
   * ExceptionHelpers.throwGeneric, and the method returns null if that call comes back.
   */
  public static TextClassifier createTextClassifier(Context context, TextType type) {
    final TextClassificationManager mgr = context.getSystemService(TextClassificationManager.class);
    final String widget;
    switch (type.ordinal()) {
      case 0:
        widget = "edittext";
        break;
      case 1:
        widget = "textview";
        break;
      default:
        ExceptionHelpers.throwGeneric();
        return null;
    }
    final String pkgName = context.getPackageName();
    final TextClassificationContext ctx = new TextClassificationContext.Builder(pkgName, widget).build();
    return mgr.createTextClassificationSession(ctx);
  }

  public static List getBoundingRects(DisplayCutout cutout) {
    return cutout.getBoundingRects();
  }

  public static boolean hasCapability(NetworkRequest request, int capability) {
    return request.hasCapability(capability);
  }

  public static boolean hasTransport(NetworkRequest request, int transport) {
    return request.hasTransport(transport);
  }

  /**
   * The result is cached in isolated, so later calls skip both the API and reflection. Before P,
   * Process.isIsolated is looked up by reflection, and a missing or inaccessible method makes the
   * answer false.
   */
  public static boolean isIsolated() {
    if (isolated == null) {
      boolean value;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        value = android.os.Process.isIsolated();
      } else {
        try {
          Object ret = android.os.Process.class.getDeclaredMethod("isIsolated").invoke(null);
          Object[] formatArgs = new Object[0];
          if (ret == null) {
            throw new CodedException(MessageFormatter.format(formatArgs), 0);
          }
          value = (Boolean) ret;
        } catch (ReflectiveOperationException e) {
          // If we can't get the value via the method the best we can do is assume we're not isolated
          value = false;
        }
      }
      isolated = value;
    }
    return isolated;
  }

  /**
   * Returns the cached name or computes it. On P and later it comes from
   * Application.getProcessName; otherwise it is the first line of /proc/<pid>/cmdline, for pid
   * 1234 the file /proc/1234/cmdline. A read failure stores null, so a later call tries again.
   */
  public static String getProcessName() {
    if (processName == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        processName = Application.getProcessName();
      } else {
        int pid1 = pid;
        // A pid of 0 means not yet read, so the own pid is fetched once and kept in the shared
        // field.
        if (pid1 == 0) {
          pid = (pid1 = android.os.Process.myPid());
        }
        String ret = null;
        if (pid1 > 0) {
          BufferedReader reader = null;
          try {
            String filename = "/proc/" + pid1 + "/cmdline";
            // Disk reads are allowed only while the file is opened, and the previous thread policy
            // is restored in finally even if opening throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
              reader = new BufferedReader(new FileReader(filename));
            } finally {
              StrictMode.setThreadPolicy(policy);
            }
            String line = reader.readLine();
            ColorUtil.checkNotNull(line);
            // trim drops leading and trailing characters up to U+0020, which includes a trailing
            // NUL in the cmdline contents.
            ret = line.trim();
          } catch (IOException ex) {
          } finally {
            if (reader != null) {
              try {
                reader.close();
              } catch (IOException ex) {
              }
            }
          }
        }
        processName = ret;
      }
    }
    return processName;
  }

  /**
   * Caches shared by isIsolated and getProcessName; null, or 0 for pid, marks a value not yet
   * computed.
   */
  public static int pid;
  public static String processName;

  public static Boolean isolated;

  /**
   * Each icon accessor casts its argument, so passing anything but an Icon throws
   * ClassCastException.
   */
  public static Uri iconUri(Object icon) {
    return ((Icon)icon).getUri();
  }

  public static int iconType(Object icon) {
    return ((Icon)icon).getType();
  }

  public static String iconResPackage(Object icon) {
    return ((Icon)icon).getResPackage();
  }

  public static int iconResId(Object icon) {
    return ((Icon)icon).getResId();
  }

  /**
   * A negative actionIndex adds one always-visible item built from the classification's own label
   * and icon. Otherwise it adds the action at that index. Index 0 is the primary action: it takes
   * the textAssist id, is always shown and always gets its icon. Later actions get no id, stay in
   * the overflow and show an icon only if the action asks for one. itemId is passed as the menu
   * order argument.
   */
  public static void addTextClassificationMenuItem(Menu menu, int itemId, Context hostContext, TextClassification classification, int actionIndex) {
    if (actionIndex < 0) {
      final MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, itemId, classification.getLabel());
      item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      item.setIcon(classification.getIcon());
      item.setOnMenuItemClickListener(new MenuItemClickListener(1, hostContext, classification));
      return;
    }

    boolean isPrimaryAction = (actionIndex == 0);
    final RemoteAction action = classification.getActions().get(actionIndex);
    final MenuItem item = menu.add(android.R.id.textAssist, isPrimaryAction ? android.R.id.textAssist : Menu.NONE, itemId, action.getTitle());
    item.setShowAsAction(isPrimaryAction ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);

    if (isPrimaryAction || action.shouldShowIcon()) {
      item.setIcon(action.getIcon().loadDrawable(hostContext));
    }

    item.setOnMenuItemClickListener(new RemoteActionClickListener(action));
  }

  /**
   * On Android 14 and later the intent is sent through Api34PendingIntents. Any failure, including
   * the checked PendingIntent.CanceledException, is rethrown unchanged through sneakyThrow.
   */
  public static void runRemoteAction(RemoteAction action) {
    try {
      PendingIntent intent = action.getActionIntent();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        Api34PendingIntents.send(intent);
      } else {
        intent.send();
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  public static void setNoSemanticAction(Notification.Action.Builder builder) {
    builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
  }

  public static Executor getMainExecutor(LockPromptActivity activity) {
    return activity.getMainExecutor();
  }

  public static final void enableFallbackLineSpacing(StaticLayout.Builder builder) {
    builder.setUseLineSpacingFromFallbacks(true);
  }

  public static final void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static final void clearClipboard(ClipboardManager manager) {
    manager.clearPrimaryClip();
  }

  /**
   * Builds the request in three passes: add each requested capability, strip the checked defaults
   * the caller did not ask for, then add every transport. For example, with no capabilities
   * requested, all three checked defaults are removed.
   */
  public static NetworkRequestCompat buildNetworkRequest(int[] includeCapabilities, int[] transportTypes) {
    final NetworkRequest.Builder builder = new NetworkRequest.Builder();

    for (int capability : includeCapabilities) {
      try {
        builder.addCapability(capability);
      } catch (IllegalArgumentException e) {
        // 5 is Android's Log.WARN level, so the warning is written only when the configured
        // minimum level allows it; the capability is skipped rather than failing the build.
        LogConfig settings = LogConfig.get();
        String tag = NetworkRequestCompat.Companion.getTAG();
        String message = "Ignoring adding capability '" + capability + "'";
        if (settings.minLevel <= 5) {
          Log.w(tag, message, e);
        }
      }
    }

    // Remove any default capabilities not present in the caller capabilities.
    int[] defaultCapabilities = ClassHelpers.defaultCapabilities;
    // Only the first three entries of defaultCapabilities are checked, each against the whole
    // caller list.
    for (int i = 0; i < 3; i++) {
      int capability = defaultCapabilities[i];
      boolean requested = false;
      for (int included : includeCapabilities) {
        if (included == capability) {
          requested = true;
          break;
        }
      }
      if (!requested) {
        try {
          builder.removeCapability(capability);
        } catch (IllegalArgumentException e) {
          LogConfig settings = LogConfig.get();
          String tag = NetworkRequestCompat.Companion.getTAG();
          String message = "Ignoring removing default capability '" + capability + "'";
          if (settings.minLevel <= 5) {
            Log.w(tag, message, e);
          }
        }
      }
    }

    // Unlike capabilities, an invalid transport type is not caught and propagates to the caller.
    for (int transport: transportTypes) {
      builder.addTransportType(transport);
    }
    final NetworkRequest result = builder.build();
    return new NetworkRequestCompat(result);
  }

  public static void setFirstBaselineToTop(TextView textView, int paddingTop) {
    textView.setFirstBaselineToTopHeight(paddingTop);
  }

  public static int safeInsetLeft(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetLeft();
  }

  public static int safeInsetTop(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetTop();
  }

  public static int safeInsetRight(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetRight();
  }

  public static int safeInsetBottom(DisplayCutout displayCutout) {
    return displayCutout.getSafeInsetBottom();
  }

  public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
    return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
  }

  public static int getScaledHoverSlop(ViewConfiguration viewConfig) {
    return viewConfig.getScaledHoverSlop();
  }

  public static void setMaxTextLength(ViewStructure structure, int max) {
    structure.setMaxTextLength(max);
  }

  /**
   * The OnTarget setters make exactly the same call as the OnView ones, applied to whichever view
   * is passed.
   */
  public static void setAmbientShadowColorOnView(View view, int color) {
    view.setOutlineAmbientShadowColor(color);
  }
  public static void setSpotShadowColorOnView(View view, int color) {
    view.setOutlineSpotShadowColor(color);
  }
  public static void setAmbientShadowColorOnTarget(View outlineTarget, int color) {
    outlineTarget.setOutlineAmbientShadowColor(color);
  }
  public static void setSpotShadowColorOnTarget(View outlineTarget, int color) {
    outlineTarget.setOutlineSpotShadowColor(color);
  }
  public static void resetPivot(View view) {
    view.resetPivot();
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at runtime, so the original throwable propagates as it is;
    // the RuntimeException return type only lets callers write throw sneakyThrow(th).
    throw (T) thrown;
  }
}
