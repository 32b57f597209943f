package hyperion;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedDataInput
{
    public SeekableByteOrderedInputStream(InputStream inputStream)
    {
        super(inputStream);

        //seeking backwards relies on mark/reset
        if(!inputStream.markSupported())
        {
            Logger.error("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }

        // Marking at position zero with the largest read limit lets skipBytes rewind to the start
        // however far reading has gone.
        this.inputStream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedInputStream(byte[] data)
    {
        super(data);

        inputStream.mark(Integer.MAX_VALUE);
    }

    public final void skipBytes(long totalBytesLong) throws IOException
    {
        //rewinds to the mark if the target lies behind the current offset, else skips relative to it
        if(offset > totalBytesLong)
        {
            offset = 0;
            inputStream.reset();
        }
        else
        {
            // The argument is an absolute offset: at offset 10, target 25 skips 15, while target 4
            // resets to 0 and skips 4.
            totalBytesLong -= offset;
        }

        int totalBytes = (int) totalBytesLong;

        skipFully(totalBytes);
    }
}
