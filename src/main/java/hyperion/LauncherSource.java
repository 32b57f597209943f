package hyperion;

import kotlinx.coroutines.flow.Flow;

/** A flow of the launcher model's values (kotlinx.coroutines' Flow), collected into a LauncherSink. */
public interface LauncherSource extends Flow<Object> {
}
