/*
 * Edits a tracked list of drawer items through one BinaryFunction whose behaviour kind selects: 0
 * renames a folder and writes it back at its position, 1 decides whether an item may move between
 * two positions, and any other kind performs the move. Kind 1 reads the modCount of the list's
 * current record before scanning and compares it on every step to notice changes made during the
 * scan.
 */
package hyperion;

import java.util.Iterator;

import com.android.launcher3.DrawerFolderSync;

import projekt.launcher.providers.DrawerFolderInfo;

public final class ItemReorderer implements BinaryFunction {
   public final int kind;
   public final TrackedList items;

   public ItemReorderer(TrackedList items, int kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object apply(Object first, Object second) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0: {
            DrawerFolderInfo info = (DrawerFolderInfo) first;
            String title = (String) second;
            info.title = title;
            Iterator iterator = this.items.iterator();
            Object match;

            while (true) {
               boolean hasNext = iterator.hasNext();
               // match is reset before each test so that, when no item shares the folder's
               // position, the loop ends with match null.
               match = null;
               if (!hasNext) {
                  break;
               }

               match = iterator.next();
               if (((DrawerFolderInfo) match).position == info.position) {
                  break;
               }
            }

            // Replaces the folder at the same position with the renamed one.
            if (this.items.remove(match)) {
               // The renamed folder is inserted at its stored position, and the whole list is
               // synced, only when an item was actually removed.
               this.items.add(info.position, info);
               DrawerFolderSync.sync(this.items);
            }
            return unit;
         }
         case 1: {
            ListPosition from = (ListPosition) first;
            ListPosition to = (ListPosition) second;
            int index = this.items.size() - 1;
            int modCount = ((ListRecord) CounterRegistry.currentRecord(this.items.firstRecord)).modCount;
            int boundary;

            // Searches backwards for the last section boundary, giving up if the list changes meanwhile.
            while (true) {
               if (index < 0) {
                  boundary = -1;
                  break;
               }

               ListRecord record = (ListRecord) CounterRegistry.currentRecord(this.items.firstRecord);
               // On a modCount mismatch the concurrent-modification helper is called and, if it
               // returns, the result is null rather than a Boolean.
               if (record.modCount != modCount) {
                  ArgumentChecks.throwConcurrentModification();
                  return null;
               }

               CollectionArrays.checkIndex(index, this.items.size());
               Object candidate = this.items.get(index);
               --index;
               if (candidate instanceof SectionBoundary) {
                  // index was decremented before the type check, so adding one recovers the
                  // boundary's own index; with 5 items and a boundary at index 3, boundary becomes
                  // 3.
                  boundary = index + 1;
                  break;
               }
            }

            DrawerEntry entry = null;
            Object moved = this.items.get(from.position);
            if (moved instanceof DrawerEntry) {
               entry = (DrawerEntry) moved;
            }

            boolean allowed;
            // A DrawerEntry that is not freely movable may only go to positions before the last
            // boundary: with boundary 3, a target of 2 is allowed and 3 or 4 is refused. With no
            // boundary, boundary is -1, so such entries are refused everywhere, while items that
            // are not such entries are always allowed.
            if (entry != null && !entry.freelyMovable && to.position >= boundary) {
               allowed = false;
            } else {
               allowed = true;
            }

            return allowed;
         }
         default: {
            ListPosition source = (ListPosition) first;
            ListPosition target = (ListPosition) second;
            int from = source.position;
            int to = target.position;
            // Moves the item step by step by swapping it with its neighbour.
            if (from != to) {
               // Moving from 1 to 3 swaps positions 1 and 2, then 2 and 3, so the item lands at 3
               // and the two items it passed shift down by one; moving from 3 to 1 does the mirror
               // swaps.
               if (to > from) {
                  if (from < to) {
                     do {
                        Object next = this.items.get(from + 1);
                        Object current = this.items.get(from);
                        this.items.set(from + 1, current);
                        this.items.set(from, next);
                        ++from;
                     } while (from < to);
                  }
               } else if (to + 1 <= from) {
                  do {
                     --from;
                     Object previous = this.items.get(from);
                     Object current = this.items.get(from + 1);
                     this.items.set(from, current);
                     this.items.set(from + 1, previous);
                  } while (from != to);
               }
            }
            return unit;
         }
      }
   }
}
