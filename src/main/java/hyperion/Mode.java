package hyperion;

/** The composition-local updates pending in a composer (Compose runtime's provider updates). */
public interface Mode {
}
