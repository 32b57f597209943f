package hyperion

/** The selection state kept beside a ranked list (the build's kind 0). */
class TrackingState(@JvmField val kind: Int)
