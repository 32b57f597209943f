package hyperion;

/**
 * The urgency of an event sent through the transport (datatransport's Priority): each has its own
 * scheduling config (SchedulerConfig) and stored value (PriorityMapping).
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
