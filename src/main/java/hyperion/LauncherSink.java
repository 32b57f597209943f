package hyperion;

import kotlinx.coroutines.flow.FlowCollector;

/** Receives the values of a LauncherSource (kotlinx.coroutines' FlowCollector). */
public interface LauncherSink extends FlowCollector<Object> {
}
