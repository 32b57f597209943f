package hyperion;

/** A device condition that an event upload job waits for (PriorityConfig.flags). */
public enum ScheduleFlag {
    DEVICE_IDLE
}
