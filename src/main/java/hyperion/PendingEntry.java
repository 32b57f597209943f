package hyperion;

/** The entry that waits in a PendingHolder's slot (DrawUtils.casSetIfNull installs it). */
public class PendingEntry {
}
