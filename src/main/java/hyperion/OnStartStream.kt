package hyperion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/** A flow that sets its marker when collection starts. */
class OnStartStream(stream: Flow<Any?>, marker: CollectMarker) : Flow<Any?> by stream.onStart({ marker.mark() })
