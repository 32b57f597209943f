package hyperion;

/** The client a log request comes from (ClientDetailsImpl holds its fields). */
public abstract class ClientDetails {
}
