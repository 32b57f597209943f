/*
 * Runs one of thirteen small coroutine bodies, chosen by the label field, behind a single
 * two-argument function type. A caller invokes it with a scope-like object and a continuation.
 * invoke then asks create for a fresh instance with the same label and inputs bound to that
 * continuation, and runs its invokeSuspend body. The bodies do the following: hash a file into
 * observable data; swap a job in a shared slot; feed a producer's channel to a function; refresh
 * package and shortcut state; publish sorted icon-pack labels or launcher app selections; run a
 * blocking task tied to coroutine cancellation; zip and share suggestion statistics; store a set;
 * and release a hosted node.
 */
package hyperion;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.UserHandle;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.android.launcher3.compat.UserManagerCompat;

import java.time.Instant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipOutputStream;

import projekt.launcher.App;
import projekt.launcher.views.EditBottomSheet;

public final class ChooserLambda extends SuspendLambdaBase implements BinaryFunction {
  /**
   * Selects which behaviour create and invokeSuspend run. It is fixed at construction, and create
   * copies it unchanged into every new instance.
   */
  public final int label;
  /**
   * For labels 1, 2, 6, 8 and 10, create fills this with the object passed to invoke, after
   * construction. For the other labels it comes from the four-argument constructor.
   */
  public Object receiver;
  /**
   * Holds the label-specific input. create and invokeSuspend cast it to the type that label
   * expects, so a mismatched pairing fails with ClassCastException.
   */
  public final Object argument;

  /**
   * Always builds the label 2 variant; the receiver stays null until create assigns the producer
   * scope.
   */
  public ChooserLambda(Continuation continuation, ValueFunction valueFunction) {
    super(2, continuation);
    this.label = 2;
    this.argument = valueFunction;
  }

  /**
   * Used by the labels whose receiver is supplied later by create, so receiver is null right after
   * this constructor.
   */
  public ChooserLambda(Object argument, Continuation continuation, int label) {
    super(2, continuation);
    this.label = label;
    this.argument = argument;
  }

  /**
   * Used by the labels whose receiver is known when the instance is built, rather than taken from
   * invoke.
   */
  public ChooserLambda(Object receiver, Object argument, Continuation continuation, int label) {
    super(2, continuation);
    this.label = label;
    this.receiver = receiver;
    this.argument = argument;
  }

  /**
   * obj is the scope or target and obj2 the continuation. Running the body on a fresh instance
   * from create keeps each call's receiver and continuation separate from this one. Labels 1, 2
   * and 8 return the body's result; the other labels discard it and return UnitValue.INSTANCE.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (label) {
      case 0:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      case 1:
        return ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
      case 2:
        return ((ChooserLambda) create((Continuation) obj2, (ProducerScope) obj)).invokeSuspend(UnitValue.INSTANCE);
      case 3:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      case 4:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      case 5:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      case 6:
        ((ChooserLambda) create((Continuation) obj2, (MutableLiveData) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      case 7:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      case 8:
        return ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
      case 9:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      case 10:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        throw null;
      case 11:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
      default:
        ((ChooserLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
  }

  /**
   * Each branch rebuilds the instance with its receiver and argument cast to the label's types.
   * Where the receiver comes from obj, it is set after construction because those constructors
   * take no receiver.
   */
  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    switch (label) {
      case 0:
        return new ChooserLambda((MutableLiveData) receiver, (File) argument, continuation, 0);
      case 1:
        ChooserLambda chooserLambda = new ChooserLambda((StateBox) argument, continuation, 1);
        chooserLambda.receiver = obj;
        return chooserLambda;
      case 2:
        ChooserLambda chooserLambda2 = new ChooserLambda(continuation, (ValueFunction) argument);
        chooserLambda2.receiver = obj;
        return chooserLambda2;
      case 3:
        return new ChooserLambda((LauncherAppState) receiver, (Context) argument, continuation, 3);
      case 4:
        return new ChooserLambda((ValueFunction) receiver, (String) argument, continuation, 4);
      case 5:
        int i = 5 ^ 5;
        return new ChooserLambda((MutableLiveData) receiver, (EditBottomSheet) argument, continuation, 5);
      case 6:
        ChooserLambda chooserLambda3 = new ChooserLambda((EditBottomSheet) argument, continuation, 6);
        chooserLambda3.receiver = obj;
        return chooserLambda3;
      case 7:
        return new ChooserLambda((AppsViewModel) receiver, (Context) argument, continuation, 7);
      case 8:
        ChooserLambda chooserLambda4 = new ChooserLambda((Task) argument, continuation, 8);
        chooserLambda4.receiver = obj;
        return chooserLambda4;
      case 9:
        return new ChooserLambda((Context) receiver, (SuggestionsExport) argument, continuation, 9);
      case 10:
        ChooserLambda chooserLambda5 = new ChooserLambda((PendingRequest) argument, continuation, 10);
        chooserLambda5.receiver = obj;
        return chooserLambda5;
      case 11:
        return new ChooserLambda((RegistryImpl) receiver, (Set) argument, continuation, 11);
      default:
        return new ChooserLambda((NodeHost) receiver, (HostedNode) argument, continuation, 12);
    }
  }

  /**
   * Every branch except 6 and 9 calls throwOnFailure on the resume value before reading its
   * inputs; 6 and 9 first read receiver or argument into locals.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      switch (label) {
        case 0:
          ResultUtils.throwOnFailure(obj);
          MutableLiveData mutableLiveData = (MutableLiveData) receiver;
          File file = (File) argument;
          MessageDigest instance;
          try {
            // When MD5 or the file is unavailable, the branch publishes null and returns instead
            // of throwing.
            instance = MessageDigest.getInstance("MD5");
          } catch (NoSuchAlgorithmException e5) {
            Log.e("MD5", "Exception while getting digest", e5);
            mutableLiveData.setValue(null);
            return UnitValue.INSTANCE;
          }
          FileInputStream fileInputStream;
          try {
            fileInputStream = new FileInputStream(file);
          } catch (FileNotFoundException e4) {
            Log.e("MD5", "Exception while getting FileInputStream", e4);
            mutableLiveData.setValue(null);
            return UnitValue.INSTANCE;
          }
          String format;
          try {
            // Reads in 8 KB chunks. The loop ends when read returns 0 or less, which includes the
            // -1 that signals end of stream.
            byte[] bArr = new byte[8192];
            while (true) {
              int read = fileInputStream.read(bArr);
              if (read <= 0) {
                break;
              }
              instance.update(bArr, 0, read);
            }
            // BigInteger with signum 1 treats the digest as positive, and its hex string drops
            // leading zeros. "%32s" pads on the left with spaces, which are then turned into
            // zeros. For example, a digest whose first byte is 0x0a gives a 31-character string
            // that becomes "0a..." at 32 characters.
            format = String.format("%32s", Arrays.copyOf(new Object[]{new BigInteger(1, instance.digest()).toString(16)}, 1)).replace(' ', '0');
          } catch (IOException e2) {
            // Read errors are rethrown rather than published as null. The finally block still
            // closes the stream, and a close failure is only logged.
            throw new RuntimeException("Unable to process file for MD5", e2);
          } finally {
            try {
              fileInputStream.close();
            } catch (IOException e3) {
              Log.e("MD5", "Exception on closing MD5 input stream", e3);
            }
          }
          mutableLiveData.setValue(format);
          return UnitValue.INSTANCE;
        case 1:
          ResultUtils.throwOnFailure(obj);
          CoroutineScope coroutineScope = (CoroutineScope) receiver;
          StateBox stateBox = (StateBox) argument;
          // Empties the shared slot first and hands the job that was there to the new coroutine's
          // body.
          Job atomicReference = (Job) stateBox.repository.getAndSet(null);
          AtomicReference atomicReference2 = stateBox.repository;
          Job launch$default = CoroutineLauncher.newCoroutineWithDefaults(coroutineScope, null, 0, new ScopedLambda(atomicReference, stateBox, null, 13), 3);
          // Installs the new job only if the slot is still empty and then returns true. If another
          // caller filled the slot first, it returns false. The loop repeats only when the
          // compare-and-set fails but the slot reads as empty again.
          while (true) {
            if (atomicReference2.compareAndSet(null, launch$default)) {
              return true;
            } else if (atomicReference2.get() != null) {
              return false;
            }
          }
        case 2:
          ResultUtils.throwOnFailure(obj);
          // The producer's channel is passed straight to the function, and the function's return
          // value becomes the body's result.
          SendChannel channel = ((ProducerScope) receiver).getChannel();
          return ((ValueFunction) argument).invoke(channel);
        case 3:
          ResultUtils.throwOnFailure(obj);
          LauncherAppState launcherAppState = (LauncherAppState) receiver;
          WorkerThreads z = launcherAppState.appsChangeReceiver;
          // Adds one fixed package name to the folder cache's component packages before iterating.
          Iterable<String> packageNames = SetUtils.withElement(launcherAppState.getFolderCache().getComponentPackages(), "com.google.android.calendar");
          Context context = (Context) argument;
          // The work is packages times profiles. For example, 3 packages and 2 user profiles give
          // 6 change notifications and 6 shortcut queries.
          for (String str : packageNames) {
            for (UserHandle userHandle : UserManagerCompat.getInstance(context).getUserProfiles()) {
              z.onPackageChanged(str, userHandle);
              List shortcuts = DeepShortcutManager.getInstance(context).queryShortcuts(2, str, null, userHandle);
              // A ShortcutsChangedTask is enqueued only when the query found shortcuts for that
              // package and profile.
              if (!shortcuts.isEmpty()) {
                z.getClass();
                z.enqueueTask(new ShortcutsChangedTask(str, shortcuts, userHandle, false));
              }
            }
          }
          return UnitValue.INSTANCE;
        case 4:
          ResultUtils.throwOnFailure(obj);
          ((ValueFunction) receiver).invoke((String) argument);
          return UnitValue.INSTANCE;
        case 5:
          ResultUtils.throwOnFailure(obj);
          MutableLiveData mutableLiveData2 = (MutableLiveData) receiver;
          FolderCache folderCache = ((EditBottomSheet) argument).cacheModel;
          // Theme packages are loaded before packageInfos is read, so the map reflects that load.
          folderCache.loadThemePackages();
          HashMap hashMap = folderCache.packageInfos;
          int capacity = CollectionsCompat.mapCapacity(hashMap.size());
          LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
          // Keeps each package key but replaces the entry object with its label text. The pairs
          // are then sorted by comparator 16 and published as a list.
          for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((IconPackEntry) entry.getValue()).label.toString());
          }
          mutableLiveData2.setValue(IterableUtils.sortedWith(MapUtils.toList(linkedHashMap), new ComparatorLambda(16)));
          return UnitValue.INSTANCE;
        case 6:
          MutableLiveData mutableLiveData3 = (MutableLiveData) receiver;
          ResultUtils.throwOnFailure(obj);
          CoroutineDispatcher defaultDispatcher = DispatchersProvider.dispatcher;
          CoroutineDispatcher dispatcher = DispatchersProvider.IO;
          EditBottomSheet editBottomSheet = (EditBottomSheet) argument;
          // Runs the label 5 body as a new coroutine on the IO dispatcher, with the receiver
          // serving as both scope and target.
          CoroutineLauncher.newCoroutineWithDefaults(mutableLiveData3, dispatcher, 0, new ChooserLambda(mutableLiveData3, editBottomSheet, null, 5), 2);
          return UnitValue.INSTANCE;
        case 7:
          ResultUtils.throwOnFailure(obj);
          AppsViewModel launcherModel2 = (AppsViewModel) receiver;
          // The activity list is sorted with comparator 18 only when it has more than one element.
          ArrayList launcherActivities = com.android.launcher3.LauncherHelper.getActivityList((Context) argument);
          if (launcherActivities.size() > 1) {
            ListSorting.sortWith(launcherActivities, new ComparatorLambda(18));
          }
          int size2 = ListUtils.collectionSizeOrDefault(launcherActivities, 10);
          ArrayList arrayList = new ArrayList(size2);
          for (Object obj2 : launcherActivities) {
            ComponentName componentName = ((LauncherActivityInfo) obj2).getComponentName();
            String charSequence = ((LauncherActivityInfo) obj2).getLabel().toString();
            // getIcon(0) asks for the icon at the default density, and the result is turned into a
            // bitmap for the entry.
            Bitmap bitmap = ColorUtil.toBitmap(((LauncherActivityInfo) obj2).getIcon(0));
            arrayList.add(new AppEntry(componentName, charSequence, new BitmapImage(bitmap)));
          }
          int size3 = ListUtils.collectionSizeOrDefault(arrayList, 10);
          ArrayList arrayList2 = new ArrayList(size3);
          // Evaluates the model's selection predicate on each entry's component name, giving a
          // list of booleans in the same order as the entries.
          for (Object appEntry : arrayList) {
            Boolean bool = (Boolean) launcherModel2.selectionPredicate.apply(((AppEntry) appEntry).componentName);
            bool.getClass();
            arrayList2.add(bool);
          }
          // Zipping the two lists pairs each AppEntry with its own selection flag, so the map goes
          // from entry to selected.
          Map selectionMap = MapUtils.toMap(IterableUtils.zip(arrayList, arrayList2));
          StateHolder uiState = launcherModel2.uiState;
          AppsUiState appsUiState = new AppsUiState(selectionMap, false);
          // Replaces the UI state with the new selection map and false as the second constructor
          // value.
          uiState.updateState(null, appsUiState);
          return UnitValue.INSTANCE;
        case 8:
          ResultUtils.throwOnFailure(obj);
          CoroutineContext coroutineContext = ((CoroutineScope) receiver).getCoroutineContext();
          Task task = (Task) argument;
          InterruptedException interruption;
          interrupted: {
            CancellableWaiter cancellableWaiter;
            try {
              if (false) {
                throw (InterruptedException) null;
              }
              // The waiter is registered as a handler on the Job in the current coroutine context,
              // linking it to that job.
              cancellableWaiter = new CancellableWaiter();
              cancellableWaiter.handler = ResultUtils.registerHandler(ResultUtils.getJob(coroutineContext), cancellableWaiter);
              AtomicIntegerFieldUpdater updater = CancellableWaiter.stateUpdater;
              boolean compareAndSet;
              // Accepts state 0 (compare-and-set from 0 to 0) or states 2 and 3. Any other state
              // goes to throwIllegalState.
              do {
                int state = updater.get(cancellableWaiter);
                if (state != 0) {
                  if (state != 2 && state != 3) {
                    CancellableWaiter.throwIllegalState(state);
                    throw null;
                  }
                  break;
                }
                compareAndSet = updater.compareAndSet(cancellableWaiter, state, 0);
              } while (!compareAndSet);
            } catch (InterruptedException e6) {
              interruption = e6;
              break interrupted;
            }
            LoadResult loadResult;
            try {
              // The task runs directly on the calling thread.
              loadResult = (LoadResult) task.invoke();
            } catch (Throwable th2) {
              // On failure the waiter is awaited before the task's own throwable is rethrown, so
              // both exits go through await.
              try {
                if (false) {
                  throw (InterruptedException) null;
                }
                cancellableWaiter.await();
                throw th2;
              } catch (InterruptedException e7) {
                interruption = e7;
                break interrupted;
              }
            }
            try {
              if (false) {
                throw (InterruptedException) null;
              }
              cancellableWaiter.await();
              return loadResult;
            } catch (InterruptedException e72) {
              interruption = e72;
            }
          }
          // An InterruptedException from any step leaves this branch as a CancellationException
          // with the interruption kept as its cause.
          throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interruption);
        case 9:
          SuggestionsExport suggestionsExport = (SuggestionsExport) argument;
          Context context2 = (Context) receiver;
          ResultUtils.throwOnFailure(obj);
          // The archive is built in memory first, so the file is only written once the zip stream
          // has finished.
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          try {
            ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            try {
              StringBuilder sb = new StringBuilder("start_at,end_at,apps_count,entries_count\n");
              Instant startTime = suggestionsExport.startTime;
              Integer[] counts = suggestionsExport.counts;
              // main.csv holds a header and one row: start and end as epoch milliseconds, then
              // counts[0] and counts[1].
              SuggestionsExport.writeEntry(suggestionsExport, zipOutputStream, "main.csv", sb.append(new StringBuilder().append(startTime.toEpochMilli()).append(',').append(suggestionsExport.endTime.toEpochMilli()).append(',').append(counts[0].intValue()).append(',').append(counts[1].intValue()).toString()).append('\n').toString());
              StringBuilder sb2 = new StringBuilder();
              sb2.append("day,total_launch");
              sb2.append('\n');
              int i2 = 0;
              // Rows are numbered from 0 in list order. For example, output [5, 7] gives
              // "day,total_launch", then "0,5", then "1,7". The negative-index check stops the
              // counter if it wraps past Integer.MAX_VALUE.
              for (Object obj3 : suggestionsExport.output) {
                int next2 = i2 + 1;
                if (i2 < 0) {
                  ListUtils.throwIndexOverflow();
                  throw null;
                }
                sb2.append(i2 + "," + ((Number) obj3).intValue());
                sb2.append('\n');
                i2 = next2;
              }
              SuggestionsExport.writeEntry(suggestionsExport, zipOutputStream, "launch_count.csv", sb2.toString());
              StringBuilder sb3 = new StringBuilder();
              sb3.append("day,n1,n2,n3,n4,n5");
              sb3.append('\n');
              int i3 = 0;
              for (Object obj4 : suggestionsExport.stepList) {
                int next3 = i3 + 1;
                if (i3 < 0) {
                  ListUtils.throwIndexOverflow();
                  throw null;
                }
                // Each element must have at least five values. Each value is rounded with
                // roundToPrecision before it is written.
                Double[] dArr = (Double[]) obj4;
                sb3.append(new StringBuilder().append(i3).append(',').append(SuggestionsExport.roundToPrecision(suggestionsExport, dArr[0].doubleValue())).append(',').append(SuggestionsExport.roundToPrecision(suggestionsExport, dArr[1].doubleValue())).append(',').append(SuggestionsExport.roundToPrecision(suggestionsExport, dArr[2].doubleValue())).append(',').append(SuggestionsExport.roundToPrecision(suggestionsExport, dArr[3].doubleValue())).append(',').append(SuggestionsExport.roundToPrecision(suggestionsExport, dArr[4].doubleValue())).toString());
                sb3.append('\n');
                i3 = next3;
              }
              SuggestionsExport.writeEntry(suggestionsExport, zipOutputStream, "v1a.csv", sb3.toString());
              StringBuilder sb4 = new StringBuilder();
              sb4.append("day,n1,n2,n3,n4,n5");
              sb4.append('\n');
              int i4 = 0;
              // Builds v1b.csv the same way as v1a.csv, but from bucketList.
              for (Object obj5 : suggestionsExport.bucketList) {
                int next4 = i4 + 1;
                if (i4 < 0) {
                  ListUtils.throwIndexOverflow();
                  throw null;
                }
                Double[] dArr2 = (Double[]) obj5;
                sb4.append(i4 + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr2[0].doubleValue()) + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr2[1].doubleValue()) + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr2[2].doubleValue()) + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr2[3].doubleValue()) + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr2[4].doubleValue()));
                sb4.append('\n');
                i4 = next4;
              }
              SuggestionsExport.writeEntry(suggestionsExport, zipOutputStream, "v1b.csv", sb4.toString());
              StringBuilder sb5 = new StringBuilder();
              sb5.append("day,n1,n2,n3,n4,n5");
              sb5.append('\n');
              int i5 = 0;
              // Builds v2.csv the same way, from activeState.
              for (Object obj6 : suggestionsExport.activeState) {
                int next5 = i5 + 1;
                if (i5 < 0) {
                  ListUtils.throwIndexOverflow();
                  throw null;
                }
                Double[] dArr3 = (Double[]) obj6;
                sb5.append(i5 + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr3[0].doubleValue()) + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr3[1].doubleValue()) + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr3[2].doubleValue()) + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr3[3].doubleValue()) + "," + SuggestionsExport.roundToPrecision(suggestionsExport, dArr3[4].doubleValue()));
                sb5.append('\n');
                i5 = next5;
              }
              SuggestionsExport.writeEntry(suggestionsExport, zipOutputStream, "v2.csv", sb5.toString());
              StringBuilder sb6 = new StringBuilder();
              sb6.append("id,name,timestamp,last_app");
              sb6.append('\n');
              HashSet knownPackages = App.listeners;
              // full_entries.csv lists every launch entry returned for timestamps after 0, one
              // comma-separated line per entry with no quoting.
              for (LaunchEntry launchEntry : (List<LaunchEntry>) PrefsProvider.getInstance().launchDao().getEntriesAfter(0L)) {
                sb6.append(launchEntry.id + "," + launchEntry.name + "," + launchEntry.timestamp + "," + launchEntry.lastApp);
                sb6.append('\n');
              }
              SuggestionsExport.writeEntry(suggestionsExport, zipOutputStream, "full_entries.csv", sb6.toString());
            } catch (Throwable th3) {
              try {
                throw th3;
              } finally {
                // On failure the zip stream is closed with the pending throwable before that
                // throwable propagates.
                CoroutineLauncher.closeFinally(zipOutputStream, th3);
              }
            }
            // Closing the zip stream writes its trailing data into the buffer, so this must happen
            // before toByteArray reads the bytes.
            zipOutputStream.close();
          } catch (IOException e8) {
            // Zip errors are only printed. The export continues with whatever bytes the buffer
            // holds.
            e8.printStackTrace();
          }
          // Locale.ROOT keeps the digits in the timestamp independent of the user's locale. The
          // name changes every second, and a file with the same name is deleted first.
          String timestamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).format(new Date());
          File file2 = new File(context2.getCacheDir(), StringUtils.concat("suggestions-stats_", timestamp, ".zip"));
          file2.delete();
          byte[] byteArray = byteArrayOutputStream.toByteArray();
          // Opening and writing the file sit outside the IOException handler, so failures here
          // leave through the outer catch.
          FileOutputStream fileOutputStream = new FileOutputStream(file2);
          try {
            fileOutputStream.write(byteArray);
          } catch (Throwable th4) {
            try {
              throw th4;
            } finally {
              CoroutineLauncher.closeFinally(fileOutputStream, th4);
            }
          }
          fileOutputStream.close();
          try {
            suggestionsExport.getClass();
            // Uses a content URI from FileProvider with the app's authority when USE_CONTENT_URI
            // is set, and a plain file URI otherwise.
            Uri fileUri = com.android.launcher3.LauncherHelper.USE_CONTENT_URI ? FileProvider.getUriForFile(context2, "projekt.launcher.provider", file2) : Uri.fromFile(file2);
            Intent intent = new Intent("android.intent.action.SEND");
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
            // read the shared URI.
            intent.addFlags(1);
            intent.setDataAndType(fileUri, context2.getContentResolver().getType(fileUri));
            intent.putExtra("android.intent.extra.STREAM", fileUri);
            context2.startActivity(Intent.createChooser(intent, ""));
          } catch (Exception e9) {
            e9.printStackTrace();
          }
          return UnitValue.INSTANCE;
        case 10:
          ResultUtils.throwOnFailure(obj);
          CoroutineScope scope = (CoroutineScope) receiver;
          throw null;
        case 11:
          ResultUtils.throwOnFailure(obj);
          ((RegistryImpl) receiver).currentItems.set(IterableUtils.toSet((Iterable) (Set) argument));
          return UnitValue.INSTANCE;
        default:
          ResultUtils.throwOnFailure(obj);
          // The node is released only while the host's attach flag is set; otherwise this body
          // does nothing.
          if (((NodeHost) receiver).attachFlag.isSet()) {
            NodeOperations.release((HostedNode) argument);
          }
          return UnitValue.INSTANCE;
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows checked exceptions from the called code without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T has no runtime effect, so the original throwable leaves as it is. The
    // RuntimeException return type lets callers write throw sneakyThrow(...) as a statement that
    // ends the branch.
    throw (T) thrown;
  }
}
