package hyperion;

/** One entry of a row's dropdown menu: its label and what a tap on it runs. */
public final class MenuEntry {
    public final String label;
    public final Task onClick;

    public MenuEntry(String label, Task onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
