package hyperion;


/** A cold stream of values: collect hands each one to the collector and returns when it ends. */
public interface DataFlow {
    Object collect(Object collector, Object continuation);
}
