/*
 * Answers every event by posting code 8 with a null payload to the sink.
 */
package hyperion;

public final class NullEventHandler extends EventHandler
{
    @Override
    public final void handleEvent(final EventSink sink) {
        sink.post(8, null);
    }
}
