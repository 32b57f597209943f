package hyperion;

/** Runs units of work one at a time, as critical sections, and returns their results. */
public interface MainHandler {
    Object post(UnitOfWork work);
}
