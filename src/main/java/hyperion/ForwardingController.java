/*
 * Mutable front end over a ControllerState held in the inherited instance field. Each mutating
 * method first calls copyOnWrite() and only then casts instance to ControllerState and forwards
 * the call with the same arguments. The read methods getItems, getTitle and getCount skip
 * copyOnWrite and read instance directly. Methods that take a builder call build() on it and cast
 * the result to the entry type the state expects.
 */
package hyperion;

import android.os.Build;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ForwardingController extends ComposeBaseNode {
    /**
     * copyOnWrite must run before instance is read, because the cast on the same line reads the
     * field afterwards; if copyOnWrite replaces instance, the change lands on the replacement.
     */
    public final void selectPage(int index) { copyOnWrite(); ((ControllerState) instance).selectPage(index); }
    public final void recordModel() { String model = Build.MODEL; copyOnWrite(); ((ControllerState) instance).recordModel(); }
    public final void refreshAll() { copyOnWrite(); ((ControllerState) instance).refreshAll(); }
    public final void startPlayback() { copyOnWrite(); ((ControllerState) instance).startPlayback(); }
    /**
     * build() runs after copyOnWrite, and a builder whose result is not an ItemEntry fails with
     * ClassCastException before setItem is reached.
     */
    public final void putItem(int index, ItemEntryBuilder itemBuilder) { copyOnWrite(); ((ControllerState) instance).setItem(index, (ItemEntry) itemBuilder.build()); }
    /**
     * Same build-then-cast pattern as putItem, here producing a ChooserEntry for addEntry.
     */
    public final void addEntry(ChooserEntryBuilder iconPackChooserEntries) { copyOnWrite(); ((ControllerState) instance).addEntry((ChooserEntry) iconPackChooserEntries.build()); }
    /**
     * Forwards to setItem, the same call putItem makes, but with an entry that is already built,
     * so no builder runs.
     */
    public final void insertItem(int index, ItemEntry iconTransformerEntries) { copyOnWrite(); ((ControllerState) instance).setItem(index, iconTransformerEntries); }
    public final void addItem(ItemEntryBuilder itemBuilder) { copyOnWrite(); ((ControllerState) instance).addItem((ItemEntry) itemBuilder.build()); }
    public final void setDelayMillis(long delayMillis) { copyOnWrite(); ((ControllerState) instance).setDelayMillis(delayMillis); }
    public final void setAnimationDuration(long animationDuration) { copyOnWrite(); ((ControllerState) instance).setAnimationDuration(animationDuration); }
    /**
     * Wraps the state's list in a read-only view: callers cannot change it through the result, but
     * later changes to the underlying list still show through it. No copyOnWrite is made for this
     * read.
     */
    public final List getItems() { return Collections.unmodifiableList(((ControllerState) instance).getItems()); }
    /**
     * Returns the state's title directly, without copyOnWrite.
     */
    public final String getTitle() { return ((ControllerState) instance).getTitle(); }
    public final void setTitle(String switchTransformerEntries) { copyOnWrite(); ((ControllerState) instance).setTitle(switchTransformerEntries); }
    public final void finishEditing() { copyOnWrite(); ((ControllerState) instance).finishEditing(); }
    public final void setListener(ControllerListener listener) { copyOnWrite(); ((ControllerState) instance).setListener(listener); }
    public final void setTimestamp(long timestamp) { copyOnWrite(); ((ControllerState) instance).setTimestamp(timestamp); }
    public final void flushQueue() { copyOnWrite(); ((ControllerState) instance).flushQueue(); }
    public final void setPriority(int priority) { copyOnWrite(); ((ControllerState) instance).setPriority(priority); }
    /**
     * The built value must be a ComponentEntry, or the cast throws.
     */
    public final void setComponentName(ComponentEntryBuilder componentBuilder) { copyOnWrite(); ((ControllerState) instance).setComponentName((ComponentEntry) componentBuilder.build()); }
    /**
     * Passes the caller's ArrayList on as is, and this method makes no copy of it.
     */
    public final void setItemList(ArrayList arrayList) { copyOnWrite(); ((ControllerState) instance).setItemList(arrayList); }
    public final void setRenderer(RendererConfig renderer) { copyOnWrite(); ((ControllerState) instance).setRenderer(renderer); }
    public final void setCacheSize(long cacheSize) { copyOnWrite(); ((ControllerState) instance).setCacheSize(cacheSize); }
    /**
     * Like setItemList, this hands over the given ArrayList itself, with no copy made here.
     */
    public final void setSortedItems(ArrayList sortedItems) { copyOnWrite(); ((ControllerState) instance).setSortedItems(sortedItems); }
    public final void sortItems() { copyOnWrite(); ((ControllerState) instance).sortItems(); }
    public final void setOffset(long offset) { copyOnWrite(); ((ControllerState) instance).setOffset(offset); }
    public final void setMaxAge(long maxAge) { copyOnWrite(); ((ControllerState) instance).setMaxAge(maxAge); }
    public final void setPosition(long position) { copyOnWrite(); ((ControllerState) instance).setPosition(position); }
    public final void setHint(String hint) { copyOnWrite(); ((ControllerState) instance).setHint(hint); }
    public final void setSubtitle(String subtitle) { copyOnWrite(); ((ControllerState) instance).setSubtitle(subtitle); }
    public final void setKey(String key) { copyOnWrite(); ((ControllerState) instance).setKey(key); }
    public final void dismiss() { copyOnWrite(); ((ControllerState) instance).dismiss(); }
    public final void flattenStack() { copyOnWrite(); ((ControllerState) instance).flattenStack(); }
    /**
     * The count is read straight from the state, with no copyOnWrite.
     */
    public final int getCount() { return ((ControllerState) instance).getCount(); }
    /**
     * Any index checking is left to ControllerState.removeItem.
     */
    public final void removeItem(int index) { copyOnWrite(); ((ControllerState) instance).removeItem(index); }
    public final void setLabel(String label) { copyOnWrite(); ((ControllerState) instance).setLabel(label); }
    public final void setFooter(String footer) { copyOnWrite(); ((ControllerState) instance).setFooter(footer); }
    public final void resetItems() { copyOnWrite(); ((ControllerState) instance).resetItems(); }
    public final void setHeader(String header) { copyOnWrite(); ((ControllerState) instance).setHeader(header); }
    public final void setCaption(String caption) { copyOnWrite(); ((ControllerState) instance).setCaption(caption); }
    public final void setDescription(String description) { copyOnWrite(); ((ControllerState) instance).setDescription(description); }
    public final void setDuration(long duration) { copyOnWrite(); ((ControllerState) instance).setDuration(duration); }
    public final void setEnabledState(boolean enabledState) { copyOnWrite(); ((ControllerState) instance).setEnabledState(enabledState); }
    public final void setSpacing(int spacing) { copyOnWrite(); ((ControllerState) instance).setSpacing(spacing); }
    public final void setThreshold(int threshold) { copyOnWrite(); ((ControllerState) instance).setThreshold(threshold); }
    public final void setTag(String tag) { copyOnWrite(); ((ControllerState) instance).setTag(tag); }
    public final void resumePlayback() { copyOnWrite(); ((ControllerState) instance).resumePlayback(); }
    public final void setVisible(boolean visible) { copyOnWrite(); ((ControllerState) instance).setVisible(visible); }
    public final void setIconUrl(String iconUrl) { copyOnWrite(); ((ControllerState) instance).setIconUrl(iconUrl); }
    public final void resetState() { copyOnWrite(); ((ControllerState) instance).resetState(); }

    /**
     * The given default instance is passed unchanged to the ComposeBaseNode constructor.
     */
    public ForwardingController(MessageInstance defaultInstance) { super(defaultInstance); }
}
