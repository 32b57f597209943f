/*
 * Immutable slider setting: value holder, title, three flags, a change callback, a label
 * formatter, an integer range and a unit suffix. The constructor decodes its flag bits, and
 * equals, hashCode and toString each cover all nine stored fields.
 */
package hyperion;

public final class SliderPreference extends BasePreference {
    public final String title;
    public final UnaryFunction onValueChanged;
    public final ValueHolder pref;
    public final LabelFormatter valueToLabel;
    public final IntRange valueRange;
    public final String unit;

    @Override // hyperion.BasePreference
    public final String getTitle() {
        return this.title;
    }

    @Override // hyperion.BasePreference
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // hyperion.BasePreference
    public final boolean isSupreme() {
        return this.supreme;
    }
    public final boolean enabled, visible, supreme;

    @Override // hyperion.BasePreference
    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Bit 16 forces enabled and bit 32 forces visible to true regardless of z and z2; supreme is
     * true only when bit 64 is clear; bit 1024 makes the unit empty instead of "%". For i = 16:
     * enabled true, visible z2, supreme true, unit "%".
     */
    public SliderPreference(ValueHolder valueHolder, String str, boolean z, boolean z2, IntRange intRange, int i) {
        // The callback and label formatter are fixed instances, never taken from the caller.
        SwitchMapper switchMapper = new SwitchMapper(29);
        ValueLabelLambda valueLabelLambda = new ValueLabelLambda(0);
        boolean z3 = (i & 16) != 0 ? true : z;
        boolean z4 = (i & 32) != 0 ? true : z2;
        boolean z5 = (i & 64) == 0;
        String str2 = (i & 1024) != 0 ? "" : "%";
        this.pref = valueHolder;
        this.title = str;
        this.enabled = z3;
        this.visible = z4;
        this.supreme = z5;
        this.onValueChanged = switchMapper;
        this.valueToLabel = valueLabelLambda;
        this.valueRange = intRange;
        this.unit = str2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SliderPreference) {
                SliderPreference sliderPreference = (SliderPreference) obj;
                // Booleans compare directly; every object field goes through
                // ColorUtil.equalsNullable.
                return ColorUtil.equalsNullable(this.pref, sliderPreference.pref) && ColorUtil.equalsNullable(this.title, sliderPreference.title) && this.enabled == sliderPreference.enabled && this.visible == sliderPreference.visible && this.supreme == sliderPreference.supreme && ColorUtil.equalsNullable(this.onValueChanged, sliderPreference.onValueChanged) && ColorUtil.equalsNullable(this.valueToLabel, sliderPreference.valueToLabel) && ColorUtil.equalsNullable(this.valueRange, sliderPreference.valueRange) && ColorUtil.equalsNullable(this.unit, sliderPreference.unit);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds fields in with multiplier 31, booleans as 1231 or 1237 like Boolean.hashCode;
        // title and pref enter first through MiscUtils.combineStringHash, unit last.
        return this.unit.hashCode() + ((this.valueRange.hashCode() + ((this.valueToLabel.hashCode() + ((this.onValueChanged.hashCode() + ((((MiscUtils.combineStringHash(this.title, this.pref.hashCode() * 31, 29791) + (this.enabled ? 1231 : 1237)) * 31 + (this.visible ? 1231 : 1237)) * 31 + (this.supreme ? 1231 : 1237)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SliderPreference(pref=");
        sb.append(this.pref);
        sb.append(", title=");
        sb.append(this.title);
        // summary and icon are printed as literal null; the class stores no such fields.
        sb.append(", summary=null, icon=null, enabled=");
        sb.append(this.enabled);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", supreme=");
        sb.append(this.supreme);
        sb.append(", onValueChanged=");
        sb.append(this.onValueChanged);
        sb.append(", valueToLabel=");
        sb.append(this.valueToLabel);
        sb.append(", valueRange=");
        sb.append(this.valueRange);
        sb.append(", unit=");
        // Appends unit and the closing parenthesis, then builds the string.
        return IntrinsicDelegates.appendAndBuild(sb, this.unit, ')');
    }
}
