package hyperion;

/** A link of a call chain; its next link is swapped by compare-and-set (DrawUtils.casUpdateRef). */
public class ChainLink {
}
