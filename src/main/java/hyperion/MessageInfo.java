package hyperion;

/** The schema info of a protobuf message class (protobuf's MessageInfo). */
public interface MessageInfo {
}
