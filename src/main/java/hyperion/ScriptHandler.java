package hyperion;

/** Where an applied operation's failure is reported from (Compose runtime's OperationErrorContext). */
public interface ScriptHandler {
}
