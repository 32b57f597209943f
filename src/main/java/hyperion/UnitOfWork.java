package hyperion;

/** A piece of work run as one critical section (MainHandler.post); returns its result. */
public interface UnitOfWork {
    Object execute();
}
