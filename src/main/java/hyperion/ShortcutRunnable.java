package hyperion;

import com.android.launcher3.CellLayout;

/**
 * Kind 0: hands the drawing of a folder highlight to a page, at a cell (Launcher3's
 * PreviewBackground.delegateDrawing); the page then draws it until it is removed again.
 */
public final class ShortcutRunnable implements Runnable {
    public final IconHighlighter highlighter;
    public final CellLayout layout;
    public final int cellX;
    public final int cellY;
    public final int kind;

    public ShortcutRunnable(IconHighlighter highlighter, CellLayout layout, int cellX, int cellY, int kind) {
        this.highlighter = highlighter;
        this.layout = layout;
        this.cellX = cellX;
        this.cellY = cellY;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (highlighter.cellLayout != layout) {
            layout.folderRings.add(highlighter);
        }
        highlighter.cellLayout = layout;
        // The cell it is drawn at, as FolderAnimatorListener sets them.
        highlighter.rippleColor = cellX;
        highlighter.cellIndex = cellY;
        highlighter.invalidateViews();
    }
}
