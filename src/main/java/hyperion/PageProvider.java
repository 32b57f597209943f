package hyperion;

import java.util.List;

/** Gives the items of the page after the one at index (null: no current page); LauncherTask case 12. */
public interface PageProvider {
    List filter(Integer index);
}
