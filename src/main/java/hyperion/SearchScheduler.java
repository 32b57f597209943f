package hyperion;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import com.android.launcher3.AppInfo;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The drawer search's thread (Launcher3's search algorithm): message 100 on handler carries a
 * SearchRequest; AppSearchTask matches its query against the apps on the model's worker, and the
 * keys found go back to the main thread (message 200) to the request's host, unless the search
 * was cancelled since.
 */
public final class SearchScheduler implements Handler.Callback {
    private static HandlerThread thread;

    public final Context context;
    public final Handler handler;
    public final Handler uiHandler;
    private boolean interruptActiveRequests;

    public SearchScheduler(Context context) {
        this.context = context;
        uiHandler = new Handler(Looper.getMainLooper(), this);
        if (thread == null) {
            thread = new HandlerThread("search-thread", Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
        }
        handler = new Handler(thread.getLooper(), this);
    }

    /** Drops a queued search; when the query became empty, also a result not yet delivered. */
    public void setQueryEmpty(boolean queryEmpty) {
        interruptActiveRequests = queryEmpty;
        handler.removeMessages(100);
        if (queryEmpty) {
            uiHandler.removeMessages(200);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        SearchRequest request = (SearchRequest) message.obj;
        switch (message.what) {
            case 100:
                AppSearchTask task = new AppSearchTask(request.query);
                LauncherAppState.getInstance(context).appsChangeReceiver.enqueueTask(task);
                try {
                    for (Object app : (List) AppSearchTask.getTask(task).get(5, TimeUnit.SECONDS)) {
                        request.apps.add(new PackageUserKey(((AppInfo) app).componentName, ((AppInfo) app).user));
                    }
                } catch (ExecutionException | InterruptedException | TimeoutException e) {
                    Log.d("SearchScheduler", "Error searching apps", e);
                }
                Message.obtain(uiHandler, 200, request).sendToTarget();
                break;
            case 200:
                if (!interruptActiveRequests) {
                    request.host.onSearchResult(request.query, request.apps);
                }
                break;
        }
        return true;
    }
}
