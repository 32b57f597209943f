/*
 * Holds page data in a protobuf-lite style message: scalar fields have presence bits in bitField,
 * repeated fields are SliceableLists that start out sharing one list, and unset message fields
 * read back as their type's default instance. One default instance is built and registered
 * statically, and newBuilder and the dynamicMethod dispatch both derive from it.
 */
package hyperion;

import java.util.List;

public final class PageMessage extends GeneratedMessageBase {
    /**
     * Shared default instance; it is never modified and serves as the template for new builders.
     */
    private static final PageMessage DEFAULT_INSTANCE;
    /**
     * Presence bits read by the has methods: 1 is label, 2 timestamp, 128 size and 512 expiry.
     */
    private int bitField;
    private String label = "";
    private long timestamp;
    private int count;
    private SliceableList emptyList = ProtoArrayList.EMPTY_LIST;
    /**
     * Repeated fields start out sharing emptyList, so setPage copies any list that is not mutable
     * before writing to it.
     */
    private SliceableList pages = emptyList;
    private CacheStoreMessage cacheStore;
    private boolean enabled;
    private SliceableList entries = emptyList;
    private LastPageMessage lastPage;
    private SettingsMessage settings;
    private PageIndexMessage pageIndex;
    private HeaderMessage header;
    private SliceableList footer = emptyList;
    private String description = "";
    private SliceableList pendingList = emptyList;
    private String summary = "";
    private String notes = "";

    static {
        PageMessage pageMessage = new PageMessage();
        DEFAULT_INSTANCE = pageMessage;
        // Registers the default under PageMessage.class with the base class before any builder is
        // created from it.
        GeneratedMessageBase.registerDefaultInstance(PageMessage.class, pageMessage);
    }

    public static PageMessageBuilder newBuilder() {
        return (PageMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final CacheStoreMessage getCacheStore() {
        CacheStoreMessage cacheStore = this.cacheStore;
        // Unset message fields stay null inside and are reported as the default instance, so
        // callers never receive null.
        return cacheStore == null ? CacheStoreMessage.getDefaultInstance() : cacheStore;
    }

    public final PageEntry getPage(int index) {
        // No bounds check here; index must be below getPageCount().
        return (PageEntry) this.pages.get(index);
    }

    public final void clearPendingList() {
        // Points the field back at the shared empty list instead of clearing in place, so a list
        // returned earlier by getPendingList is not altered.
        this.pendingList = ProtoArrayList.EMPTY_LIST;
    }

    public final void setPage(int index, PageEntry page) {
        SliceableList tmp = this.pages;
        // Copy the list into a larger mutable one before writing to it
        if (!((AbstractGrowableList) tmp).isMutable) {
            int size = tmp.size();
            // The copy is sliced with twice the current size, e.g. 6 for 3 pages, and replaces the
            // field so later writes go straight to it.
            this.pages = tmp.slice(size + size);
        }
        // set replaces an element, so index must already be below getPageCount().
        this.pages.set(index, page);
    }

    public final boolean hasTimestamp() {
        return (bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasExpiry() {
        return (bitField & 512) != 0;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settings = this.settings;
        return settings == null ? SettingsMessage.getDefaultInstance() : settings;
    }

    public final int getPageCount() {
        return this.pages.size();
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getPendingListSize() {
        return this.pendingList.size();
    }

    public final boolean hasLabel() {
        return (bitField & 1) != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void clearFooter() {
        this.footer = ProtoArrayList.EMPTY_LIST;
    }

    public final boolean hasSize() {
        return (bitField & 128) != 0;
    }

    public final SliceableList getPendingList() {
        return this.pendingList;
    }

    // Dispatches the message operations by their index
    @Override
    public final Object dynamicMethod(int which) {
        // The argument is shifted down by one: 1 yields the byte 1, 3 the schema info, 4 a new
        // empty message, 5 a builder and 6 the default instance; 2 and any other value fall to the
        // default branch, which throws NullPointerException.
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", RecordMessage.class, "", PageEntry.class, "", ItemListMessage.class, "", "", "", PendingItemMessage.class, "", EntryMessage.class, "", "", "", "", "", "", ""});
            case 3:
                return new PageMessage();
            case 4:
                return new PageMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final SliceableList getFooter() {
        return this.footer;
    }

    public final SliceableList getEmptyList() {
        return this.emptyList;
    }
}
