/*
 * Runs one of three coroutine bodies chosen by variant, using four captured values whose types
 * depend on that variant. create copies the captured values into a fresh instance with the given
 * continuation and stores the input as receiver; invoke then runs invokeSuspend on that copy.
 * Variant 0 launches two launcher coroutines in the receiver scope, and variant 1 applies a
 * drawable and submits a held string before clearing it. Any other variant flags the view model's
 * backup state, streams a ZIP to a Uri, runs the export callback and then clears the flag,
 * restoring the flag on failure as well.
 */
package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import projekt.launcher.App;
import projekt.launcher.views.EditBottomSheet;

// Suspend lambda with three bodies selected by variant.
// Variant 2 writes the preview, wallpaper, preferences, fonts and databases into a ZIP at the given Uri.
public final class BackupExporter extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0, 1, or anything else for the
     * export body; the first constructor always sets 1.
     */
    public final int variant;
    /**
     * For variant 1 this holds the ValueFunction given to the constructor; for the other variants
     * create assigns the input here and invokeSuspend reads it back as a CoroutineScope, which is
     * why the field is not final.
     */
    public Object receiver;
    /**
     * The four captured values are, in order: model, source, sink and task for variant 0;
     * drawable, lambda, string and mutable value for variant 1; view model, context, Uri and
     * callback for the export.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a variant 1 instance, putting the ValueFunction in receiver so create can hand it to
     * the next copy.
     */
    public BackupExporter(ValueFunction valueFunction, Drawable drawable, ComposableLambda composableLambda, String str, MutableValue mutableValue, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.receiver = valueFunction;
        this.first = drawable;
        this.second = composableLambda;
        this.third = str;
        this.fourth = mutableValue;
    }

    /**
     * Builds an instance of any variant; receiver stays null until create assigns the input.
     */
    public BackupExporter(Object first, Object second, Object third, MarkerBase fourth, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Continuation create(Continuation continuation, Object input) {
        int variant = this.variant;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                BackupExporter backupExporter = new BackupExporter((LauncherModel) first, (LauncherSource) second, (LauncherSink) third, (LauncherTask) fourth, continuation, 0);
                backupExporter.receiver = input;
                return backupExporter;
            case 1:
                return new BackupExporter((ValueFunction) this.receiver, (Drawable) first, (ComposableLambda) second, (String) third, (MutableValue) fourth, continuation);
            default:
                BackupExporter backupExporter2 = new BackupExporter((SettingsViewModel) first, (Context) second, (Uri) third, (ExportCallback) fourth, continuation, 2);
                backupExporter2.receiver = input;
                return backupExporter2;
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                return ((BackupExporter) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unitValue);
            case 1:
                ((BackupExporter) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((BackupExporter) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stays null until the export has set its in-progress flag, so the catch block resets the
        // flag only when it was actually set.
        StateHolder exportingHolder = null;
        try {
            int variant = this.variant;
            UnitValue unitValue = UnitValue.INSTANCE;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (variant) {
                case 0: {
                    ResultUtils.checkResult(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    LauncherModel launcherModel = (LauncherModel) first;
                    LauncherSource launcherSource = (LauncherSource) second;
                    // Both coroutines are launched from the same scope before this branch returns;
                    // the value of the second launch becomes the result.
                    LauncherUtils.newCoroutineWithDefaults(coroutineScope, null, 0, new SourceCollector(launcherModel, launcherSource, (LauncherSink) third, null, 3), 3);
                    return LauncherUtils.newCoroutineWithDefaults(coroutineScope, null, 0, new ModelTaskRunner(launcherModel, (LauncherTask) fourth, null, 7), 3);
                }
                case 1: {
                    ResultUtils.checkResult(result);
                    ((ValueFunction) this.receiver).setDrawable((Drawable) first);
                    ComposableLambda composableLambda = (ComposableLambda) second;
                    String str = (String) third;
                    MutableValue mutableValue = (MutableValue) fourth;
                    int defaultValue = EditBottomSheet.defaultValue;
                    // The held value is read and submitted before it is cleared; swapping these
                    // two steps would submit null.
                    composableLambda.submit(null, str, (String) mutableValue.getValue());
                    mutableValue.setValue(null);
                    return unitValue;
                }
                default: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    ResultUtils.checkResult(result);
                    StateHolder valueHolder = ((SettingsViewModel) first).stateHolder;
                    // Copies the current state with its first flag set to true and writes it back
                    // before any I/O starts, so observers see the export as running.
                    valueHolder.updateState(null, BackupState.copy((BackupState) valueHolder.getValue(), true, null, false, false, false, 30));
                    exportingHolder = valueHolder;
                    // Read after the update so the preview and the three include options come from
                    // the latest state.
                    BackupState backupState = (BackupState) valueHolder.getValue();
                    Context context = (Context) second;
                    Uri uri = (Uri) third;
                    ExportCallback exportCallback = (ExportCallback) fourth;
                    Bitmap bitmap = backupState.preview;
                    boolean includeWallpaper = backupState.includeWallpaper;
                    boolean includeSettings = backupState.includeSettings;
                    boolean includeDatabases = backupState.includeDatabases;
                    OutputStream openOutputStream = context.getContentResolver().openOutputStream(uri);
                    try {
                        // Truncation is only possible when the resolver returns a
                        // FileOutputStream; otherwise the stream is written as given. Without it,
                        // a shorter archive written over a longer old file would keep stale bytes
                        // at its end.
                        FileOutputStream fileOutputStream = openOutputStream instanceof FileOutputStream ? (FileOutputStream) openOutputStream : null;
                        if (fileOutputStream != null) {
                            // Drop any previous content of the target file
                            FileChannel channel = fileOutputStream.getChannel();
                            if (channel != null) {
                                channel.truncate(0L);
                            }
                        }
                        // Entries are written in a fixed order: preview, then wallpaper, then
                        // every collected file.
                        ZipOutputStream zipOutputStream = new ZipOutputStream(openOutputStream);
                        try {
                            if (bitmap != null) {
                                zipOutputStream.putNextEntry(new ZipEntry("preview.png"));
                                // PNG is lossless, so the quality value of 100 has no effect on
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, zipOutputStream);
                            }
                            if (includeWallpaper) {
                                // A null wallpaper adds no entry, even when includeWallpaper is
                                // true.
                                Bitmap wallpaper = InputUtils.loadWallpaper(context);
                                if (wallpaper != null) {
                                    zipOutputStream.putNextEntry(new ZipEntry("wallpaper.png"));
                                    wallpaper.compress(Bitmap.CompressFormat.PNG, 100, zipOutputStream);
                                }
                            }
                            // Collects the files to copy after the images; nothing is written to
                            // the archive until the loop below.
                            ArrayList arrayList = new ArrayList();
                            if (includeSettings) {
                                // The preferences file lives in the shared_prefs folder beside the
                                // app's files directory.
                                File file = new File(context.getFilesDir().getParent() + "/shared_prefs/", "projekt.launcher_preferences.xml");
                                if (file.isFile()) {
                                    arrayList.add(file);
                                }
                                HashSet sharedSet = App.listeners;
                                String databasePath = PrefsHolder.getDatabase().getHelper().getFileInfo().getPath();
                                // A null or empty path skips the database checkpoint and copy
                                // entirely.
                                if (databasePath != null && databasePath.length() != 0) {
                                    LauncherDatabase database = PrefsHolder.getDatabase();
                                    database.checkAccess();
                                    database.checkState();
                                    // Flush the write-ahead log into the database file before copying it
                                    Cursor cursor = database.getHelper().getWritable().query(new RawQuery(0, "pragma wal_checkpoint(full)"));
                                    try {
                                        if (cursor.moveToFirst()) {
                                            cursor.getInt(0);
                                            cursor.getInt(1);
                                            cursor.getInt(2);
                                        }
                                    } catch (Throwable cursorError) {
                                        // On failure the cursor is closed with the error attached
                                        // and the error is rethrown; the normal path closes it
                                        // below.
                                        LauncherUtils.closeFinally(cursor, cursorError);
                                        throw cursorError;
                                    }
                                    cursor.close();
                                    arrayList.add(new File(databasePath));
                                }
                                // Exactly these three font files are checked, and only those that
                                // exist as regular files are kept.
                                File[] fonts = {new File(context.getFilesDir(), "primary_font.ttf"), new File(context.getFilesDir(), "secondary_font.ttf"), new File(context.getFilesDir(), "smartspace_font.ttf")};
                                ArrayList existingFonts = new ArrayList();
                                for (int i = 0; i < 3; i++) {
                                    File font = fonts[i];
                                    if (font.isFile()) {
                                        existingFonts.add(font);
                                    }
                                }
                                ListUtils.copyInto(existingFonts, arrayList);
                            }
                            if (includeDatabases) {
                                // Only the two named database files that exist as regular files
                                // are kept.
                                Iterable databaseFiles = CollectionsCompat.listOf(new File[]{GroupIndexer.getDatabaseFile("launcher.db"), GroupIndexer.getDatabaseFile("app_icons.db")});
                                ArrayList existingDatabases = new ArrayList();
                                for (Object candidate : databaseFiles) {
                                    if (((File) candidate).isFile()) {
                                        existingDatabases.add(candidate);
                                    }
                                }
                                ListUtils.copyInto(existingDatabases, arrayList);
                            }
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                File file2 = (File) it.next();
                                // Each file is checked again here, so one that has disappeared
                                // since it was collected is skipped rather than failing the copy.
                                if (file2.isFile()) {
                                    FileInputStream fileInputStream = new FileInputStream(file2);
                                    try {
                                        // Entries are named by file name alone, so the collected
                                        // names must differ, because ZipOutputStream rejects a
                                        // repeated entry name.
                                        zipOutputStream.putNextEntry(new ZipEntry(file2.getName()));
                                        // Copies the file body into the current entry through an
                                        // 8192-byte buffer.
                                        kotlin.io.ByteStreamsKt.copyTo(fileInputStream, zipOutputStream, 8192);
                                    } catch (Throwable entryError) {
                                        // Closes the input with the failure attached, then
                                        // rethrows it so the outer handlers close the ZIP and
                                        // output streams too.
                                        LauncherUtils.closeFinally(fileInputStream, entryError);
                                        throw entryError;
                                    }
                                    fileInputStream.close();
                                }
                            }
                        } catch (Throwable zipError) {
                            LauncherUtils.closeFinally(zipOutputStream, zipError);
                            throw zipError;
                        }
                        // Closing the ZIP stream writes the archive's central directory; without
                        // that step the file could not be read as a ZIP.
                        zipOutputStream.close();
                    } catch (Throwable streamError) {
                        LauncherUtils.closeFinally(openOutputStream, streamError);
                        throw streamError;
                    }
                    LauncherUtils.closeFinally(openOutputStream, null);
                    CoroutineDispatcher defaultDispatcher = DispatchersProvider.dispatcher;
                    // The callback is launched only after the streams are closed, so it runs
                    // against a finished archive, on DispatchersProvider.dispatcher in the
                    // captured scope.
                    LauncherUtils.newCoroutineWithDefaults(coroutineScope2, DispatchersProvider.dispatcher, 0, new CallbackInvoker(exportCallback, null, 6), 2);
                    // On success, clears the flag that was set before the export started.
                    valueHolder.updateState(null, BackupState.copy((BackupState) valueHolder.getValue(), false, null, false, false, false, 30));
                    return unitValue;
                }
            }
        } catch (Throwable thrown) {
            // Clears the in-progress flag if the export set it and then failed.
            if (exportingHolder != null) {
                exportingHolder.updateState(null, BackupState.copy((BackupState) exportingHolder.getValue(), false, null, false, false, false, 30));
            }
            // The original throwable is rethrown unchanged, and because sneakyThrow always throws,
            // the return statement never completes.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable at runtime, so checked exceptions pass through
        // without being declared.
        throw (T) thrown;
    }
}
