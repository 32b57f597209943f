/*
 * Puts twenty one-argument conversions behind a single ValueFunction, and the kind passed to the
 * constructor chooses which one apply runs. Most convert between wrapper types and their contents.
 * Others convert between a FloatPair and one long that holds two 32-bit halves, with first in the
 * high half and second in the low half. Kinds 17 and 18 instead inflate preview views for the
 * hotseat search bar and the workspace smartspace widget. Any kind outside 0 to 18 falls through
 * to the last case, which answers true.
 */
package hyperion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import projekt.launcher.R;
import projekt.launcher.views.qsb.HotseatQsbWidget;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class ValueConverter implements ValueFunction {
    /**
     * Fixed at construction. Values 0 to 18 select their own case, and anything else, including a
     * negative value, selects invoke19.
     */
    public final int kind;
    public ValueConverter(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object apply(Object arg) {
        switch(this.kind) {
            case 0: return this.invoke0((Integer)arg);
            case 1: return this.invoke1((IntHolder)arg);
            case 2: return this.invoke2((Dp)arg);
            case 3: return this.invoke3((IntHolder)arg);
            case 4: return this.invoke4((LongHolder)arg);
            case 5: return this.invoke5((FloatPair)arg);
            case 6: return this.invoke6((LongHolderAlt)arg);
            case 7: return this.invoke7((FloatPair)arg);
            case 8: return this.invoke8((PackedFloatPair)arg);
            case 9: return this.invoke9((FloatPair)arg);
            case 10: return this.invoke10((IntPairLong)arg);
            case 11: return this.invoke11((FloatPair)arg);
            case 12: return this.invoke12((IntPairPacked)arg);
            case 13: return this.invoke13((FloatPair)arg);
            case 14: return this.invoke14((BoundsSource)arg);
            case 15: return this.invoke15((QuadValue)arg);
            case 16: return this.invoke16((IntHolder)arg);
            case 17: return this.invoke17((Context)arg);
            case 18: return this.invoke18((Context)arg);
            default: return this.invoke19((BooleanTag)arg);
        }
    }
    private Object invoke0(int v) {
        IntHolder h = new IntHolder(v);
        return h;
    }
    private int invoke1(IntHolder holder) {
        return (int) holder.value;
    }
    private IntHolder invoke2(Dp dp) {
        IntHolder h = new IntHolder(dp.value);
        return h;
    }
    private Dp invoke3(IntHolder holder) {
        Dp dp = new Dp(holder.value);
        return dp;
    }
    /**
     * Splits the long into two raw float bit patterns, the top 32 bits becoming first and the low
     * 32 bits second. For example, 0x3F80000040000000 gives first 1.0 and second 2.0.
     */
    private FloatPair invoke4(LongHolder holder) {
        long v = holder.value;
        FloatPair pair = new FloatPair(Float.intBitsToFloat((int)(v >> 32)), Float.intBitsToFloat((int)(v & 0xFFFFFFFFL)));
        return pair;
    }
    private LongHolder invoke5(FloatPair pair) {
        // The mask on the second half is needed because its int bits are sign-extended when
        // widened to long. Without it, a negative second value such as -1.0 (bits 0xBF800000)
        // would fill the first half with ones.
        long packed = (((long)Float.floatToRawIntBits(pair.first)) << 32) | (Float.floatToRawIntBits(pair.second) & 0xFFFFFFFFL);
        LongHolder h = new LongHolder(packed);
        return h;
    }
    /**
     * Uses the same bit layout as invoke4 and invoke5, only with LongHolderAlt; invoke8 and
     * invoke9 do the same for PackedFloatPair.
     */
    private FloatPair invoke6(LongHolderAlt holder) {
        long v = holder.value;
        FloatPair pair = new FloatPair(Float.intBitsToFloat((int)(v >> 32)), Float.intBitsToFloat((int)(v & 0xFFFFFFFFL)));
        return pair;
    }
    private LongHolderAlt invoke7(FloatPair pair) {
        long packed = (((long)Float.floatToRawIntBits(pair.first)) << 32) | (Float.floatToRawIntBits(pair.second) & 0xFFFFFFFFL);
        LongHolderAlt h = new LongHolderAlt(packed);
        return h;
    }
    private FloatPair invoke8(PackedFloatPair pair) {
        long v = pair.packedValue;
        FloatPair fp = new FloatPair(Float.intBitsToFloat((int)(v >> 32)), Float.intBitsToFloat((int)(v & 0xFFFFFFFFL)));
        return fp;
    }
    private PackedFloatPair invoke9(FloatPair fp) {
        long packed = (((long)Float.floatToRawIntBits(fp.first)) << 32) | (Float.floatToRawIntBits(fp.second) & 0xFFFFFFFFL);
        PackedFloatPair p = new PackedFloatPair(packed);
        return p;
    }
    private FloatPair invoke10(IntPairLong p) {
        long v = p.value;
        // Here each half holds a whole number rather than float bits: it is read as a signed int
        // and converted to float, so a low half of 0xFFFFFFFF becomes -1.0.
        FloatPair fp = new FloatPair((float)((int)(v >> 32)), (float)((int)(v & 0xFFFFFFFFL)));
        return fp;
    }
    private IntPairLong invoke11(FloatPair fp) {
        // Each coordinate is rounded to the nearest int before packing, so (2.5, -1.5) becomes (3,
        // -1). The mask keeps a negative second value from spilling into the high half.
        long packed = (((long)Math.round(fp.first)) << 32) | (Math.round(fp.second) & 0xFFFFFFFFL);
        IntPairLong p = new IntPairLong(packed);
        return p;
    }
    private FloatPair invoke12(IntPairPacked p) {
        long v = p.packedValue;
        FloatPair fp = new FloatPair((float)((int)(v >> 32)), (float)((int)(v & 0xFFFFFFFFL)));
        return fp;
    }
    private IntPairPacked invoke13(FloatPair fp) {
        int x = Math.round(fp.first);
        // Unlike invoke11, negative rounded values are clamped to 0, which makes both halves
        // non-negative so no mask is needed. For example, (-0.7, 3.4) rounds to (-1, 3) and packs
        // as (0, 3).
        if(x < 0) x = 0;
        int y = Math.round(fp.second);
        if(y < 0) y = 0;
        long packed = (((long)x) << 32) | ((long)y);
        IntPairPacked p = new IntPairPacked(packed);
        return p;
    }
    private QuadValue invoke14(BoundsSource bs) {
        // Copies the four components across in the same order, and invoke15 performs the reverse
        // copy.
        QuadValue q = new QuadValue(bs.first, bs.second, bs.third, bs.fourth);
        return q;
    }
    private BoundsSource invoke15(QuadValue q) {
        BoundsSource b = new BoundsSource(q.first, q.second, q.third, q.fourth);
        return b;
    }
    private float invoke16(IntHolder holder) {
        // Returns value converted to float, whereas invoke1 casts it to int.
        return holder.value;
    }
    private View invoke17(Context context) {
        // The outer container is returned even when the search bar cannot be inflated or found, in
        // which case it is left without a working widget.
        View view = View.inflate(context, R.layout.widget_preview_container, null);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.widget_preview_container);
        // The provider may return null, and then no search bar layout is added to the container.
        LayoutInflater inflater = LayoutInflaterProvider.getXmlLayoutInflater();
        View inflated = null;
        if(inflater != null) {
            inflated = inflater.inflate(R.layout.search_container_hotseat, container, true);
        }
        HotseatQsbWidget widget = null;
        if(inflated != null) {
            widget = (HotseatQsbWidget) inflated.findViewById(R.id.search_container_hotseat_google);
        }
        if(widget != null) {
            widget.init();
        }
        // previewMode is set only after init has run, and only when the search widget was found.
        if(widget != null) {
            widget.previewMode = true;
        }
        return view;
    }
    private View invoke18(Context context) {
        View view = View.inflate(context, R.layout.widget_preview_container, null);
        LinearLayout container = (LinearLayout) view.findViewById(R.id.widget_preview_container);
        LayoutInflater inflater = LayoutInflaterProvider.getXmlLayoutInflater();
        if(inflater != null) {
            View v1 = inflater.inflate(R.layout.search_container_workspace, container, true);
            if(v1 != null) {
                View v = v1.findViewById(R.id.search_container_workspace);
                if(v != null) {
                    // The smartspace view is marked as a preview before it is refreshed and made
                    // interactive. If the inflater, the inflated layout or the view lookup is
                    // null, the bare container is returned instead.
                    SmartspaceView view2 = (SmartspaceView) v;
                    view2.previewEnabled = true;
                    view2.refreshSmartspace();
                    view2.setInteractive(true);
                    return view;
                }
            }
        }
        return view;
    }
    private Boolean invoke19(BooleanTag tag) {
        // Answers true whatever tag is passed.
        Boolean result = Boolean.TRUE;
        return result;
    }
}
