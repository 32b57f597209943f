package hyperion;

/** The effect an inserted item is shown with, handed on to the callbacks as it is. */
public class HostEffect {
}
