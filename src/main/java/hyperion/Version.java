package hyperion;

/** The bcrypt format version of a hash (HashData keeps it and compares it by identity). */
public final class Version {
}
