/*
 * A fixed 8192-byte chunk of a buffer, in which the bytes between pos and limit are readable.
 * Segments link into a circular doubly linked list through next and prev. writeTo moves bytes from
 * this segment into a sink it owns, compacting the sink first when its tail lacks room. share
 * returns a second segment over the same array and marks both as shared, which stops compaction
 * from moving their bytes.
 */
package hyperion;

/**
 * 缓冲区中的一个分段，分段之间以双向链表相连。
 */
public final class Segment {
    public final byte[] data;

    /**
     * 下一个要读取的字节在此段中的索引。
     */
    public int pos;

    /**
     * 下一个要写入的字节的索引在此段中。
     */
    public int limit;

    /**
     * 如果其他分段使用相同的字节数组，则为 {@code true}。
     */
    public boolean shared;

    /**
     * 如果此分段拥有其 {@code data} 数组并可以向其写入，则为 {@code true}。
     */
    public final boolean owner;

    /**
     * 链表中的下一个分段。
     */
    public Segment next;

    /**
     * 链表中的上一个分段。
     */
    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Segments built this way never own their array, so writeTo refuses them as a sink.
     */
    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * 将 {@code byteCount} 个字节从此分段移动到 {@code sink}。
     * 如果 {@code sink} 的空间不足，则先压缩 {@code sink} 中的数据。
     */
    public final void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) {
            Logger.fail("only owner can write");
            return;
        }

        byte[] sinkData = sink.data;

        // For example, with sink pos 3000, limit 8000 and byteCount 1000: 9000 exceeds 8192, but
        // 8000+1000-3000 = 6000 fits. Compaction sets limit to 5000 and pos to 0, so the copy
        // lands at 5000.
        if (sink.limit + byteCount > 8192) {
            // 需要压扁
            if (sink.shared) {
                Errors.bufferOverflow();
                return;
            }
            if (sink.limit + byteCount - sink.pos > 8192) {
                Errors.bufferOverflow(); // 尺寸不足，即使压扁
                return;
            }
            // 压扁
            ByteArrays.copyTo(sinkData, sinkData, sink.pos, sink.limit);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        // This segment's limit is not checked, so callers must pass a byteCount no larger than
        // limit - pos. Advancing pos afterwards consumes the moved bytes here.
        System.arraycopy(data, pos, sinkData, sink.limit, pos + byteCount - pos);
        sink.limit += byteCount;
        pos += byteCount;
    }

    /**
     * 返回共享此分段字节的新分段。
     */
    public final Segment share() {
        shared = true;
        return new Segment(data, pos, limit, true);
    }

    /**
     * 从双向链表中删除此分段并返回下一个分段（如果下一个分段就是此分段，则返回 null）。
     */
    public final Segment pop() {
        // In a one-element ring next is this, so null tells the caller the list is now empty.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;

        return result;
    }

    /**
     * 在此分段后插入 {@code segment}。
     */
    public final void push(Segment segment) {
        // This segment must already be linked with a non-null next, as in a circular list where a
        // lone segment points to itself.
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
    }
}
