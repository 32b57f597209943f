package hyperion;

/** The TaskDelegate that a DelegatingTask is made with. */
public class TaskDelegateImpl implements TaskDelegate {
}
