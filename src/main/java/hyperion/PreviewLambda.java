package hyperion;

/**
 * A click of the edit sheet's icon section that moves the section to another stage through its
 * stage setter. Kind 7 is the main row's icon-pack button: it opens the pack chooser.
 */
public final class PreviewLambda implements Task {
    public final ValueFunction setStage;
    public final int kind;

    public PreviewLambda(ValueFunction setStage, int kind) {
        this.setStage = setStage;
        this.kind = kind;
    }

    @Override
    public Object run() {
        setStage.apply(LoadStage.ICON_SELECT_ROOT);
        return UnitValue.INSTANCE;
    }
}
