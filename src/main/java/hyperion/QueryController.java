package hyperion;

/**
 * Launcher3's back-key listener of an ExtendedEditText: the drawer's search field asks it on
 * the back key whether it took the key (an empty query is cleared and the field left).
 */
public interface QueryController {
    boolean clearQuery();
}
