package hyperion;

/**
 * The icon-pack chooser's pick: kind 2 stores the chosen pack's package name in the package state
 * and moves the icon section on to that pack's icons.
 */
public final class SelectLambda implements ValueFunction {
    public final ValueFunction setStage;
    public final MutableValue packageState;
    public final int kind;

    public SelectLambda(ValueFunction setStage, MutableValue packageState, int kind) {
        this.setStage = setStage;
        this.packageState = packageState;
        this.kind = kind;
    }

    @Override
    public Object apply(Object packageName) {
        packageState.setValue(packageName);
        setStage.apply(LoadStage.ICON_PACK_CHOOSER);
        return UnitValue.INSTANCE;
    }
}
