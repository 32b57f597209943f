package hyperion;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.Period;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;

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

/**
 * Builds a plain-text table of daily top-1 to top-5 hit rates. Rows are appended to the string
 * held in output.
 */
public final class RateReport extends gP1WJCrq6BHz4uSb5w1CcP4 {

    public final NNUGgbqnklM6jGJRDGyb8k8EWu activeState;
    public final NNUGgbqnklM6jGJRDGyb8k8EWu inactiveState;
    public final NNUGgbqnklM6jGJRDGyb8k8EWu output;
    public Instant startTime;
    public Instant endTime;
    public final Integer[] counts;
    public final ArrayList pending;
    public List stepList;
    public List bucketList;
    public List resultList;
    public final MathContext precision;

    public RateReport() {
        Boolean bool = Boolean.TRUE;
        this.activeState = ehFTcH8IRE5W5D.imPx7aqbKxog(bool);
        Boolean bool2 = Boolean.FALSE;
        this.inactiveState = ehFTcH8IRE5W5D.imPx7aqbKxog(bool2);
        this.output = ehFTcH8IRE5W5D.imPx7aqbKxog("");
        Instant now = Instant.now();
        this.startTime = now;
        Instant now2 = Instant.now();
        this.endTime = now2;
        // Filled with zeros so that reads never meet a null element.
        Integer[] integers = new Integer[2];
        for (int i = 0; i < 2; i++) {
            integers[i] = Integer.valueOf(0);
        }
        this.counts = integers;
        this.pending = new ArrayList();
        ARCJsTetrU2zllxF9E0nxCoyKC emptyList = ARCJsTetrU2zllxF9E0nxCoyKC.imPx7aqbKxog;
        this.stepList = emptyList;
        this.bucketList = emptyList;
        this.resultList = emptyList;
        // Three significant digits, rounding half up. For example, 2/3 prints as 0.667 and 0.125
        // stays 0.125.
        this.precision = new MathContext(3, RoundingMode.HALF_UP);
    }

    public static final void writeEntry(
            RateReport rateReport,
            ZipOutputStream zipOutputStream,
            String s, String s2
    ) throws IOException {
        // Writes one complete entry per call; the caller opens and closes the stream. A repeated
        // entry name makes ZipOutputStream throw a ZipException.
        zipOutputStream.putNextEntry(new ZipEntry(s));
        Charset charset = XWVyNk6mQM2KRKN.ftqY9qcwcDVacVfWy93xa7cyf;
        byte[] bytes = s2.getBytes(charset);
        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();
    }

    public static final BigDecimal roundToPrecision(RateReport rateReport, double v) {
        // Rounds the decimal text of the double rather than its binary value: "0.6666666666666666"
        // becomes 0.667. NaN or infinity make the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal bd = new BigDecimal(String.valueOf(v), rateReport.precision);
        return bd;
    }

    /**
     * For each day, the share of that day's items whose target is among the first 1..5 entries
     * returned by the function; appends a table row per day and a closing average row to the output.
     */
    public static final ArrayList computeDailyRates(
            RateReport rateReport, int n1, Instant nowInst1,
            ArrayList arrayList, m6TMrdkAbF1j6ttu6 valueFunction
    ) {
        rateReport.setOutput(rateReport.getOutput() + "day n1 n2 n3 n4 n5\n");
        ArrayList results = new ArrayList<>();
        iF9iIYA34UCr3AxSu8wAnZ4z7qv intRange = new iF9iIYA34UCr3AxSu8wAnZ4z7qv(0, n1, 1);

        for (Iterator row = intRange.iterator(); ((z25Ed0418uJpL3WPFD0s5Aywmd4Xf) row).Kw0Mw7UME7goY4KpYO3UN0YcbmmC; ) {
            int index = ((wCLValNtMUcews5LDGlyDbqGbn0) row).nextInt();
            // Each offset is added as whole 24-hour days to nowInst1, then converted to a calendar
            // date.
            Instant nowInst2 = Instant.from(nowInst1);
            Period period = Period.ofDays(index);
            Instant nowInst3 = nowInst2.plus(period);
            // Despite the name, this is the device's default zone, not UTC. Event dates below use
            // the same zone, so both sides of the comparison agree.
            ZoneId utcZoneId = ZoneId.systemDefault();
            ZonedDateTime zonedDateTime = nowInst3.atZone(utcZoneId);
            LocalDate localDate = zonedDateTime.f();

            ArrayList dayItems = new ArrayList<>();

            // Every event is rescanned for every day, so the cost is days times events.
            for (LoggedEvent item : (ArrayList<LoggedEvent>) arrayList) {
                long epochMillis = ((LoggedEvent) item).timestamp;
                Instant nowInst4 = Instant.ofEpochMilli(epochMillis);
                ZoneId itemZoneId = ZoneId.systemDefault();
                ZonedDateTime itemDateTime = nowInst4.atZone(itemZoneId);
                LocalDate comparable = itemDateTime.f();
                if (zgxWnuQTbt8h4RszjSXTWA4JS.JIx9RPWM5cnTX0RzO3Z0PX(localDate, comparable)) {
                    dayItems.add(item);
                }
            }


            ArrayList vlist = new ArrayList<>(mLJd41Mn57lPdsKSiRE.Bx6mnvcQjy59YlRpjCPH9prjY(dayItems, 10));

            for (LoggedEvent vitem : (ArrayList<LoggedEvent>) dayItems) {
                String target = (String) vitem.target;

                List<String> ranked = (List<String>) valueFunction.vGcF4v5M8rOh6UUFHJO(vitem);

                // A target found in the first k entries is also in the first k+1. Each row's flags
                // therefore never go from true back to false, e.g. false, true, true, true, true.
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
            // A day with no events prints dashes and adds no row to results. The final averages
            // therefore cover only days that had events.
            double dayCount = dayItems.size();
            if (dayCount == 0.0) {
                String s2 = rateReport.getOutput() + index + " - - - - -\n";
                rateReport.setOutput(s2);
            } else {
                if (vlist.isEmpty()) {
                    count1 = 0;
                } else {
                    count1 = 0;
                    for (Boolean[] fa : (ArrayList<Boolean[]>) vlist) {
                        if (fa[0]) {
                            ++count1;
                            // Reachable only if the count overflows past Integer.MAX_VALUE;
                            // execution never continues past this branch.
                            if (count1 < 0) {
                                mLJd41Mn57lPdsKSiRE.wmKlSt9sQ4BH99zNIvenNM59();
                                throw null;
                            }
                        }
                    }
                }
                // dayCount is a double, so this is real division: 3 hits out of 4 events gives
                // 0.75.
                prob1 = count1 / dayCount;

                if (vlist.isEmpty()) {
                    count2 = 0;
                } else {
                    count2 = 0;
                    for (Boolean[] fa : (ArrayList<Boolean[]>) vlist) {
                        if (fa[1]) {
                            ++count2;
                            if (count2 < 0) {
                                mLJd41Mn57lPdsKSiRE.wmKlSt9sQ4BH99zNIvenNM59();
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
                                mLJd41Mn57lPdsKSiRE.wmKlSt9sQ4BH99zNIvenNM59();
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
                                mLJd41Mn57lPdsKSiRE.wmKlSt9sQ4BH99zNIvenNM59();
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
                                mLJd41Mn57lPdsKSiRE.wmKlSt9sQ4BH99zNIvenNM59();
                                throw null;
                            }
                        }
                    }
                }
                prob5 = count5 / dayCount;

                Double[] rates = {prob1, prob2, prob3, prob4, prob5};
                results.add(rates);

                String newOut = rateReport.getOutput() + index + " ";
                newOut += roundToPrecision(rateReport, prob1) + " ";
                newOut += roundToPrecision(rateReport, prob2) + " ";
                newOut += roundToPrecision(rateReport, prob3) + " ";
                newOut += roundToPrecision(rateReport, prob4) + " ";
                newOut += roundToPrecision(rateReport, prob5) + " \n";
                rateReport.setOutput(newOut);
            }
        }

        // Expects at least one day with events. With none, each average is 0.0/0, which is NaN,
        // and rounding it throws.
        String finalOutput = rateReport.getOutput() + "avg ";
        double sum1 = 0.0;
        for (Double[] ra : (List<Double[]>) results) {
            sum1 += ra[0];
        }
        // An unweighted mean of the daily rates, so every day counts equally. For example, days at
        // 1/1 and 0/9 average to 0.5, not 0.1.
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

        return (ArrayList) results;
    }

    public final String getOutput() {
        // The stored value is cast to String; it starts as the empty string set in the
        // constructor.
        return (String) this.output.getValue();
    }

    public final void setOutput(String s) {
        this.output.setValue(s);
    }
}
