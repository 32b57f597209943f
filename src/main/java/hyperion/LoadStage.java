package hyperion;

/**
 * The stages of the edit sheet's icon section: the main row, the icon-pack chooser, and the
 * chosen pack's icons. IconPackRow and the back handler branch on the ordinal.
 */
public enum LoadStage {
    MAIN,
    ICON_SELECT_ROOT,
    ICON_PACK_CHOOSER
}
