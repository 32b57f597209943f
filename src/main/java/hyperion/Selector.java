package hyperion;

/** The key a registration (Session) is filed under. */
public class Selector {
}
