package hyperion

/** What a sharing flow is told to do (kotlinx's SharingCommand). */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand
