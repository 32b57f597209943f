package hyperion;

/** The row that ends the movable part of a reorderable list; entries that are not free stay above it. */
public class SectionBoundary {
}
