package hyperion;

/**
 * The layout node a placement lambda (MirroredOffsetFunction) is made in; the lambda only takes
 * it and uses none of it, and no file of the tree shows its class, so it has no members.
 */
public interface OffsetScope {
}
