package hyperion;

import java.util.function.Consumer;

/** Java's Consumer under the name the first commit's callers use: takes one value. */
public interface ValueSink extends Consumer<Object> {
}
