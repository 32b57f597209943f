/*
 * One class serves many callback interfaces. The kind code given at construction chooses, inside
 * each switching method, how the single target is cast and used. The other methods assume one
 * target type outright, so an instance only works for the methods that fit its kind and target.
 * The work ranges from restyling folder and smartspace text and building objects by reflection, to
 * SQLite upkeep, committing IME content to a view, and fetching a fresh location when the last
 * known one is missing.
 */
package hyperion;

import android.content.ClipData;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.folder.Folder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import projekt.launcher.models.weather.Coordinate;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class DispatchingCallback implements TypefaceCallback, ResultCallback, ObjectFactory, UnitOfWork, ValueReceiver, ResultSink, CompletionListener, DrawCallback
{
    /**
     * Read only by the methods that switch; the others ignore it.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a kind that does not match its target fails with
     * ClassCastException.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a new registry list while holding the registry lock, so concurrent removals cannot
     * interleave. Later duplicates of the target stay in the list, so [a, b, a] with target a
     * becomes [b, a]. If no entry matches, the result is an equal copy.
     */
    public final void removeOne()
    {
        StateSource event = (StateSource)target;
        synchronized (CounterRegistry.LOCK)
        {
            Iterable iterable = CounterRegistry.entries;
            ArrayList collection = new ArrayList(CollectionsCompat.sizeOrDefault(iterable, 10));
            boolean flag = false;
            // Copies the entries, leaving out only the first one equal to this source
            for (Object obj : iterable) {
                boolean taken = true;
                if (!flag && ColorUtil.equalsNullable(obj, event)) {
                    flag = true;
                    taken = false;
                }
                if (taken) {
                    collection.add(obj);
                }
            }
            // The list is replaced rather than edited, so any holder of the old list keeps it
            // unchanged.
            CounterRegistry.entries = collection;
        }
    }

    @Override
    public final void setTypeface(Typeface typeface)
    {
        switch (kind)
        {
        // Kind 7 expects a preference listener whose own target is a folder, and restyles that
        // folder's name view.
        case 7:
            PreferenceListener preferenceListener = (PreferenceListener)target;
            ((Folder) preferenceListener.target).nameView.setTypeface(typeface);
            return;

        default:
            // Any other kind expects an array of text views, and null slots are skipped.
            TextView atextview[] = (TextView[])target;
            int flags = SmartspaceView.stableFlags;
            TextView textview1[] = atextview;
            int i = 0;
            for (int j = atextview.length; i < j; i++)
            {
                TextView textview = textview1[i];
                if (textview != null)
                {
                    textview.setTypeface(typeface);
                }
            }

            return;
        }
    }

    /**
     * Wraps the IME content in a ClipData with source 2 and hands it to the target view. Returns
     * true only when receiveContent returns null.
     */
    public final boolean commitContent(InputContent content, int i, Bundle bundle)
    {
        final View target = (View)this.target;
        // On API 25 and later, with flag bit 1 set, read permission is requested first. If that
        // fails, the content is refused with false. Otherwise the content info goes into a fresh
        // or copied bundle, so the caller's bundle is not modified.
        if(Build.VERSION.SDK_INT >= 25 && (i & 1) != 0)
        {
            try
            {
                ((InputContentImpl)content.value).requestPermission();
            }
            catch(Exception exception)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                return false;
            }
            Parcelable parcelable = (Parcelable)((InputContentImpl)content.value).unwrap();
            if(bundle == null)
            {
                bundle = new Bundle();
            } else
            {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentImpl contentImpl = (InputContentImpl)content.value;
        ClipData clipdata = new ClipData(contentImpl.getDescription(), new ClipData.Item(contentImpl.getContentUri()));
        ContentBuilder builder;
        // API 31 and later use the platform builder; older versions set the same clip and source
        // directly on the compat builder.
        if(Build.VERSION.SDK_INT >= 31)
        {
            builder = new PlatformContentBuilder(clipdata, 2);
        } else
        {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipdata;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentImpl.getLinkUri());
        builder.setExtras(bundle);
        return ViewContentHelper.receiveContent(target, builder.build()) == null;
    }

    @Override
    public final void onResult(Object obj)
    {
        switch (kind)
        {
        // Kind 1 does not use the Boolean value and only asks the target to lay out again.
        case 1:
            ResizableView widget = (ResizableView)target;
            Boolean flag = (Boolean)obj;
            widget.requestLayout();
            return;

        default:
            // Other kinds treat the value as a color int and apply it to both the folder's name
            // text and its action icon tint.
            Folder folder = (Folder)target;
            int i = ((Integer)obj).intValue();
            folder.nameView.setTextColor(i);
            folder.actionIcon.setImageTintList(ColorStateList.valueOf(i));
            return;
        }
    }

    @Override
    public final Object create()
    {
        switch (kind)
        {
        // Kind 3 calls a no-argument constructor. An instantiation failure is wrapped in a
        // RuntimeException. Invocation and access failures go to Errors.raise, with the underlying
        // cause for invocation failures.
        case 3:
            Constructor constructor = (Constructor)target;
            Object obj = null;
            try
            {
                obj = constructor.newInstance(null);
            }
            catch (InstantiationException instantiationexception)
            {
                throw new RuntimeException((new StringBuilder()).append("Failed to invoke constructor '").append(ReflectionSupport.describeConstructor(constructor)).append("' with no args").toString(), instantiationexception);
            }
            catch (InvocationTargetException invocationtargetexception)
            {
                Errors.raise((new StringBuilder()).append("Failed to invoke constructor '").append(ReflectionSupport.describeConstructor(constructor)).append("' with no args").toString(), invocationtargetexception.getCause());
            }
            catch (IllegalAccessException illegalaccessexception)
            {
                Errors.raise("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", illegalaccessexception);
            }
            return obj;

        default:
            // Other kinds expect a Class and allocate it through InstanceAllocator.DEFAULT,
            // wrapping any failure in a RuntimeException that names the class.
            Class class1 = (Class)target;
            try
            {
                return InstanceAllocator.DEFAULT.allocate(class1);
            }
            catch (Exception exception)
            {
                throw new RuntimeException("Unable to create instance of " + class1 + "." + " Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", exception);
            }

        }
    }

    @Override
    public final Object execute()
    {
        switch (kind)
        {
        // Kind 16 clears every dropped-event row and records the store clock's time as the last
        // upload. Both statements run in one transaction, so endTransaction in finally rolls both
        // back unless setTransactionSuccessful was reached.
        case 16:
            MetricsUploader uploader = (MetricsUploader)target;
            EventStore eventStore = uploader.store;
            SQLiteDatabase sqlitedatabase = eventStore.getDatabase();
            sqlitedatabase.beginTransaction();
            try
            {
                sqlitedatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                sqlitedatabase.compileStatement((new StringBuilder()).append("UPDATE global_log_event_state SET last_metrics_upload_ms=").append(eventStore.clock.getTime()).toString()).execute();
                sqlitedatabase.setTransactionSuccessful();
            }

            finally
            {
                sqlitedatabase.endTransaction();
            }
            return null;

        default:
            // Other kinds run a query inside an event-store transaction and pass each returned
            // item to the scheduler with the arguments 1 and false.
            MetadataRepo metadatarepo = (MetadataRepo)target;
            for (Object eventContext : (Iterable<?>) ((EventStore)metadatarepo.eventStore).inTransaction(new Errors(13)))
            {
                ((MetadataRepo.Scheduler) metadatarepo.scheduler).schedule(eventContext, 1, false);
            }
            return null;
        }
    }

    @Override
    public final void setValue(Object obj)
    {
        MutableValue mutable = (MutableValue)target;
        // The function is fetched from the holder on each call, so a replacement stored later
        // takes effect.
        ValueFunction valuefunction = (ValueFunction)mutable.getValue();
        valuefunction.invoke(obj);
    }

    @Override
    public final void setResult(Object obj)
    {
        DispatchLambda dispatchlambda = (DispatchLambda)target;
        int flags = SmartspaceView.stableFlags;
        dispatchlambda.invoke(obj);
    }

    public final void handleResult(ResponseInfo response)
    {
        Controller2 controller2 = (Controller2)target;
        LauncherUtils.decodeString(-2133948458056L);
        // Only response code 0 acts: the controller is applied with an integer parsed from a
        // decoded string, and parseInt throws if that string is not numeric.
        int i = response.code;
        if(i == 0)
        {
            controller2.apply(Integer.parseInt(LauncherUtils.decodeString(-2164013229128L)));
        }
    }

    @Override
    public final void requestLocation(PendingTask task)
    {
        final SmartspaceView target = (SmartspaceView)this.target;
        int flags = SmartspaceView.stableFlags;
        // A successful task with a non-null location updates the weather straight away. Any other
        // outcome falls through to a request for a current location.
        if(task.isSuccessful())
        {
            Location location = (Location)task.getResult();
            if(location != null)
            {
                target.weatherSource.update(new Coordinate(location.getLatitude(), location.getLongitude()), target.weatherCallback);
                return;
            }
        }
        LocationClient locationClient = target.locationClient;
        TokenSource tokenSource = new TokenSource(3);
        locationClient.getClass();
        // Priority 102 is validated before it is placed in the request parameters.
        PriorityChecks.validate(102);
        CurrentLocationParams params = new CurrentLocationParams(10000L, 0, 102, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
        // The new token source's task must not be canceled yet.
        ColorUtil.checkCondition(!((PendingTask) tokenSource.task).isCanceled());
        CallOptions calloptions = new CallOptions();
        calloptions.shared = true;
        Interpreter interpreter = new Interpreter(8, params, tokenSource);
        calloptions.parent = interpreter;
        calloptions.mode = 2415;
        PendingTask locationTask = locationClient.execute(0, calloptions.copy());
        ListenerQueue listenerQueue = new ListenerQueue(tokenSource);
        LocationTaskCallback locationtaskcallback = new LocationTaskCallback(listenerQueue);
        locationTask.getClass();
        MainExecutor executor = TaskDispatchers.MAIN;
        PendingTask continuationTask = new PendingTask();
        ContinuationListener continuationListener = new ContinuationListener(executor, locationtaskcallback, continuationTask);
        // The listener is queued before the flush, so it is dispatched even if the location task
        // has already completed.
        locationTask.listeners.enqueue(continuationListener);
        locationTask.flushListeners();
        PendingTask resultTask = listenerQueue.task;
        // When the result task completes, a kind-14 callback runs on the main executor and feeds
        // the outcome into a kind-7 lambda that holds the task and the view.
        DispatchLambda dispatchlambda = new DispatchLambda(7, resultTask, target);
        DispatchingCallback dispatchingcallback = new DispatchingCallback(14, dispatchlambda);
        resultTask.addOnCompleteListener(executor, dispatchingcallback);
    }

    @Override
    public final void draw(Canvas canvas)
    {
        CanvasRenderer renderer = (CanvasRenderer)target;
        // Renders at a scale factor of 1.0.
        renderer.render(canvas, 1.0F);
    }
}
