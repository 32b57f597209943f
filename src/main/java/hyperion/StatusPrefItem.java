package hyperion;

/**
 * A settings row that shows a status (its summary) and runs a task when clicked; the
 * notification dots row (IconPackListener.createPreference).
 */
public final class StatusPrefItem extends BasePreference {
    public final String title;
    public final String summary;
    public final Task onClick;

    public StatusPrefItem(String title, String summary, Task onClick) {
        this.title = title;
        this.summary = summary;
        this.onClick = onClick;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isSupreme() {
        return false;
    }
}
