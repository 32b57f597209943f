package hyperion;

/** A choice of a list preference shown with its label and a composable icon before it. */
public final class ActionItem extends OptionLabel {
    public final ClickAction icon;

    public ActionItem(String label, ClickAction icon) {
        super(label);
        this.icon = icon;
    }
}
