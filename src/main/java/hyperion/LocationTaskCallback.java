/*
 * Passes the outcome of a finished PendingTask on to a LocationListener. As a continuation, apply
 * casts a successful result to Location, otherwise reports the task's exception, and always
 * returns null. As a completion listener, onComplete reports failures only.
 */
package hyperion;

import android.location.Location;

import java.util.Objects;

public final class LocationTaskCallback implements TaskContinuation, TaskCompleteListener
{
    public final LocationListener callback;

    public LocationTaskCallback(LocationListener callback)
    {
        this.callback = callback;
    }

    @Override
    public Object apply(PendingTask task)
    {
        if(task.isSuccessful())
        {
            callback.onLocation((Location)task.getResult());
        }
        else
        {
            Exception e = task.getException();
            // A failed task with no exception throws NullPointerException here instead of calling
            // onFailure.
            callback.onFailure(Objects.requireNonNull(e));
        }
        return null;
    }

    @Override
    public void onComplete(PendingTask task)
    {
        if(!task.isSuccessful())
        {
            Exception e = task.getException();
            callback.onFailure(Objects.requireNonNull(e));
        }
    }
}
