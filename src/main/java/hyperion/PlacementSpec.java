package hyperion;

/** Where an inserted item is placed, handed on to the callbacks as it is. */
public class PlacementSpec {
}
