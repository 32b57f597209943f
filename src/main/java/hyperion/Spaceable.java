package hyperion;

/** A vertical arrangement (Compose's Arrangement.Vertical): its spacing, and places children of the given sizes in a column of totalSize. */
public interface Spaceable {
    float getSpacing();

    void placeChildren(int totalSize, MeasureFactory density, int[] sizes, int[] outPositions);
}
