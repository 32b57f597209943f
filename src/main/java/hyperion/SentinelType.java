package hyperion;

/** The kinds of sentinel. */
public enum SentinelType {
    PRIMARY
}
