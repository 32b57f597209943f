package hyperion;

/** The values an Accessible gives (getValues). */
public interface ValueSet {
}
