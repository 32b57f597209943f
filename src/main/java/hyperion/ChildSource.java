package hyperion;

/** A measurable part of a lazy layout item: build measures it with packed constraints. */
public interface ChildSource {
    Object build(long constraints);
}
