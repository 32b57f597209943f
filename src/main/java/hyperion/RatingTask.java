/*
 * A Task whose call() performs one of two actions, chosen by which constructor built it. Built
 * with a Context, it shows the rating prompt from App.ratingController if either of the first two
 * flags is true; otherwise, if the third flag is true, it opens a view intent built from the app's
 * package name. It then sets the visibility value to false. Built with value holders, it copies
 * the first flag and the second text into the holders and invokes the function with false. Both
 * branches return UnitValue.INSTANCE.
 */
package hyperion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import projekt.launcher.App;

public final class RatingTask implements Task
{
	public final Object context;
	public final MutableValue firstState;
	public final MutableValue secondState;
	public final Object thirdState;
	public final Object callback;
	// 0 when built with a Context, 1 when built with value holders; selects the branch in call()
	public final int kind;

	public RatingTask(Context context, MutableValue firstState, MutableValue secondState, MutableValue thirdState, MutableValue callback)
	{
		kind = 0;
		this.context = context;
		this.firstState = firstState;
		this.secondState = secondState;
		this.thirdState = thirdState;
		this.callback = callback;
	}

	public RatingTask(ValueFunction callback, MutableValue firstState, MutableValue secondState, ValueHolder context, ValueHolder thirdState)
	{
		kind = 1;
		this.context = context;
		this.thirdState = thirdState;
		this.callback = callback;
		this.firstState = firstState;
		this.secondState = secondState;
	}

	@Override public final Object call()
	{
		switch (kind)
		{
			case 0:
			{
				Context context = (Context)this.context;
				MutableValue storeState = (MutableValue)thirdState;
				MutableValue visibleState = (MutableValue)callback;
				// Each getValue result is cast to Boolean and unboxed, so a null or non-Boolean
				// value throws here.
				if (((Boolean)firstState.getValue()).booleanValue() || ((Boolean)secondState.getValue()).booleanValue())
				{
					RatingController controller = App.ratingController;
					controller.showRating();
				}
				else if (((Boolean)storeState.getValue()).booleanValue())
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));

				// Runs on every path, including when no flag is true.
				visibleState.setValue(false);
				return UnitValue.INSTANCE;
			}
			default:
			{
				ValueHolder flagHolder = (ValueHolder)this.context;
				ValueHolder textHolder = (ValueHolder)thirdState;
				ValueFunction function = (ValueFunction)callback;
				flagHolder.set((Boolean)firstState.getValue());
				textHolder.set((String)secondState.getValue());
				function.invoke(false);
				return UnitValue.INSTANCE;
			}
		}
	}
}
