/*
 * Coroutine body with two modes, chosen by flag. Mode 0 starts LauncherIntroCoroutine in the
 * report's view-model scope. Any other mode writes a text usage report into the RateReport. It
 * takes a start time from stored state and caps the window at 21 days or now. It then keeps the
 * events in that window, counts distinct names and events, lists the sorted names, tallies
 * launches per day, sets resultFlag and writes an average, and finally stores three
 * computeDailyRates results. invoke builds a fresh instance of the same mode through create and
 * runs its body directly.
 */
package hyperion;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

import projekt.launcher.App;
import projekt.launcher.appprediction.LaunchedApp;

public final class UsageReportLambda extends SuspendLambdaBase implements BinaryFunction {
    // 0 launches the report coroutine, any other value builds the usage report
    public final int flag;
    public final RateReport tracker;

    public UsageReportLambda(RateReport usageReport, Continuation continuation, int i) {
        super(2, continuation);
        this.flag = i;
        this.tracker = usageReport;
    }

    /**
     * Keeps the same tracker. Any non-zero flag becomes 1, which invokeSuspend handles the same
     * way as every other non-zero value.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.flag) {
            case 0:
                return new UsageReportLambda(this.tracker, continuation, 0);
            default:
                return new UsageReportLambda(this.tracker, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.flag) {
            case 0:
                ((UsageReportLambda) create(continuation, scope)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((UsageReportLambda) create(continuation, scope)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.flag;
        UnitValue unitValue = UnitValue.INSTANCE;
        RateReport usageReport = this.tracker;
        switch (i) {
            case 0:
                // Rethrows if the resumed value carries a failure, before any work is done.
                ResultUtils.throwOnFailure(obj);
                RateReport usageReport2 = usageReport;
                // Runs LauncherIntroCoroutine in a new coroutine of the report's view-model scope.
                LauncherUtils.newCoroutineWithDefaults(ViewModelKt.getViewModelScope(usageReport2), null, 0, new LauncherIntroCoroutine(usageReport, null, 10), 3);
                return unitValue;
            default:
                ResultUtils.throwOnFailure(obj);
                HashSet installedApps = App.listeners;
                UsageStore usageStats = PrefsHolder.getInstance().loadState();
                // The start time is the timestamp of the LaunchedApp that withSession returns. It
                // is stored on the report, and every later step reads it from there.
                Instant instant = usageReport.startTime = Instant.ofEpochMilli(((LaunchedApp) usageStats.withSession(true, false, new LauncherTaskDispatcher(28))).timestamp);
                ArrayList arrayList = usageReport.pending;
                Integer[] numArr = usageReport.counts;
                Instant ofEpochMilli = Instant.from(instant).plus(Period.ofDays(21));
                // The end is 21 days after the start unless that lies in the future, in which case
                // it is now; for example, a start 5 days ago gives an end of now.
                usageReport.endTime = ofEpochMilli.isAfter(Instant.now()) ? Instant.now() : ofEpochMilli;
                // Events are loaded from the start onward, and only those strictly before the end
                // are kept.
                Iterable entries = usageStats.loadMixedUsageEvents(usageReport.startTime.toEpochMilli());
                ArrayList filter = new ArrayList<>();
                for (Object entry : entries) {
                    if (((Event) entry).timeMillis < usageReport.endTime.toEpochMilli()) {
                        filter.add(entry);
                    }
                }
                // Whole days between start and end; for example, a 21-day window gives 21.
                int between = (int) ChronoUnit.DAYS.between(usageReport.startTime, usageReport.endTime);
                HashSet seenApps = new HashSet<>();
                ArrayList distinctApps = new ArrayList<>();
                for (Object entry : filter) {
                    // HashSet.add returns false for a name already seen, so only the first event
                    // for each name is kept, and distinctApps.size() is the number of different
                    // names.
                    if (seenApps.add(((Event) entry).name)) {
                        distinctApps.add(entry);
                    }
                }
                // counts holds the distinct-name total at index 0 and the event total at index 1.
                // Both are also written to the output.
                numArr[0] = new Integer(distinctApps.size());
                numArr[1] = new Integer(filter.size());
                usageReport.setOutput(usageReport.getOutput() + "apps " + numArr[0].intValue() + "\n");
                usageReport.setOutput(usageReport.getOutput() + "entries " + numArr[1].intValue() + "\n\n");
                StringBuilder builder = new StringBuilder().append(usageReport.getOutput());
                StringBuilder names = new StringBuilder();
                ArrayList packageNames = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(filter, 10));
                for (Event entry : (ArrayList<Event>) filter) {
                    packageNames.add(entry.name);
                }
                // Names are deduplicated and sorted before printing, one per line.
                Iterator nameIterator = CollectionsKt.sorted(CollectionsKt.distinct(packageNames)).iterator();
                while (nameIterator.hasNext()) {
                    names.append((String) nameIterator.next());
                    names.append('\n');
                }
                usageReport.setOutput(builder.append(names.toString()).toString());
                RateReport usageReport3 = usageReport;
                usageReport3.setOutput(usageReport3.getOutput() + "\nday total_launch\n");
                Iterator it = new IntRange(0, between, 1).iterator();
                while (((IntProgressionIterator) it).hasNext) {
                    int nextInt = ((IntProgressionIterator) it).nextInt();
                    // Each day index becomes a calendar date in the system zone, and events are
                    // matched against their own local date in the same zone.
                    LocalDate localDate = Instant.from(usageReport.startTime).plus(Period.ofDays(nextInt)).atZone(ZoneId.systemDefault()).toLocalDate();
                    ArrayList filter2 = new ArrayList<>();
                    for (Object entry : filter) {
                        if (ColorUtil.equalsNullable(localDate, Instant.ofEpochMilli(((Event) entry).timeMillis).atZone(ZoneId.systemDefault()).toLocalDate())) {
                            filter2.add(entry);
                        }
                    }
                    // pending gets one launch count per day, in day order. The active-day count
                    // and the average both read it.
                    arrayList.add(new Integer(filter2.size()));
                    usageReport3.setOutput(usageReport3.getOutput() + nextInt + " " + filter2.size() + "\n");
                }
                // number of days that had at least one launch
                int activeDays;
                if (arrayList != null && arrayList.isEmpty()) {
                    activeDays = 0;
                } else {
                    activeDays = 0;
                    for (Number number : (ArrayList<Number>) arrayList) {
                        // The negative check catches int overflow of the counter; reaching it
                        // throws.
                        if (number.intValue() > 0 && ++activeDays < 0) {
                            CollectionHelpers.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The flag is true once seven or more days had a launch, however long the window
                // is.
                boolean z = activeDays >= 7;
                usageReport.resultFlag.setValue(z);
                StringBuilder avgBuilder = new StringBuilder().append(usageReport3.getOutput()).append("avg ");
                int sum = 0;
                for (Number number : (ArrayList<Number>) arrayList) {
                    sum += number.intValue();
                }
                // Integer division over the number of daily counts; for example, 45 launches over
                // 22 counts writes "avg 2".
                usageReport3.setOutput(avgBuilder.append(sum / arrayList.size()).append('\n').toString());
                usageReport3.setOutput(usageReport3.getOutput() + "\n");
                usageReport3.setOutput(usageReport3.getOutput() + "V1a\n");
                // Each of the three sections that follow runs computeDailyRates over the same
                // window and events. They differ only in the TimelineQuery mode, 0, 1 or 2, and
                // their results are stored on stepList, bucketList and v2Buckets.
                usageReport3.stepList = RateReport.computeDailyRates(usageReport, between, usageReport.startTime, filter, new TimelineQuery(0, filter));
                usageReport3.setOutput(usageReport3.getOutput() + "\n");
                usageReport3.setOutput(usageReport3.getOutput() + "V1b\n");
                usageReport3.bucketList = RateReport.computeDailyRates(usageReport, between, usageReport.startTime, filter, new TimelineQuery(1, filter));
                usageReport3.setOutput(usageReport3.getOutput() + "\n");
                usageReport3.setOutput(usageReport3.getOutput() + "V2\n");
                usageReport3.v2Buckets = RateReport.computeDailyRates(usageReport, between, usageReport.startTime, filter, new TimelineQuery(2, filter));
                return unitValue;
        }
    }
}
