package hyperion;

/** What a registration (Session) hands its values to. */
public class Target {
}
