package hyperion;

/** Draw blocks that only draw the content; the tag selects the body. */
public final class ContentDrawAction {
    public final int tag;

    public ContentDrawAction(int tag) {
        this.tag = tag;
    }
}
