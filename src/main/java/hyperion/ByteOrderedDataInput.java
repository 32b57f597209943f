package hyperion;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A data stream over image bytes that counts how far it has read (offset); the base of
 * SeekableByteOrderedInputStream, which rewinds it through mark/reset.
 */
public class ByteOrderedDataInput
{
    protected final DataInputStream inputStream;

    protected int offset;

    public ByteOrderedDataInput(InputStream inputStream)
    {
        this.inputStream = new DataInputStream(inputStream);
    }

    public ByteOrderedDataInput(byte[] data)
    {
        this(new ByteArrayInputStream(data));
    }

    /** Skips exactly totalBytes bytes, reading them where the stream can't skip. */
    public void skipFully(int totalBytes) throws IOException
    {
        int skipped = 0;
        byte[] buffer = null;

        while(skipped < totalBytes)
        {
            int count = (int) inputStream.skip(totalBytes - skipped);

            if(count <= 0)
            {
                if(buffer == null)
                {
                    buffer = new byte[8192];
                }

                count = inputStream.read(buffer, 0, Math.min(buffer.length, totalBytes - skipped));

                if(count == -1)
                {
                    throw new EOFException("Reached EOF while skipping " + totalBytes + " bytes.");
                }
            }

            skipped += count;
        }

        offset += skipped;
    }
}
