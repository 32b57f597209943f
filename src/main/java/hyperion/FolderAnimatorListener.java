/*
 * Animator listener for a folder's animations, where mode picks what each callback does. On end,
 * mode 0 marks the folder open and refreshes its UI; any other mode sets the folder state to 2,
 * refreshes the UI and moves focus to the first cell of the current page. On start, mode 1 stops
 * the folder icon's drawing, blocks reordering of its cell and, for icons whose container is -101,
 * attaches the cell layout's icon highlighter to the icon's cell; every other mode falls back to
 * the adapter's default.
 */
package hyperion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.android.launcher3.CellLayout;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.folder.FolderPagedView;

public final class FolderAnimatorListener extends AnimatorListenerAdapter {

    public final Folder folder;
    /**
     * Only 0 has its own case on end and only 1 on start; every other value takes the default
     * branch.
     */
    public final int mode;

    public FolderAnimatorListener(Folder folder, int index) {
        super();
        this.mode = index;
        this.folder = folder;
    }

    @Override
    public final void onAnimationEnd(final Animator o) {
        int i = this.mode;
        Folder folder = this.folder;
        switch (i) {
            case 0:
                Rect rect = Folder.TEMP_RECT;
                folder.setOpen(true);
                folder.updateUI();
                return;
            default:
                folder.state = 2;
                folder.updateUI();
                // getClass() dereferences pagedView, so a null pagedView throws here before the
                // page lookup.
                folder.pagedView.getClass();
                FolderPagedView pagedView = folder.pagedView;
                // Focus goes to the cell at column 0, row 0 of the page now shown; if that cell is
                // empty, focus stays where it was.
                CellLayout cl = (CellLayout) pagedView.getChildAt(pagedView.getCurrentPage());
                View view = cl.shortcutsAndWidgets.getChildAt(0, 0);
                if (view != null) {
                    view.requestFocus();
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(final Animator o) {
        int i = this.mode;
        switch (i) {
            case 1:
                Folder coso = this.folder;
                FolderIcon folderIcon1 = coso.folderIcon;
                folderIcon1.drawing = false;
                folderIcon1.invalidate();
                FolderIcon folderIcon2 = coso.folderIcon;
                ViewGroup.LayoutParams params = folderIcon2.getLayoutParams();
                if (params instanceof CellLayout.LayoutParams) {
                    CellLayout.LayoutParams lp = (CellLayout.LayoutParams) params;
                    // Reordering is turned off whenever the params are CellLayout params, even
                    // when the container and parent checks below fail.
                    lp.canReorder = false;
                    if (folderIcon2.mInfo.container == -101 && folderIcon2.getParent() != null) {
                        // The icon's grandparent is taken as the cell layout; if it is not a
                        // CellLayout, nothing more happens.
                        ViewParent vp = folderIcon2.getParent().getParent();
                        if (vp instanceof CellLayout) {
                            CellLayout layout = (CellLayout) vp;
                            int cellX = lp.cellX;
                            int cellY = lp.cellY;
                            View child = layout.shortcutsAndWidgets.getChildAt(cellX, cellY);
                            IconHighlighter highlighter = layout.mIconHighlighter;
                            BaseLauncher launcher = BaseLauncher.fromContext(layout.getContext());
                            highlighter.attach(launcher, child, null, child.getMeasuredWidth(), child.getPaddingTop());
                            IconHighlighter highlighter2 = layout.mIconHighlighter;
                            highlighter2.rippleColor = cellX;
                            highlighter2.cellIndex = cellY;
                            layout.invalidate();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(o);
                return;
        }
    }
}
