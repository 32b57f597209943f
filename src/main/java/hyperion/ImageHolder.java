package hyperion;

/** Holds the image of a cached draw. */
public final class ImageHolder {
    public ImageWrapper image;
}
