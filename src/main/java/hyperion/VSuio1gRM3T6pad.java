package hyperion;

import java.util.ArrayDeque;

/** The event loop's queue of tasks (the name stays as the first commit writes it). */
public final class VSuio1gRM3T6pad extends ArrayDeque<Object> {
}
