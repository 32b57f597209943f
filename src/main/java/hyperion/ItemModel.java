package hyperion;

/** The properties of a Compose dialog window that ItemView.errorHandler applies. */
public interface ItemModel {
}
