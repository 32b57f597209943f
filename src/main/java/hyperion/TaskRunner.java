/*
 * Performs one deferred action picked by an integer kind, first casting the untyped payload to the
 * type that kind expects. The actions open or build Room databases and statements, collect
 * classpath roots from directories and jar manifests, invoke runnables, callables or tasks, and
 * attach or detach lifecycle listeners. One action enqueues a WorkManager continuation after a
 * cycle check. The default action cancels system jobs, resets work specs and reschedules work. Any
 * throwable, checked or not, escapes run2 unwrapped, so a payload that does not match its kind
 * fails with a ClassCastException.
 */
package hyperion;

import kotlin.Pair;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.utils.EnqueueUtilsKt;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Iterator;
import java.util.concurrent.Callable;

import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipFilesKt;

import projekt.launcher.App;
import projekt.launcher.appprediction.AppDatabase;
import projekt.launcher.appprediction.AppDatabase_Impl;
import projekt.launcher.views.CustomScrimView;

/** Runs one of several deferred actions on its payload, selected by {@link #kind}. */
public final class TaskRunner implements Task {
   /**
    * Picks the branch of run2: values 0 through 12 each have a case, and any other value falls to
    * the default WorkManager reset.
    */
   public final int kind;
   /**
    * Interpreted only through kind, with no type check before the cast, so a payload of the wrong
    * type throws ClassCastException.
    */
   public final Object payload;

   public TaskRunner(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public Object run2() {
      try {
         switch(this.kind) {
         case 0:
            HashSet registeredSet = App.listeners;
            Context appContext = ((App)this.payload).getApplicationContext();
            // Builds a Room database named launcher_ext.db from the App payload's application
            // context, and each call builds a new instance.
            return (AppDatabase)Room.databaseBuilder(appContext, AppDatabase.class, "launcher_ext.db").build();
         case 1:
            return new AppDatabaseDao((AppDatabase_Impl)this.payload);
         case 2:
            CustomScrimView scrimView = (CustomScrimView)this.payload;
            int scrimLevel = CustomScrimView.DEFAULT_FLAGS;
            // Returns the hotseat of the launcher that the scrim view refers to.
            return scrimView.launcher.hotseat;
         case 3:
            FileDatabase config = (FileDatabase)this.payload;
            DatabaseFileDeleter deleter = config.deleter;
            String name = config.name;
            SQLiteOpenHelper helper;
            // Only on API 23 and up, with a non-null name and the no-backup flag set, is the file
            // placed under the no-backup directory as an absolute path; otherwise the bare name is
            // passed through, and a null name stays null.
            if (Build.VERSION.SDK_INT >= 23 && name != null && config.useNoBackupDirectory) {
               File file = new File(config.context.getNoBackupFilesDir(), name);
               helper = new DatabaseDefaults(config.context, file.getAbsolutePath(), new Controller2(15), deleter, config.allowDataLoss);
            } else {
               helper = new DatabaseDefaults(config.context, config.name, new Controller2(15), deleter, config.allowDataLoss);
            }

            // Write-ahead logging follows the configuration, whichever helper was built.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
            return helper;
         case 4:
            RoomDatabase holderDatabase = ((DatabaseHolder)this.payload).database;
            boolean available;
            // Yields false only when the database is open and not in a transaction; a closed
            // database, or one inside a transaction, yields true.
            if (holderDatabase.isOpen() && !holderDatabase.inTransaction()) {
               available = false;
            } else {
               available = true;
            }

            return Boolean.valueOf(available);
         case 5:
            ClasspathResources resources = (ClasspathResources)this.payload;
            ClassLoader classLoader = resources.classLoader;
            FileSystem systemStore = resources.systemStore;
            // Resources for the empty path give the classpath directory roots; only file URLs
            // become pairs of the system file system and a path, and all other protocols are
            // dropped.
            Iterable directories = Collections.list(classLoader.getResources(""));
            ArrayList directoryRoots = new ArrayList();
            for (URL url : (Iterable<URL>)directories) {
               Pair root;
               if (!ColorUtil.areEqual(url.getProtocol(), "file")) {
                  root = null;
               } else {
                  String separator = Path.DIRECTORY_SEPARATOR;
                  Path path = Path.get(new File(url.toURI()));
                  root = new Pair(systemStore, path);
               }

               if (root != null) {
                  directoryRoots.add(root);
               }
            }

            Iterable manifests = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
            ArrayList archiveRoots = new ArrayList();
            for (URL url : (Iterable<URL>)manifests) {
               String spec = url.toString();
               Pair root;
               int end;
               // For jar:file: URLs the archive path runs from index 4, just past the jar: prefix,
               // up to the ! separator; for example jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives
               // file:/a/b.jar, which is opened as a zip whose root becomes the pair's path.
               if (spec.startsWith("jar:file:") && (end = TextSearch.indexOf(6, spec, "!")) != -1) {
                  String separator = Path.DIRECTORY_SEPARATOR;
                  ZipFileSystem archive = ZipFilesKt.openZip(Path.get(new File(URI.create(spec.substring(4, end)))), systemStore, new SwordDifficultyLevel(8));
                  Path rootPath = ClasspathResources.ROOT;
                  root = new Pair(archive, rootPath);
               } else {
                  root = null;
               }

               if (root != null) {
                  archiveRoots.add(root);
               }
            }

            return ListOps.concat(directoryRoots, archiveRoots);
         case 6:
            ((Runnable)this.payload).run();
            // A runnable produces no value, so the unit singleton is returned.
            return UnitValue.INSTANCE;
         case 7:
            return ((Callable)this.payload).call();
         case 8:
            return ((Task)this.payload).resolve();
         case 9:
            LifecycleOwnerHolder holder = (LifecycleOwnerHolder)this.payload;
            holder.getLifecycle().addObserver(new IndexedAction(0, holder));
            return UnitValue.INSTANCE;
         case 10:
            OnceLoader statementHolder = (OnceLoader)this.payload;
            // The SQL text comes from getBusyMessage and is compiled against the loader's writable
            // database.
            String query = statementHolder.getBusyMessage();
            RoomDatabase statementDatabase = statementHolder.loader;
            // Compiling is allowed only off the main thread and outside a suspending transaction,
            // and either assertion fails otherwise.
            statementDatabase.assertNotMainThread();
            statementDatabase.assertNotSuspendingTransaction();
            return statementDatabase.getOpenHelper().getWritableDatabase().compileStatement(query);
         case 11:
            ScopeListener action = (ScopeListener)this.payload;
            // Detaches the listener from the shared AppState listeners, so it receives nothing
            // further.
            AppState.listeners.remove(action);
            return UnitValue.INSTANCE;
         case 12:
            WorkContinuationImpl continuation = (WorkContinuationImpl)this.payload;
            WorkManagerImpl workManager = continuation.getWorkManagerImpl();
            WorkDatabase workDatabase = workManager.getWorkDatabase();
            HashSet visited = new HashSet();
            visited.addAll(continuation.getIds());
            Set prerequisites = WorkContinuationImpl.prerequisitesFor(continuation);
            Iterator iterator = visited.iterator();
            // The loop stops at the first own id found among the prerequisites and leaves hasCycle
            // true; if the iterator runs out, the own ids are removed and hasCycle becomes false.
            boolean hasCycle = true;

            // A cycle exists when one of this continuation's ids is also among its prerequisites.
            do {
               if (!iterator.hasNext()) {
                  visited.removeAll(continuation.getIds());
                  hasCycle = false;
                  break;
               }
            } while(!prerequisites.contains(iterator.next()));

            if (hasCycle) {
               // Reports the cycle and returns null without touching the database.
               ErrorReporter.report(continuation, ")", "WorkContinuation has cycles (");
               return null;
            } else {
               Configuration configuration = workManager.getConfiguration();
               // The trigger-limit check and the insertion share one transaction, so a failure in
               // either reaches endTransaction without setTransactionSuccessful and rolls both
               // back.
               workDatabase.beginTransaction();

               boolean needsScheduling;
               try {
                  EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation);
                  needsScheduling = EnqueueRunnable.addToDatabase(continuation);
                  workDatabase.setTransactionSuccessful();
               } finally {
                  workDatabase.endTransaction();
               }

               // Schedulers run only after the commit, and only when addToDatabase reported work
               // that needs scheduling.
               if (needsScheduling) {
                  Schedulers.schedule(configuration, workDatabase, workManager.getSchedulers());
               }

               return UnitValue.INSTANCE;
            }
         default:
            WorkManagerImpl manager = (WorkManagerImpl)this.payload;
            WorkDatabase managerDatabase = manager.getWorkDatabase();
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 23 no system jobs are cancelled, but the spec reset and rescheduling still
            // run.
            if (sdkInt >= 23) {
               Context context = manager.getApplicationContext();
               String tag = SystemJobSchedulers.TAG;
               // On API 34 and up, the scheduler returned for this context is cleared with
               // cancelAll before the per-job cancellation.
               if (sdkInt >= 34) {
                  SystemJobSchedulers.systemJobScheduler(context).cancelAll();
               }

               JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
               ArrayList pendingJobs = SystemJobSchedulers.getPendingJobs(context, jobScheduler);
               // A null or empty pending list skips cancellation; otherwise each pending job is
               // cancelled by its id.
               if (pendingJobs != null && !pendingJobs.isEmpty()) {
                  for (JobInfo jobInfo : (ArrayList<JobInfo>)pendingJobs) {
                     SystemJobSchedulers.cancelJob(jobScheduler, jobInfo.getId());
                  }
               }
            }

            WorkSpecAccess workSpecs = new WorkSpecAccess(managerDatabase);
            RoomDatabase specDatabase = workSpecs.sourceDatabase;
            specDatabase.assertNotSuspendingTransaction();
            OnceLoader resetStatement = workSpecs.resetStatement;
            // The statement is acquired before the transaction and released in the outer finally,
            // so it goes back to the loader even when the update or the transaction fails.
            SupportSQLiteStatement statement = resetStatement.get();

            try {
               specDatabase.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  specDatabase.setTransactionSuccessful();
               } finally {
                  specDatabase.endTransaction();
               }
            } finally {
               resetStatement.release(statement);
            }

            // Rescheduling happens after the reset commits, using the manager's configuration and
            // schedulers.
            Schedulers.schedule(manager.getConfiguration(), managerDatabase, manager.getSchedulers());
            return UnitValue.INSTANCE;
         }
      } catch (Throwable error) {
         // Passes the throwable on unchanged instead of wrapping it, so checked exceptions from
         // Callable.call or the file and URI calls reach the caller as they are.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so this always throws; the RuntimeException return
      // type only lets callers write throw at the call site.
      throw (T)thrown;
   }
}
