package hyperion;

public interface Marker4 {
    /* marker */
}
