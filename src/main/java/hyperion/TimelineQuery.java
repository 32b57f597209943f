/*
 * Runs one of several fixed operations over a shared list, chosen by caseId at construction. Cases
 * 0 to 2 treat the input as an Event and first keep only list events strictly earlier than it.
 * They then return those names counted and sorted, the names in list order, or the result of a
 * PrefsStore query. Case 3 and every other caseId treat the input as a Painter, draw the listed
 * layers or cells and return kotlin.Unit.
 */
package hyperion;

public final class TimelineQuery implements hyperion.ValueFunction {

    /**
     * Selects the switch branch; any value other than 0 to 3 falls to the default painting branch.
     */
    public final int caseId;
    /**
     * Holds Events for cases 0 to 2, Layers for case 3 and Cells otherwise.
     */
    public final java.util.ArrayList items;

    public TimelineQuery(int caseId, java.util.ArrayList items) {
        this.caseId = caseId;
        this.items = items;
    }

    @Override
    public final Object apply(Object input) {
        int caseId = this.caseId;
        projekt.launcher.App app = null;
        kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
        java.util.ArrayList list = items;
        switch (caseId) {
            case 0: {
                // names of earlier events, ordered by how often they occur
                java.time.Instant instant = java.time.Instant.ofEpochMilli(((hyperion.Event) input).timeMillis);
                // isBefore is strict, so events at exactly the input's time are dropped.
                java.util.ArrayList list1 = new java.util.ArrayList();
                for (Object element : list) {
                    Object castItem;
                    Object item = castItem = element;
                    if (java.time.Instant.ofEpochMilli(((hyperion.Event) castItem).timeMillis).isBefore(instant)) {
                        list1.add(item);
                    }
                }
                java.util.ArrayList list2 = new java.util.ArrayList(hyperion.CollectionsCompat.sizeHint(list1, 10));
                for (hyperion.Event event : (java.util.ArrayList<hyperion.Event>) list1) {
                    list2.add(event.name);
                }
                java.lang.Iterable iterable = hyperion.Iterables.toList(list2);
                int tableSizeFor;
                // Capacity comes from tableSizeFor of the name count but is never below 16.
                java.util.LinkedHashMap map = new java.util.LinkedHashMap((tableSizeFor = hyperion.HashUtil.tableSizeFor(hyperion.CollectionsCompat.sizeHint(iterable, 10))) < 16 ? 16 : tableSizeFor);
                for (Object element : iterable) {
                    Object castItem;
                    Object item = castItem = element;
                    String s = (String) castItem;
                    int i;
                    if (list1.isEmpty()) {
                        i = 0;
                    } else {
                        i = 0;
                        // Each name is counted with a full scan of the filtered events. A repeated
                        // name puts the same count again, so each name appears once in first-seen
                        // order: names a, b, a give {a=2, b=1}.
                        for (hyperion.Event event : (java.util.ArrayList<hyperion.Event>) list1) {
                            // The overflow call runs only if the count wraps past
                            // Integer.MAX_VALUE.
                            if (hyperion.ColorUtil.equalsNullable(event.name, s) && (i = i + 1) < 0) {
                                hyperion.CollectionsCompat.throwOverflow();
                                throw null;
                            }
                        }
                    }
                    map.put(item, i);
                }
                // Sorting uses EntryComparator(19); after sorting only the names are kept and the
                // counts are dropped.
                java.lang.Iterable iterable1 = hyperion.Iterables.sortedBy(hyperion.MapUtil.entries(map), new hyperion.EntryComparator(19));
                java.util.ArrayList list3 = new java.util.ArrayList(hyperion.CollectionsCompat.sizeHint(iterable1, 10));
                for (kotlin.Pair entry : (java.lang.Iterable<kotlin.Pair>) iterable1) {
                    list3.add((String) entry.getFirst());
                }
                return list3;
            }
            case 1: {
                java.time.Instant instant = java.time.Instant.ofEpochMilli(((hyperion.Event) input).timeMillis);
                java.util.ArrayList list1 = new java.util.ArrayList();
                for (Object element : list) {
                    Object castItem;
                    Object item = castItem = element;
                    if (java.time.Instant.ofEpochMilli(((hyperion.Event) castItem).timeMillis).isBefore(instant)) {
                        list1.add(item);
                    }
                }
                // Unlike case 0, duplicate names are kept, in list order.
                java.lang.Iterable iterable = hyperion.Iterables.asIterable(list1);
                java.util.ArrayList list2 = new java.util.ArrayList(hyperion.CollectionsCompat.sizeHint(iterable, 10));
                for (hyperion.Event event : (java.lang.Iterable<hyperion.Event>) iterable) {
                    list2.add(event.name);
                }
                return hyperion.Iterables.toList(list2);
            }
            case 2: {
                hyperion.Event event = (hyperion.Event) input;
                java.time.Instant instant = java.time.Instant.ofEpochMilli(event.timeMillis);
                java.util.ArrayList list1 = new java.util.ArrayList();
                for (Object element : list) {
                    Object castItem;
                    Object item = castItem = element;
                    if (java.time.Instant.ofEpochMilli(((hyperion.Event) castItem).timeMillis).isBefore(instant)) {
                        list1.add(item);
                    }
                }
                // If App.instance is null, the query receives null, because app is never assigned.
                projekt.launcher.App appContext = projekt.launcher.App.instance;
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                // The calendar carries the input event's time; the query also gets the earlier
                // events and the event's tag.
                calendar.setTimeInMillis(event.timeMillis);
                return hyperion.PrefsStore.query(appContext != null ? appContext : app, calendar, list1, event.tag);
            }
            case 3: {
                hyperion.Painter painter = (hyperion.Painter) input;
                int size = list.size();
                for (int i = 0; i < size; i = i + 1) {
                    hyperion.Layer layer = (hyperion.Layer) list.get(i);
                    java.util.List cells = layer.cells;
                    boolean flipped = layer.flipped;
                    // A layer whose position is still Integer.MIN_VALUE goes to
                    // throwIllegalArgument before any of its cells are drawn.
                    if (layer.position == Integer.MIN_VALUE) {
                        hyperion.Preconditions.throwIllegalArgument("position() should be called first");
                    }
                    int size1 = cells.size();
                    for (int i1 = 0; i1 < size1; i1 = i1 + 1) {
                        hyperion.Cell cell = (hyperion.Cell) cells.get(i1);
                        // Cell i1 reads offsets[2*i1] and offsets[2*i1+1], so offsets must hold at
                        // least twice as many ints as there are cells.
                        int[] offsets = layer.offsets;
                        int i2 = i1 * 2;
                        int i3 = offsets[i2];
                        // offsets hold x/y pairs packed into one long
                        long value = hyperion.IntPairLong.combine(offsets[i2 + 1] & 0xffffffffL | ((long) i3) << 32, layer.base);
                        // Flipped layers draw through paintWithAlpha and others through
                        // paintPlain.
                        if (flipped) {
                            hyperion.Painter.paintWithAlpha(painter, cell, value);
                        } else {
                            hyperion.Painter.paintPlain(painter, cell, value);
                        }
                    }
                }
                return INSTANCE;
            }
            default: {
                hyperion.Painter painter = (hyperion.Painter) input;
                int size = list.size();
                for (int i = 0; i < size; i = i + 1) {
                    // Each cell is drawn at offset 0, 0.
                    hyperion.Painter.paintCell(painter, (hyperion.Cell) list.get(i), 0, 0);
                }
                return INSTANCE;
            }
        }
    }
}
