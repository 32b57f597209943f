package hyperion;

/** The value ValueConverter's last case takes; it answers TRUE whatever the tag. */
public final class BooleanTag {
}
