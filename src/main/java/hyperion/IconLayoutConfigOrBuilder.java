package hyperion;

/** Base type of the launcher's protobuf messages and their builders (protobuf's MessageLiteOrBuilder). */
public interface IconLayoutConfigOrBuilder {
}
