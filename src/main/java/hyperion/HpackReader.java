/*
 * Decodes HPACK-style header data from a buffered byte source. readInt parses prefix-encoded
 * integers, readByteString reads length-prefixed strings that may be Huffman-coded, and
 * insertEntry, evictEntries and getHeaderName keep a dynamic table within a byte budget. The table
 * array fills from its end toward index 0, so headerIndex sits one slot below the newest entry,
 * and headerCount and tableByteCount move together with it. A second constructor stores launcher
 * workspace drag values in the same fields, and onAlarm reads them to locate a target cell and
 * update the workspace drag state.
 */
package hyperion;

import android.view.View;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader implements AlarmListener {
    public int headerCount;
    public int headerIndex;
    /**
     * Byte budget for the dynamic table; an entry larger than this empties the table instead of
     * being stored.
     */
    public int maxTableSize = 4096;
    public int tableByteCount;
    public Object workspace;
    public final Object headerList;
    public final Object source;

    /**
     * Starts with an eight-slot table and headerIndex at its last slot, so the first insert lands
     * at index 7.
     */
    public HpackReader(ByteSource byteSource) {
        this.headerList = new ArrayList<>();
        this.source = new BufferedSource(byteSource);
        this.workspace = new HeaderEntry[8];
        this.headerIndex = 7;
    }

    /**
     * Stores drag-related values in the header fields: the workspace, four integers in
     * maxTableSize, headerIndex, headerCount and tableByteCount, the dragged view as source and
     * the drag object as headerList.
     */
    public HpackReader(Workspace workspace, int maxTableSize, int secondLaunchOrigin, int headerCount, int tableByteCount, DragObject dragObject, View view) {
        this.workspace = workspace;
        this.maxTableSize = maxTableSize;
        this.headerIndex = secondLaunchOrigin;
        this.headerCount = headerCount;
        this.tableByteCount = tableByteCount;
        this.source = view;
        this.headerList = dragObject;
    }

    public final ByteString readByteString() {
        BufferedSource bufferedSource = (BufferedSource) this.source;
        byte firstByte = bufferedSource.readByte();
        byte[] emptyBytes = ByteArrays.EMPTY;
        // The high bit of the length prefix marks a Huffman-encoded string.
        boolean huffmanEncoded = (firstByte & 128) == 128;
        // The length uses a 7-bit prefix, so lengths of 127 or more continue in the following
        // bytes through readInt.
        long length = readInt(firstByte & 255, 127);
        if (!huffmanEncoded) {
            return bufferedSource.readByteString(length);
        }
        Buffer2 buffer = new Buffer2();
        HuffmanNode root = HuffmanTable.ROOT;
        HuffmanNode node = root;
        int bitCount = 0;
        int accumulator = 0;
        // Each input byte is appended to the accumulator, and only its low bitCount bits are still
        // unread, so bits shifted out of the top of the int do not matter.
        for (long j = 0; j < length; j++) {
            byte nextByte = bufferedSource.readByte();
            byte[] loopEmptyBytes = ByteArrays.EMPTY;
            accumulator = (accumulator << 8) | (nextByte & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                // Looks up the next eight unread bits. A leaf consumes only its own bit count and
                // leaves the rest for the next symbol, while an inner node consumes all eight and
                // descends.
                node = ((HuffmanNode[]) node.children)[(accumulator >>> (bitCount - 8)) & 255];
                if ((HuffmanNode[]) node.children == null) {
                    buffer.write(node.symbol);
                    bitCount -= node.bits;
                    node = root;
                } else {
                    bitCount -= 8;
                }
            }
        }
        // With fewer than eight bits left, the remainder is left-aligned into a byte and decoded
        // only while it reaches a leaf whose code fits in the bits left; anything else is dropped
        // as padding.
        while (bitCount > 0) {
            HuffmanNode next = ((HuffmanNode[]) node.children)[(accumulator << (8 - bitCount)) & 255];
            if ((HuffmanNode[]) next.children != null || next.bits > bitCount) {
                break;
            }
            buffer.write(next.symbol);
            bitCount -= next.bits;
            node = root;
        }
        return buffer.readByteString(buffer.size);
    }

    public final void insertEntry(HeaderEntry headerEntry) {
        ((ArrayList) this.headerList).add(headerEntry);
        int entrySize = headerEntry.size;
        int limit = this.maxTableSize;
        int unusedShift = 3 >> 0;
        // Example: with a limit of 4096, a 5000-byte entry clears every slot and resets the index
        // and counters, so the table ends up empty.
        if (entrySize > limit) {
            ArrayUtils.fill((HeaderEntry[]) this.workspace, null);
            this.headerIndex = ((HeaderEntry[]) this.workspace).length - 1;
            this.headerCount = 0;
            this.tableByteCount = 0;
            return;
        }
        // Frees just enough bytes for the new entry to fit within the limit; a shortfall of zero
        // or less evicts nothing.
        evictEntries((this.tableByteCount + entrySize) - limit);
        int newCount = this.headerCount + 1;
        HeaderEntry[] table = (HeaderEntry[]) this.workspace;
        // When full, the old entries are copied into the upper half of an array twice the size,
        // and headerIndex becomes the old length minus one; e.g. eight entries in 8 slots move to
        // 8..15 and the next insert goes to slot 7.
        if (newCount > table.length) {
            HeaderEntry[] doubled = new HeaderEntry[table.length * 2];
            System.arraycopy(table, 0, doubled, table.length, table.length);
            this.headerIndex = ((HeaderEntry[]) this.workspace).length - 1;
            this.workspace = doubled;
        }
        // Writes at the free slot and then steps headerIndex down, keeping it one below the newest
        // entry.
        int index = this.headerIndex;
        this.headerIndex = index - 1;
        ((HeaderEntry[]) this.workspace)[index] = headerEntry;
        this.headerCount++;
        this.tableByteCount += entrySize;
    }

    /**
     * Removes the oldest entries, which sit at the array's end, walking downward until enough
     * bytes are freed, and returns how many it removed.
     */
    public final int evictEntries(int bytesToFree) {
        if (bytesToFree > 0) {
            int length = ((HeaderEntry[]) this.workspace).length - 1;
            int remaining = bytesToFree;
            int evicted = 0;
            int nextIndex;
            while (true) {
                nextIndex = this.headerIndex;
                if (length < nextIndex || remaining <= 0) {
                    break;
                }
                int size = ((HeaderEntry[]) this.workspace)[length].size;
                remaining -= size;
                this.tableByteCount -= size;
                this.headerCount--;
                evicted++;
                length--;
            }
            HeaderEntry[] table = (HeaderEntry[]) this.workspace;
            int from = nextIndex + 1;
            // Shifts the surviving entries up by the eviction count so they stay against the
            // array's end. Example: entries of 32, 40 and 50 bytes in slots 5..7, with headerIndex
            // 4, and 60 bytes to free: slots 7 and 6 go, the entry in slot 5 moves to 7 and
            // headerIndex becomes 6.
            System.arraycopy(table, from, table, from + evicted, this.headerCount);
            int updated = this.headerIndex + evicted;
            this.headerIndex = updated;
            return evicted;
        }
        return 0;
    }

    // Reads a prefix-encoded integer, continuing in 7-bit groups when the prefix is saturated.
    public final int readInt(int firstByte, int prefixMax) {
        int prefix = firstByte & prefixMax;
        // Example with prefixMax 31: a masked prefix of 10 is returned at once, while 31 means
        // more bytes follow.
        if (prefix < prefixMax) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte nextByte = ((BufferedSource) this.source).readByte();
            byte[] emptyBytes = ByteArrays.EMPTY;
            int mask = 255;
            int unsigned = nextByte & 255;
            if ((nextByte & 128) != 0) {
                mask = 127;
            }
            if ((nextByte & 128) == 0) {
                return (unsigned << shift) + prefixMax;
            }
            // Each continuation byte adds its low seven bits at a growing shift. Example:
            // prefixMax 127 with bytes 0x81 then 0x01 gives 127 + 1 = 128, then 128 + (1 << 7) =
            // 256.
            prefixMax += (nextByte & mask) << shift;
            shift += 7;
        }
    }

    @Override
    public final void onAlarm() {
        // resultSpan receives two values from the second cell-layout call, which are compared
        // afterwards with headerCount and tableByteCount.
        int[] resultSpan = new int[2];
        Workspace workspace = (Workspace) this.workspace;
        float[] center = workspace.i6jGaVZLPuUpJFSliyoEYKolNSF;
        int centerX = (int) center[0];
        int centerY = (int) center[1];
        int tableSize = this.maxTableSize;
        int index = this.headerIndex;
        // maxTableSize and headerIndex are passed as both pairs of integer arguments, together
        // with the workspace's previous result array.
        int[] nearest = workspace.C3pqxaB8XCoM.imPx7aqbKxog(centerX, centerY, tableSize, index, tableSize, index, false, workspace.wpdIllp9d5v56v6, null);
        workspace.wpdIllp9d5v56v6 = nearest;
        workspace.FVCSBwbIMmtkmi9 = nearest[0];
        workspace.l7DEQPMEQ4L4znNKeWN2O3POUC = nearest[1];
        CellLayout cellLayout = workspace.C3pqxaB8XCoM;
        float[] currentCenter = workspace.i6jGaVZLPuUpJFSliyoEYKolNSF;
        int currentX = (int) currentCenter[0];
        int currentY = (int) currentCenter[1];
        int currentTableSize = this.maxTableSize;
        int currentIndex = this.headerIndex;
        int count = this.headerCount;
        int byteCount = this.tableByteCount;
        Object child = this.source;
        int[] target = cellLayout.iIM0L5Hrul(currentX, currentY, currentTableSize, currentIndex, count, byteCount, (View) child, nearest, resultSpan, 1);
        workspace.wpdIllp9d5v56v6 = target;
        // A target with both coordinates non-negative sets drag mode 3; otherwise another
        // cell-layout method is called.
        if (target[0] >= 0 && target[1] >= 0) {
            workspace.setDragMode(3);
        } else {
            workspace.C3pqxaB8XCoM.AfoY8qZdpezsC();
        }
        // changed is true when either returned value differs from headerCount or tableByteCount.
        boolean changed = (this.headerCount != resultSpan[0]) || (this.tableByteCount != resultSpan[1]);
        workspace.C3pqxaB8XCoM.iy7EVx5K1nqKV1RdCWV9598(
                (View) child,
                workspace.rWfW5Lh8cI2yNcqIVJuEdM,
                workspace.wpdIllp9d5v56v6[0],
                workspace.wpdIllp9d5v56v6[1],
                resultSpan[0],
                resultSpan[1],
                changed,
                (DragObject) this.headerList);
    }

    /**
     * Indices inside the static table return its names directly. Larger ones map into the dynamic
     * table, where offset 0 is the newest entry at headerIndex + 1; with a static table of length
     * L, index L + 1 reads slot headerIndex + 2. Slots out of range raise an IOException reporting
     * index + 1.
     */
    public final ByteString getHeaderName(int index) throws IOException {
        if (index >= 0) {
            HeaderEntry[] staticEntries = StaticTable.entries;
            if (index <= staticEntries.length - 1) {
                return staticEntries[index].name;
            }
        }
        int dynamicOffset = index - StaticTable.entries.length;
        int slot = this.headerIndex + 1 + dynamicOffset;
        if (slot >= 0) {
            HeaderEntry[] table = (HeaderEntry[]) this.workspace;
            if (slot < table.length) {
                return table[slot].name;
            }
        }
        throw new IOException("Header index too large " + (index + 1));
    }
}
