package hyperion;

import kotlin.Pair;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

import projekt.launcher.App;
import projekt.launcher.appprediction.AppDatabase;
import projekt.launcher.appprediction.AppDatabase_Impl;
import projekt.launcher.views.CustomScrimView;

/** Runs one of several deferred actions on its payload, selected by {@link #kind}. */
public final class TaskRunner implements Task {
   /**
    * Values 0 to 12 pick a branch; any other value takes the default branch, which expects a
    * WorkManagerCore payload.
    */
   public final int kind;
   /**
    * The payload's type must match the kind, or the cast in run2 throws ClassCastException.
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
            return (AppDatabase)DatabaseFactory.newBuilder(appContext, AppDatabase.class, "launcher_ext.db").build();
         case 1:
            return new AppDatabaseDao((AppDatabase_Impl)this.payload);
         case 2:
            CustomScrimView scrimView = (CustomScrimView)this.payload;
            int scrimLevel = CustomScrimView.DEFAULT_FLAGS;
            return scrimView.launcher.hotseat;
         case 3:
            OpenHelperConfig config = (OpenHelperConfig)this.payload;
            DatabaseFileDeleter deleter = config.deleter;
            String name = config.name;
            SQLiteOpenHelper helper;
            // The no-backup directory is used only on API 23 or higher, with a non-null name and
            // the flag set; otherwise the name is passed unchanged.
            if (Build.VERSION.SDK_INT >= 23 && name != null && config.useNoBackupDirectory) {
               File file = new File(config.context.getNoBackupFilesDir(), name);
               helper = new DatabaseDefaults(config.context, file.getAbsolutePath(), new Controller2(15), deleter, config.allowDataLoss);
            } else {
               helper = new DatabaseDefaults(config.context, config.name, new Controller2(15), deleter, config.allowDataLoss);
            }

            // Set on the helper before it is returned, so it applies to the connection the helper
            // opens.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
            return helper;
         case 4:
            LocalDatabase holderDatabase = ((DatabaseHolder)this.payload).database;
            boolean available;
            // True when the database is closed or inside a transaction; false only when it is open
            // and idle.
            if (holderDatabase.isOpen() && !holderDatabase.isInTransaction()) {
               available = false;
            } else {
               available = true;
            }

            return Boolean.valueOf(available);
         case 5:
            ClasspathResources resources = (ClasspathResources)this.payload;
            ClassLoader classLoader = resources.classLoader;
            DiskAccess systemStore = resources.systemStore;
            Iterable directories = Collections.list(classLoader.getResources(""));
            ArrayList directoryRoots = new ArrayList();
            for (URL url : (Iterable<URL>)directories) {
               Pair root;
               // Only "file" URLs become directory roots; roots with any other protocol are
               // dropped.
               if (!ColorUtil.areEqual(url.getProtocol(), "file")) {
                  root = null;
               } else {
                  String separator = FilePath.SEPARATOR;
                  FilePath path = AnimationBuilder.toPath(new File(url.toURI()));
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
               // Only manifests inside local jars qualify; a spec without "!" is skipped.
               if (spec.startsWith("jar:file:") && (end = TextSearch.indexOf(6, spec, "!")) != -1) {
                  String separator = FilePath.SEPARATOR;
                  // Dropping the four-character "jar:" prefix and stopping at "!" leaves the
                  // archive's file URI, e.g. "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives
                  // "file:/a/b.jar".
                  ArchiveStore archive = ArchiveOpener.open(AnimationBuilder.toPath(new File(URI.create(spec.substring(4, end)))), systemStore, new SwordDifficultyLevel(8));
                  FilePath rootPath = ClasspathResources.ROOT;
                  root = new Pair(archive, rootPath);
               } else {
                  root = null;
               }

               if (root != null) {
                  archiveRoots.add(root);
               }
            }

            // Directory roots are passed before archive roots.
            return ListOps.concat(directoryRoots, archiveRoots);
         case 6:
            ((Runnable)this.payload).run();
            // Returns a marker value so that every branch yields a result.
            return VoidValue.INSTANCE;
         case 7:
            return ((Callable)this.payload).call();
         case 8:
            return ValueResolver.resolve((ResolvableValue)this.payload);
         case 9:
            LifecycleOwnerHolder holder = (LifecycleOwnerHolder)this.payload;
            holder.getLifecycle().addObserver(new IndexedAction(0, holder));
            return VoidValue.INSTANCE;
         case 10:
            OnceLoader statementHolder = (OnceLoader)this.payload;
            String query = statementHolder.createQuery();
            LocalDatabase statementDatabase = statementHolder.ownerDatabase;
            // Both checks run before the writable database is opened and the statement is
            // compiled.
            statementDatabase.assertNotMainThread();
            statementDatabase.assertNotSuspending();
            return statementDatabase.getOpenHelper().getWritableDatabase().compileStatement(query);
         case 11:
            DeferredAction action = (DeferredAction)this.payload;
            AppState.pendingActions.remove(action);
            return VoidValue.INSTANCE;
         case 12:
            ContinuationNode continuation = (ContinuationNode)this.payload;
            int defaultFlags = ContinuationEnqueuer.DEFAULT_FLAGS;
            WorkManagerCore workManager = continuation.workManager;
            WorkDatabase workDatabase = workManager.workDatabase;
            HashSet visited = new HashSet();
            visited.addAll(continuation.ids);
            HashSet prerequisites = ContinuationNode.prerequisitesFor(continuation);
            Iterator iterator = visited.iterator();
            boolean hasCycle = true;

            // A cycle exists when one of this continuation's ids is also among its prerequisites.
            do {
               if (!iterator.hasNext()) {
                  visited.removeAll(continuation.ids);
                  hasCycle = false;
                  break;
               }
            } while(!prerequisites.contains(iterator.next()));

            if (hasCycle) {
               ErrorReporter.report(continuation, ")", "WorkContinuation has cycles (");
               // A cyclic continuation is reported and nothing is enqueued.
               return null;
            } else {
               WorkConfiguration configuration = workManager.configuration;
               // The filter rule and enqueueing commit together; if either throws, endTransaction
               // runs without the success mark and nothing is committed.
               workDatabase.beginTransaction();

               boolean needsScheduling;
               try {
                  AppFilterRule.apply(workDatabase, configuration, continuation);
                  needsScheduling = ContinuationEnqueuer.process(continuation);
                  workDatabase.setTransactionSuccessful();
               } finally {
                  workDatabase.endTransaction();
               }

               // Scheduling runs only after the commit, and only when processing asked for it.
               if (needsScheduling) {
                  SchedulerDispatch.schedule(configuration, workDatabase, workManager.schedulers);
               }

               return VoidValue.INSTANCE;
            }
         default:
            WorkManagerCore manager = (WorkManagerCore)this.payload;
            WorkDatabase managerDatabase = manager.workDatabase;
            int sdkInt = Build.VERSION.SDK_INT;
            // Pending JobScheduler jobs are cancelled only on API 23 or higher; API 34 or higher
            // also clears the other scheduler first.
            if (sdkInt >= 23) {
               Context context = manager.context;
               String tag = JobSchedulerCompat.TAG;
               if (sdkInt >= 34) {
                  SystemJobSchedulers.getScheduler(context).cancelAll();
               }

               JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
               ArrayList pendingJobs = JobSchedulerCompat.getPendingJobs(context, jobScheduler);
               if (pendingJobs != null && !pendingJobs.isEmpty()) {
                  for (JobInfo jobInfo : (ArrayList<JobInfo>)pendingJobs) {
                     JobSchedulerCompat.cancelJob(jobScheduler, jobInfo.getId());
                  }
               }
            }

            WorkSpecAccess workSpecs = managerDatabase.AfoY8qZdpezsC();
            LocalDatabase specDatabase = workSpecs.sourceDatabase;
            specDatabase.assertNotSuspending();
            OnceLoader resetStatement = workSpecs.resetStatement;
            // The acquired statement is always handed back in the finally block, even when the
            // update or transaction throws.
            CompiledStatement statement = resetStatement.acquire();

            try {
               specDatabase.beginTransaction();

               try {
                  statement.executeUpdate();
                  specDatabase.setTransactionSuccessful();
               } finally {
                  specDatabase.endTransaction();
               }
            } finally {
               resetStatement.release(statement);
            }

            // Rescheduling follows the reset, so it sees the committed rows.
            SchedulerDispatch.schedule(manager.configuration, managerDatabase, manager.schedulers);
            return VoidValue.INSTANCE;
         }
      } catch (Throwable error) {
         // Rethrows the original throwable unchanged, including checked exceptions from call or
         // getResources.
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the throwable is thrown as is and the method never
      // returns.
      throw (T)thrown;
   }
}
