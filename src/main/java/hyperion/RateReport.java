/*
 * Holds observable state for an evaluation report and builds a plain-text table of daily top-1 to
 * top-5 hit rates. The report text lives in a Compose MutableState that getOutput and setOutput
 * read and replace, so each append in computeDailyRates publishes a whole new string to observers.
 * Every printed rate passes through roundToPrecision and the shared three-digit MathContext.
 * writeEntry stores named text entries into a caller-owned zip stream.
 */
package hyperion;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.functions.Function1;

public final class RateReport extends ViewModel {

    /**
     * Starts true, while resultFlag starts false; with structural equality, writing an equal value
     * does not count as a change to observers.
     */
    public final MutableState<Object> loading;
    public final MutableState<Object> resultFlag;
    /**
     * Report text, starting empty; computeDailyRates only appends to it, so a second run adds a
     * second table below the first.
     */
    public final MutableState<Object> output;
    /**
     * Both timestamps are set to the construction moment; the fields are not final, so they can be
     * reassigned.
     */
    public Instant startTime;
    public Instant endTime;
    /**
     * Two counters, each boxed as Integer zero at construction.
     */
    public final Integer[] counts;
    public final ArrayList pending;
    public List stepList;
    public List bucketList;
    public List v2Buckets;
    public final MathContext precision;

    public RateReport() {
        Boolean bool = Boolean.TRUE;
        this.loading = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        Boolean bool2 = Boolean.FALSE;
        this.resultFlag = SnapshotStateKt.mutableStateOf(bool2, SnapshotStateKt.structuralEqualityPolicy());
        this.output = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        Instant now = Instant.now();
        this.startTime = now;
        Instant now2 = Instant.now();
        this.endTime = now2;
        Integer[] integers = new Integer[2];
        for (int i = 0; i < 2; i++) {
            integers[i] = Integer.valueOf(0);
        }
        this.counts = integers;
        this.pending = new ArrayList();
        // All three lists start as the same shared empty instance until they are replaced.
        List emptyList = EmptyListHolder.EMPTY;
        this.stepList = emptyList;
        this.bucketList = emptyList;
        this.v2Buckets = emptyList;
        // Three significant digits with half-up rounding, used for every rate written to the
        // output.
        this.precision = new MathContext(3, RoundingMode.HALF_UP);
    }

    /**
     * Opens an entry named s, writes s2 encoded with CharsetDefaults.DEFAULT_CHARSET and closes
     * the entry, so calls can follow one another on the same open stream; reusing a name makes
     * ZipOutputStream throw a ZipException.
     */
    public static final void writeEntry(
            RateReport rateReport,
            ZipOutputStream zipOutputStream,
            String s, String s2
    ) throws IOException {
        zipOutputStream.putNextEntry(new ZipEntry(s));
        Charset charset = CharsetDefaults.DEFAULT_CHARSET;
        byte[] bytes = s2.getBytes(charset);
        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();
    }

    /**
     * Parses the decimal string of v under the shared MathContext, which rounds to three
     * significant digits: 2/3 gives the string 0.6666666666666666 and becomes 0.667, while 0.75
     * stays 0.75.
     */
    public static final BigDecimal roundToPrecision(RateReport rateReport, double v) {
        BigDecimal bd = new BigDecimal(String.valueOf(v), rateReport.precision);
        return bd;
    }

    /**
     * For each day, the share of that day's items whose target is among the first 1..5 entries
     * returned by the function; appends a table row per day and a closing average row to the output.
     */
    public static final ArrayList computeDailyRates(
            RateReport rateReport, int n1, Instant nowInst1,
            ArrayList arrayList, Function1 valueFunction
    ) {
        // Header row naming the five rate columns written for each day below.
        rateReport.setOutput(rateReport.getOutput() + "day n1 n2 n3 n4 n5\n");
        ArrayList results = new ArrayList<>();
        IntRange intRange = new IntRange(0, n1, 1);

        for (Iterator row = intRange.iterator(); ((IntProgressionIterator) row).hasNext; ) {
            int index = ((IntProgressionIterator) row).nextInt();
            Instant nowInst2 = Instant.from(nowInst1);
            Period period = Period.ofDays(index);
            // Adding a Period of days to an Instant adds index times 24 hours; the day is then
            // taken as the local date in the system default zone, the same zone used for each
            // event below.
            Instant nowInst3 = nowInst2.plus(period);
            ZoneId utcZoneId = ZoneId.systemDefault();
            ZonedDateTime zonedDateTime = nowInst3.atZone(utcZoneId);
            LocalDate localDate = zonedDateTime.toLocalDate();

            ArrayList dayItems = new ArrayList<>();

            // Keeps the events whose timestamp falls on that same local date; the whole list is
            // scanned once per day index.
            for (Event item : (ArrayList<Event>) arrayList) {
                long epochMillis = ((Event) item).timeMillis;
                Instant nowInst4 = Instant.ofEpochMilli(epochMillis);
                ZoneId itemZoneId = ZoneId.systemDefault();
                ZonedDateTime itemDateTime = nowInst4.atZone(itemZoneId);
                LocalDate comparable = itemDateTime.toLocalDate();
                if (ColorUtil.equalsNullable(localDate, comparable)) {
                    dayItems.add(item);
                }
            }


            ArrayList vlist = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(dayItems, 10));

            for (Event vitem : (ArrayList<Event>) dayItems) {
                String target = (String) vitem.name;

                // The function gives the ranked names for an event, and each flag records whether
                // the event's own name appears among the first k entries, for k from 1 to 5.
                List<String> ranked = (List<String>) valueFunction.invoke(vitem);

                boolean contains1 = ListUtils.takeFirst(1, ranked).contains(target);
                boolean c2 = ListUtils.takeFirst(2, ranked).contains(target);
                boolean c3 = ListUtils.takeFirst(3, ranked).contains(target);
                boolean c4 = ListUtils.takeFirst(4, ranked).contains(target);
                boolean c5 = ListUtils.takeFirst(5, ranked).contains(target);
                Boolean[] boolArr = {contains1, c2, c3, c4, c5};
                vlist.add(boolArr);
            }

            int count1;
            double prob1;
            int count2;
            double prob2;
            int count3;
            double prob3;
            int count4;
            double prob4;
            int count5;
            double prob5;
            // Held as a double so that dividing a count by it gives a fraction: 3 hits out of 4
            // events gives 0.75, not 0.
            double dayCount = dayItems.size();
            // A day without events prints dashes and adds no row to results, so it is left out of
            // the averages.
            if (dayCount == 0.0) {
                String s2 = rateReport.getOutput() + index + " - - - - -\n";
                rateReport.setOutput(s2);
            } else {
                // Counts the events whose first flag is true; the same pattern repeats below for
                // flags two to five.
                if (vlist.isEmpty()) {
                    count1 = 0;
                } else {
                    count1 = 0;
                    for (Boolean[] fa : (ArrayList<Boolean[]>) vlist) {
                        if (fa[0]) {
                            ++count1;
                            // A count that turns negative has overflowed int; the throw null makes
                            // the branch end even if the helper returns normally.
                            if (count1 < 0) {
                                CollectionHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                prob1 = count1 / dayCount;

                if (vlist.isEmpty()) {
                    count2 = 0;
                } else {
                    count2 = 0;
                    for (Boolean[] fa : (ArrayList<Boolean[]>) vlist) {
                        if (fa[1]) {
                            ++count2;
                            if (count2 < 0) {
                                CollectionHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                prob2 = count2 / dayCount;

                if (vlist.isEmpty()) {
                    count3 = 0;
                } else {
                    count3 = 0;
                    for (Boolean[] fa : (ArrayList<Boolean[]>) vlist) {
                        if (fa[2]) {
                            ++count3;
                            if (count3 < 0) {
                                CollectionHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                prob3 = count3 / dayCount;

                if (vlist.isEmpty()) {
                    count4 = 0;
                } else {
                    count4 = 0;
                    for (Boolean[] fa : (ArrayList<Boolean[]>) vlist) {
                        if (fa[3]) {
                            ++count4;
                            if (count4 < 0) {
                                CollectionHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                prob4 = count4 / dayCount;

                if (vlist.isEmpty()) {
                    count5 = 0;
                } else {
                    count5 = 0;
                    for (Boolean[] arr3 : (ArrayList<Boolean[]>) vlist) {
                        if (arr3[4]) {
                            ++count5;
                            if (count5 < 0) {
                                CollectionHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                prob5 = count5 / dayCount;

                // Only days that have events contribute a rates row, in day order.
                Double[] rates = {prob1, prob2, prob3, prob4, prob5};
                results.add(rates);

                // The row is the day index and then the five rounded rates, each followed by a
                // space, for example 2 0.5 0.75 1.0 1.0 1.0 and a newline.
                String newOut = rateReport.getOutput() + index + " ";
                newOut += roundToPrecision(rateReport, prob1) + " ";
                newOut += roundToPrecision(rateReport, prob2) + " ";
                newOut += roundToPrecision(rateReport, prob3) + " ";
                newOut += roundToPrecision(rateReport, prob4) + " ";
                newOut += roundToPrecision(rateReport, prob5) + " \n";
                rateReport.setOutput(newOut);
            }
        }

        // With no day that had events there is nothing to average, so the row prints dashes.
        if (results.isEmpty()) {
            rateReport.setOutput(rateReport.getOutput() + "avg - - - - -\n");
            return (ArrayList) results;
        }
        // Each column of the avg row is the plain mean over the days with events: rates of 0.5 and
        // 1.0 in the first column give 0.75.
        String finalOutput = rateReport.getOutput() + "avg ";
        double sum1 = 0.0;
        for (Double[] ra : (List<Double[]>) results) {
            sum1 += ra[0];
        }
        finalOutput += roundToPrecision(rateReport, sum1 / results.size()) + " ";
        double sum2 = 0.0;
        for (Double[] ra : (List<Double[]>) results) {
            sum2 += ra[1];
        }
        finalOutput += roundToPrecision(rateReport, sum2 / results.size()) + " ";
        double sum3 = 0.0;
        for (Double[] ra : (List<Double[]>) results) {
            sum3 += ra[2];
        }
        finalOutput += roundToPrecision(rateReport, sum3 / results.size()) + " ";
        double sum4 = 0.0;
        for (Double[] ra : (List<Double[]>) results) {
            sum4 += ra[3];
        }
        finalOutput += roundToPrecision(rateReport, sum4 / results.size()) + " ";
        double sum5 = 0.0;
        for (Double[] ra : (List<Double[]>) results) {
            sum5 += ra[4];
        }
        finalOutput += roundToPrecision(rateReport, sum5 / results.size()) + " \n";
        rateReport.setOutput(finalOutput);

        // Returns the unrounded rates, one Double[5] per day that had events.
        return (ArrayList) results;
    }

    /**
     * The cast holds because output starts as a string and setOutput stores only strings.
     */
    public final String getOutput() {
        return (String) this.output.getValue();
    }

    public final void setOutput(String s) {
        this.output.setValue(s);
    }
}
