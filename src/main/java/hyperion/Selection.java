package hyperion;

/** One choice of a multi-select settings dialog, known by its id. */
public final class Selection {
    public final String id;

    public Selection(String id) {
        this.id = id;
    }
}
