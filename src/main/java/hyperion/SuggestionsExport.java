package hyperion;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app-suggestion statistics of one period, as they go into the shared "suggestions-stats"
 * archive: the period, the app and entry counts, the launches per day and the per-day scores of
 * the prediction variants (five values a day each).
 */
public final class SuggestionsExport {
    public final Instant startTime;
    public final Instant endTime;
    /** Apps count, entries count. */
    public final Integer[] counts;
    /** Launches per day. */
    public final List<Number> output;
    public final List<Double[]> stepList;
    public final List<Double[]> bucketList;
    public final List<Double[]> activeState;
    /** Decimal places the scores keep. */
    public final int precision;

    public SuggestionsExport(Instant startTime, Instant endTime, Integer[] counts, List<Number> output,
            List<Double[]> stepList, List<Double[]> bucketList, List<Double[]> activeState, int precision) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.counts = counts;
        this.output = output;
        this.stepList = stepList;
        this.bucketList = bucketList;
        this.activeState = activeState;
        this.precision = precision;
    }

    /** Writes one text file into the archive. */
    public static void writeEntry(SuggestionsExport export, ZipOutputStream zip, String name, String content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /** The value rounded to the export's decimal places. */
    public static double roundToPrecision(SuggestionsExport export, double value) {
        double scale = Math.pow(10, export.precision);
        return Math.round(value * scale) / scale;
    }
}
