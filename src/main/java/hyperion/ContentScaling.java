package hyperion;

/** How content of one size is scaled into another (Compose's ContentScale): the scale factor for a source and destination size, all packed as two floats. */
public interface ContentScaling {
    long packScale(long srcSize, long dstSize);
}
