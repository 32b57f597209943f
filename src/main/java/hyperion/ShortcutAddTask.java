/*
 * Two unrelated jobs share the generic fields, and each constructor decides how they are read. The
 * form with the package set, LongSparseArray and operation list serves onInsert: it queues one
 * content-provider insert per new package at the lowest free key, up to limit, without writing to
 * db. The other form wraps a workspace cell in an IconHighlighter, and onAlarm grows it, stops the
 * current drag outline, clears the drag cell and sets drag mode 1.
 */
package hyperion;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.LongSparseArray;
import android.view.View;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Serves either as an alarm callback on a workspace cell or as a database insert callback,
 * depending on the constructor used.
 */
public final class ShortcutAddTask implements AlarmListener, DatabaseCallback {

  /**
   * The fields are typed Object because their meaning depends on the constructor. Calling a method
   * meant for the other form fails with a ClassCastException.
   */
  public final Object animator;
  public final Object target;
  public final int limit;
  public final Object workspace;
  public int nextId;

  public ShortcutAddTask(
      HashSet packageSet, LongSparseArray shortcuts, ArrayList ops, int itemId, int maxShortcuts) {
    this.target = packageSet;
    this.animator = shortcuts;
    this.workspace = ops;
    this.nextId = itemId;
    this.limit = maxShortcuts;
  }

  public ShortcutAddTask(Workspace workspace, View icon, final CellLayout commander, int screen,
      int itemId) {
    animator = new IconHighlighter();
    this.workspace = workspace;
    target = commander;
    limit = screen;
    nextId = itemId;
    // screen and itemId serve as the coordinates passed to getChildAt. They are kept in limit and
    // nextId for ShortcutRunnable in onAlarm.
    BubbleTextView cell =
        (BubbleTextView) commander.getChildAt(screen, itemId);
    ((IconHighlighter)animator).attach(
        workspace.launcher,
        icon,
        cell,
        cell.getMeasuredWidth(),
        cell.getPaddingTop());
    ((IconHighlighter)animator).visible = false;
  }

  @Override
  public long nextId() {
    // Returns the current value and then increments it, so the first call yields the itemId passed
    // in.
    return nextId++;
  }

  @Override
  public void onAlarm() {
    Workspace workspace = (Workspace) this.workspace;
    IconHighlighter animator = (IconHighlighter) this.animator;
    workspace.folderRing = animator;
    CellLayout layout = (CellLayout) target;

    // The highlighter animates to 1.2 and 1.5 before ShortcutRunnable gets the layout and the
    // saved coordinates.
    animator.animateTo(1.2F, 1.5F,
        new ShortcutRunnable(animator, layout, limit, nextId, 0),
        null);

    int current = layout.dragOutlineCurrent;
    layout.dragOutlineAnims[current].animateOut();

    int[] cell = layout.dragCell;
    // Setting both coordinates to -1 marks that no drag cell is held.
    cell[1] = -1;
    cell[0] = -1;

    workspace.setDragMode(1);
  }

  @Override
  public long onInsert(SQLiteDatabase db, ContentValues values) {
    Intent intent;
    HashSet packageSet = (HashSet) this.target;
    LongSparseArray shortcutStore = (LongSparseArray) this.animator;
    ArrayList ops = (ArrayList) this.workspace;

    if (shortcutStore.size() < limit) {
      // Add only while the store holds fewer entries than the limit.
      try {
        // An intent that cannot be parsed skips the row and returns 0, the same value as a queued
        // row.
        intent = Intent.parseUri(values.getAsString("intent"), 0);
      } catch (URISyntaxException e) {
        // Unparsable intent
        return 0;
      }
      final String pkg;
      // An explicit component's package takes precedence over the intent's package. If neither is
      // set, pkg stays null and the row is skipped.
      if (intent.getComponent() != null) {
        pkg = intent.getComponent().getPackageName();
      } else {
        pkg = intent.getPackage();
      }
      // Each package gets at most one shortcut, and later rows for it are dropped.
      if (pkg != null && !packageSet.contains(pkg)) {
        packageSet.add(pkg);
        long screenId = 0;
        // The search probes upward from key 0. With keys 0, 1 and 3 in use, screenId becomes 2.
        while (shortcutStore.get(screenId) != null) { // Find a free screen.
          screenId ++;
        }
        shortcutStore.put(screenId, intent);
        values.put("screen", screenId);
        ops.add(ContentProviderOperation
            .newInsert(FavoritesContract.CONTENT_URI)
            .withValues(values)
            .build());
      }
    }
    // The return value is always 0, because the insert is only queued in ops.
    return 0;
  }
}
