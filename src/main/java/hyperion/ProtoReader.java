package hyperion;

import java.io.IOException;

public abstract class ProtoReader {
    public int recursionDepth;
    public ReaderSource reader;

    public abstract void setRecursionLimit2(int recursionDepth);

    public abstract int getLastTag();

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readInt64();

    public abstract int readInt32();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract boolean readBool() throws InvalidMessageException;

    public abstract String readString() throws InvalidMessageException;

    public abstract String readStringRequireUtf8() throws InvalidMessageException;

    public abstract int readEnum();

    public abstract int readUInt32();

    public abstract int readSInt32();

    public abstract long readSInt64();

    public abstract com.google.protobuf.ByteString newMessage();

    public abstract int readTag();

    public abstract boolean isAtEnd();

    public abstract boolean skipField(int tag) throws IOException;

    public abstract void setSizeLimit(int limit) throws InvalidMessageException;

    public abstract int pushLimit(int byteLimit) throws InvalidMessageException;

    public abstract long readRawVarint64();

    public abstract int getBytesUntilLimit();

    /**
     * Skips fields until readTag returns 0 or skipField returns false.
     */
    public final void skipMessage() throws IOException {
        boolean visitFieldResult;
        do {
            int tag = readTag();
            if (tag != 0) {
                int i = recursionDepth;
                // Nesting is capped at 100 levels. The depth is raised before skipField, so fields
                // nested inside this one count toward the cap.
                if (i >= 100) {
                    throw new InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                recursionDepth = i + 1;
                visitFieldResult = skipField(tag);
                // Lowered only after a normal return, so an exception from skipField leaves the
                // depth one level higher.
                recursionDepth--;
            } else {
                return;
            }
        } while (visitFieldResult);
    }
}
