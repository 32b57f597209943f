package hyperion;

import android.os.Handler;

/** Something that flushes pending work on its handler's thread: prepare readies it, getHandler is that thread's handler. */
public interface FrameScheduler {
    void prepare();

    Handler getHandler();
}
