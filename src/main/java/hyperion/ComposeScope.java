package hyperion;

/** The scope a computed composition local reads other composition locals in (the locals map itself). */
public interface ComposeScope {
}
