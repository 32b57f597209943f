package hyperion;

/** The item a drag carries onto a drop target. */
public class FolderEntry {
}
