/*
 * Callback pair: onEvent receives a drag object with options, and onFinished signals completion.
 */
package hyperion;

public interface ItemCallbacks
{
    public void onEvent(DragObject item, DragOptions callback);
    public void onFinished();
}
