/*
 * Holds one static table of property descriptors for the delegated semantics properties; readers
 * pick a descriptor by its array index, so each entry's position is what matters.
 */
package hyperion;

/**
 * The semantics properties set through delegated extension properties, in the order of Compose's
 * table (index 0 the state description, 21 the toggleable state, as the first commit reads them).
 */
public final class SemanticsProperties {
    /**
     * Order is the contract: inserting or removing a name shifts every later index, so
     * toggleableState stays at 21 only while twenty-one names precede it among the 25 entries.
     */
    public static final PropertyDescriptor[] DESCRIPTORS = {
            new PropertyDescriptor("stateDescription"),
            new PropertyDescriptor("progressBarRangeInfo"),
            new PropertyDescriptor("paneTitle"),
            new PropertyDescriptor("liveRegion"),
            new PropertyDescriptor("focused"),
            new PropertyDescriptor("isContainer"),
            new PropertyDescriptor("isTraversalGroup"),
            new PropertyDescriptor("traversalIndex"),
            new PropertyDescriptor("horizontalScrollAxisRange"),
            new PropertyDescriptor("verticalScrollAxisRange"),
            new PropertyDescriptor("role"),
            new PropertyDescriptor("testTag"),
            new PropertyDescriptor("textSubstitution"),
            new PropertyDescriptor("isShowingTextSubstitution"),
            new PropertyDescriptor("inputText"),
            new PropertyDescriptor("editableText"),
            new PropertyDescriptor("textSelectionRange"),
            new PropertyDescriptor("imeAction"),
            new PropertyDescriptor("selected"),
            new PropertyDescriptor("collectionInfo"),
            new PropertyDescriptor("collectionItemInfo"),
            new PropertyDescriptor("toggleableState"),
            new PropertyDescriptor("isEditable"),
            new PropertyDescriptor("maxTextLength"),
            new PropertyDescriptor("customActions"),
    };

    /**
     * Private because the class only holds the static table and is never meant to be instantiated.
     */
    private SemanticsProperties() {
    }
}
