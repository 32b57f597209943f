package hyperion;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

/** Encoded sizes of tags, varints and bytes fields, computed by protobuf's CodedOutputStream. */
public final class OutputSizes {

    private OutputSizes() {
    }

    public static int tagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int varint32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int bytesFieldSize(int fieldNumber, ByteString value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value);
    }
}
