package hyperion;

/** Moves a list or pager to a position. */
public interface PositionController {
    void setPosition(int position);
}
