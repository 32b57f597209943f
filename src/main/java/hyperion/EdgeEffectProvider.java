/*
 * Supplies the EdgeEffect a RecyclerView draws when overscrolled in a given direction.
 */
package hyperion;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectProvider {

  public abstract EdgeEffect createEdgeEffect(RecyclerView recyclerView, int direction);
}
