package hyperion;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import projekt.launcher.R;

/**
 * The backup and restore pages, in the form of IconographySettings.iconographyCategory.
 * backup_restore leads to the backup page (LauncherTask 13; below API 33 through the storage
 * permission, whose answer DispatchLambda 5 takes). The backup page picks the parts of the archive
 * (DispatchLambda 6 asks whether the wallpaper may be read), writes a backup to a document the user
 * creates (PickerLaunchAction 1, BackupExporter) and opens one to restore (PickerLaunchAction 2).
 * The restore page (restore/{uri}) shows what RestoreViewModel.read finds in it; its confirm
 * restores it (LauncherTask 15, ProfileRestoreCoroutine 13).
 */
public final class BackupSettings {
    private static final String STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    private BackupSettings() {
    }

    public static Holder backupRestoreCategory(Navigator navigator, Argument composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ValueFunction rationale = toast(context, R.string.backup_permission_needed);
        // From API 33 on the backup reads no shared storage, so there is no permission to ask.
        PermissionRequester permission = storage(context, new DispatchLambda(5, navigator, rationale), composer);
        List<SettingItem> items = Collections.singletonList(
                new StatusPrefItem(InvocationHelper.resolveString(R.string.settings_backup, composer), null,
                        new LauncherTask(permission, navigator, rationale)));
        return holder("backup_restore", R.string.home_category_backup_restore, items, composer);
    }

    // The storage permission's requester, below API 33; answered hands the answer on (LambdaDispatcher2 19).
    private static PermissionRequester storage(Context context, ValueFunction answered, Argument composer) {
        if (com.android.launcher3.PlatformFlags.permissionExempt) {
            return null;
        }
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY) {
            remembered = new PermissionRequester(STORAGE, context, (FragmentActivity) context);
            composer.updateRememberedValue(remembered);
        }
        PermissionRequester permission = (PermissionRequester) remembered;
        ListNode request = GroupIndexer.create(new ActivityResultContracts.RequestPermission(),
                new LambdaDispatcher2(19, permission, answered), composer, 0);
        // The requester holds the launcher while the page shows (LambdaDispatcher2 20, TypedRunnable 12).
        EffectsKt.DisposableEffect(permission, request.launcher, (kotlin.jvm.functions.Function1) new LambdaDispatcher2(20, permission, request), composer.composer, 0);
        return permission;
    }

    public static Holder backupCategory(Navigator navigator, Argument composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        FragmentActivity activity = (FragmentActivity) context;
        SettingsViewModel viewModel = new ViewModelProvider(activity).get(SettingsViewModel.class);
        BackupState state = (BackupState) FlowStates.collect(viewModel.stateHolder.flow, viewModel.stateHolder.getValue(), composer).getValue();
        ListNode create = GroupIndexer.create(new ActivityResultContracts.CreateDocument("application/octet-stream"),
                new ValueFunction() {
                    @Override
                    public Object invoke(Object uri) {
                        if (uri != null) {
                            ExportCallback saved = new ExportCallback() {
                                @Override
                                public Object invoke() {
                                    return toast(context, R.string.backup_saved).invoke(Boolean.TRUE);
                                }
                            };
                            LauncherUtils.newCoroutineWithDefaults(PrefsProvider.getLifecycleScope(activity), DispatchersProvider.IO, 0,
                                    new BackupExporter(viewModel, context, (Uri) uri, saved, null, 2), 2);
                        }
                        return UnitValue.INSTANCE;
                    }
                }, composer, 0);
        ListNode open = GroupIndexer.create(new ActivityResultContracts.GetContent(), new ValueFunction() {
            @Override
            public Object invoke(Object uri) {
                if (uri != null) {
                    Navigator.navigate(navigator, "restore/" + Uri.encode(uri.toString()));
                }
                return UnitValue.INSTANCE;
            }
        }, composer, 0);
        // The wallpaper needs the storage permission (DispatchLambda 6): LauncherTask 16 asks for it, or
        // shows the rationale, or with it granted sets loading, which lets the wallpaper be taken.
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY) {
            remembered = new MutableValue(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableValue loading = (MutableValue) remembered;
        ValueFunction rationale = toast(context, R.string.backup_permission_needed);
        PermissionRequester permission = storage(context, new ValueFunction() {
            @Override
            public Object invoke(Object granted) {
                loading.setValue(granted);
                return UnitValue.INSTANCE;
            }
        }, composer);
        DispatchLambda readable = new DispatchLambda(6, context, new ValueFunction() {
            @Override
            public Object invoke(Object needed) {
                return new LauncherTask(rationale, permission, loading, 16).invoke();
            }
        });
        StateHolder holder = viewModel.stateHolder;
        List<SettingItem> items = new ArrayList<>();
        // Each part flips its own flag of the state (BackupState.copy keeps the flags of the mask).
        items.add(part(R.string.backup_part_wallpaper, state.includeWallpaper, composer, () -> {
            if ((Boolean) readable.invoke("wallpaper") || Boolean.TRUE.equals(loading.getValue())) {
                holder.updateState(null, BackupState.copy(state, false, null, !state.includeWallpaper, false, false, 1 | 2 | 8 | 16));
            }
        }));
        items.add(part(R.string.backup_part_settings, state.includeSettings, composer, () -> {
            if ((Boolean) readable.invoke("settings")) {
                holder.updateState(null, BackupState.copy(state, false, null, false, !state.includeSettings, false, 1 | 2 | 4 | 16));
            }
        }));
        items.add(part(R.string.backup_part_databases, state.includeDatabases, composer, () -> {
            if ((Boolean) readable.invoke("databases")) {
                holder.updateState(null, BackupState.copy(state, false, null, false, false, !state.includeDatabases, 1 | 2 | 4 | 8));
            }
        }));
        // No second backup starts while one is written.
        items.add(new StatusPrefItem(InvocationHelper.resolveString(R.string.backup_create, composer), null,
                state.inProgress ? null : new PickerLaunchAction(create, 1)));
        items.add(new StatusPrefItem(InvocationHelper.resolveString(R.string.backup_open, composer), null, new PickerLaunchAction(open, 2)));
        return holder("backup", R.string.settings_backup, items, composer);
    }

    public static Holder restoreCategory(ChildNode entry, Argument composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        FragmentActivity activity = (FragmentActivity) context;
        RestoreViewModel viewModel = new ViewModelProvider(activity).get(RestoreViewModel.class);
        // The chosen backup is read once a visit.
        if (composer.rememberedValue() == Markers.EMPTY) {
            try {
                viewModel.read(context, Uri.parse(entry.arguments.getString("uri")));
            } catch (Exception e) {
                Log.e("Restore", "Cannot read the backup", e);
            }
            composer.updateRememberedValue(Boolean.TRUE);
        }
        StateHolder holder = viewModel.uiState;
        RestoreUiState state = (RestoreUiState) FlowStates.collect(holder.flow, holder.getValue(), composer).getValue();
        List<SettingItem> items = new ArrayList<>();
        if (!state.showDialog) {
            items.add(new StatusPrefItem(InvocationHelper.resolveString(R.string.restore_nothing, composer), null, null));
            return holder("restore", R.string.settings_restore, items, composer);
        }
        items.add(new StatusPrefItem(state.backupName, null, null));
        if (state.wallpaperFile != null) {
            items.add(part(R.string.backup_part_wallpaper, state.restoreWallpaper, composer, () -> viewModel.toggle("wallpaper")));
        }
        if (state.prefsFile != null || state.databaseFile != null || (state.fontFiles != null && !state.fontFiles.isEmpty())) {
            items.add(part(R.string.backup_part_settings, state.restoreSettings, composer, () -> viewModel.toggle("settings")));
        }
        if (state.customFiles != null && !state.customFiles.isEmpty()) {
            items.add(part(R.string.backup_part_databases, state.restoreCustom, composer, () -> viewModel.toggle("custom")));
        }
        // A restore that runs is not started again.
        items.add(new StatusPrefItem(InvocationHelper.resolveString(R.string.restore_confirm, composer), null,
                new LauncherTask(activity, context, new MutableValue(new BiometricState(state.isRestoring)), 15)));
        return holder("restore", R.string.settings_restore, items, composer);
    }

    // A part of the archive: its title over whether it is taken; a tap flips it.
    private static StatusPrefItem part(int title, boolean on, Argument composer, Runnable flip) {
        return new StatusPrefItem(InvocationHelper.resolveString(title, composer),
                InvocationHelper.resolveString(on ? R.string.backup_part_on : R.string.backup_part_off, composer), new Task() {
                    @Override
                    public Object invoke() {
                        flip.run();
                        return UnitValue.INSTANCE;
                    }
                });
    }

    private static Holder holder(String key, int title, List items, Argument composer) {
        return new Holder(key, Collections.singletonList(InvocationHelper.resolveString(title, composer)), items);
    }

    // Shows the message on the main thread, whichever thread calls it.
    private static ValueFunction toast(Context context, int message) {
        return new ValueFunction() {
            @Override
            public Object invoke(Object value) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
                return UnitValue.INSTANCE;
            }
        };
    }
}
