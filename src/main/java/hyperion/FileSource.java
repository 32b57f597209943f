/*
 * Reads a shared random-access file into okio buffers from a starting offset that advances after
 * each read. Each read seeks and reads while holding the handle's monitor. Close decrements the
 * handle's open count under its lock and closes the file only for the last source, and only when
 * the handle requires it.
 */
package hyperion;

import java.io.IOException;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class FileSource implements Source2, Source {
    public final FileHandle file;
    public long position;
    public boolean closed;

    public FileSource(FileHandle file, long position) {
        this.file = file;
        this.position = position;
    }

    @Override public long read(Buffer sink, long byteCount) {
        try {
            if (closed) {
                ArgumentChecks.failState("closed");
                return 0L;
            }

            FileHandle file = this.file;
            long position = this.position;
            if (byteCount < 0) {
                ArgumentChecks.failArgument("byteCount < 0: " + byteCount);
                return 0L;
            }

            long currentPosition = position;
            long finalPosition = currentPosition + byteCount;
            boolean exhausted = false;
            while (currentPosition < finalPosition) {
                Segment tail = sink.writableSegment$okio(1);
                byte[] data = tail.data;
                int limit = tail.limit;
                // Reads at most the room left in the 8192-byte segment: with limit 8000 and 1000
                // bytes wanted, only 192 are read on this pass.
                int toRead = (int) Math.min(finalPosition - currentPosition, 8192 - limit);

                int bytesRead;
                // Seek and read share one RandomAccessFile, so they run under the handle's monitor
                // to keep other sources from moving the file pointer in between.
                synchronized (file) {
                    file.randomAccessFile.seek(currentPosition);
                    bytesRead = 0;
                    while (bytesRead < toRead) {
                        int result = file.randomAccessFile.read(data, limit + bytesRead, toRead - bytesRead);
                        if (result == -1) {
                            if (bytesRead == 0) bytesRead = -1;
                            break;
                        }
                        bytesRead += result;
                    }
                }
                if (bytesRead == -1) {
                    // An empty tail segment is removed and recycled so the sink keeps no empty
                    // segment.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    // Nothing at all was read: report the end of the file.
                    exhausted = position == currentPosition;
                    break;
                }

                tail.limit += bytesRead;
                currentPosition += bytesRead;
                sink.setSize$okio(sink.size() + bytesRead);
            }

            // Example: starting at 100 and reaching end of file after 300 bytes returns 300 and
            // moves position to 400; hitting end of file at once returns -1 and leaves position
            // unchanged.
            long bytesRead = exhausted ? -1L : currentPosition - position;
            if (bytesRead != -1) this.position += bytesRead;
            return bytesRead;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override public void close() throws IOException {
        FileHandle file = this.file;
        // Repeated close calls return early, so the open count drops once per source.
        if (closed) return;
        closed = true;
        boolean tryCloseFile;
        file.lock.lock();
        try {
            // The file closes only when this was the last open source and the handle is marked to
            // close.
            tryCloseFile = --file.openCount == 0 && file.mustClose;
        } finally {
            file.lock.unlock();
        }
        if (tryCloseFile) {
            synchronized (file) {
                file.randomAccessFile.close();
            }
        }
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
