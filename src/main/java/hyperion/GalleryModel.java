package hyperion;

/** The properties of a Compose popup that GalleryView.bind applies. */
public interface GalleryModel {
}
