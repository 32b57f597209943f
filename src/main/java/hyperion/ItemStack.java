package hyperion;

/** The pending bring-into-view requests of a Responder; the newest is on top (the end of top). */
public final class ItemStack {
    public final RequestVector top = new RequestVector();
}
