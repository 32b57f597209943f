package hyperion;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An open file that several sources read at their own positions (Okio's JVM FileHandle): reads
 * seek the shared randomAccessFile under its monitor; openCount counts the open sources, and the
 * file is closed when the last one closes once mustClose is set.
 */
public final class FileHandle {
    public final RandomAccessFile randomAccessFile;
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;
    public boolean mustClose;

    public FileHandle(RandomAccessFile randomAccessFile) {
        this.randomAccessFile = randomAccessFile;
    }
}
