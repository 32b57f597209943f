package hyperion;

/** The line metrics of a lazy flow layout (FlowMeasureAdapter): items, lines and how many lines fit the viewport. */
public interface LineMeasures {
    int getCount();

    boolean hasLines();

    int getLineCount();

    int getSpan();

    int computeSize();
}
