/*
 * Places a child Placeable in the top-start corner of a box during layout. The box is width by
 * height, and the child's size is packedSize; only the horizontal offset depends on layout
 * direction.
 */
package hyperion;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

public final class MirroredOffsetFunction extends FunctionBase implements Action1 {
	public final long packedSize;
	public final int width, height;
	public final MeasureFactory host;
	public final Placeable target;
	
	public MirroredOffsetFunction(OffsetScope scope, long packedSize, int width, int height, MeasureFactory host, Placeable timeline) {
		super(1);
		this.packedSize = packedSize;
		this.width = width;
		this.height = height;
		this.host = host;
		this.target = timeline;
	}
	
	@Override
	public final Object apply(Object receiver) {
		Placeable.PlacementScope bounds = (Placeable.PlacementScope) receiver;
		
		long addend = ((long) width) << 32 | height & 0xffffffffL;
		
		LayoutDirection direction = host.getLayoutDirection();
		long size = packedSize;
		float xDifference = ((int) (addend >> 32) - (int) (size >> 32)) / 2f;
		float yDifference = ((int) (addend & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2f;
		// Left-to-right gives bias -1 and x 0; right-to-left gives 1, so x is the whole width gap:
		// a box 100 wide and a child 40 wide give x = round(2 * 30) = 60.
		float horizontalBias = direction == LayoutDirection.Ltr ? -1f : -1f * -1f;
		// The vertical bias is fixed at -1, so y is always 0.
		float y = (1f + -1f) * yDifference;
		int x = Math.round((horizontalBias + 1f) * xDifference);
		// x goes into the high 32 bits, y into the low 32 bits
		long delta = Math.round(y) & 0xffffffffL | (long) x << 32;
		
		bounds.place(target, (int) (delta >> 32), (int) delta, 0f);
		
		return UnitValue.INSTANCE;
	}
}
