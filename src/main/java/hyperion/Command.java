package hyperion;

/** A command that runs with what it was built with. */
public interface Command {
    void run();
}
