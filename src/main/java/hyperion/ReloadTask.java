package hyperion;

/**
 * Reloads a list (kind 18: the icon pack picker, after a pack was chosen or the market entry
 * tapped): its items are read again and its rows redrawn. Run later as a Runnable or at once.
 */
public final class ReloadTask implements Runnable {
    public final int kind;
    public final Object target;

    public ReloadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        reload();
    }

    public void reload() {
        IconPackAdapter adapter = (IconPackAdapter) target;
        adapter.reloadItems();
        adapter.notifyDataSetChanged();
    }
}
