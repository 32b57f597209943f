/*
 * Copies a folder entry's value and tag into final fields, casting them to EntryValue and String,
 * so a value of another type throws ClassCastException at construction.
 */
package hyperion;

public final class TaggedValue {
    public final EntryValue value;
    public final String tag;

    public TaggedValue(final FolderEntry entry) {
        super();
        this.value = (EntryValue) entry.value;
        this.tag = (String) entry.tag;
    }

    public final EntryValue getValue() {
        return value;
    }

    public final String getTag() {
        return tag;
    }
}
