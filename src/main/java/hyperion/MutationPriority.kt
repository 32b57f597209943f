package hyperion

/** How a scroll mutation ranks against others (Compose foundation's MutatePriority). */
typealias MutationPriority = androidx.compose.foundation.MutatePriority
