/*
 * When run, copies the activity's current OnBackInvokedDispatcher into the Dispatcher's invoker,
 * overwriting any earlier value.
 */
package support;

import activity.Dispatcher;
import activity.HostActivity;

public final class LifecycleCallback implements Runnable
{
	private final Dispatcher dispatcher;
	private final HostActivity activity;

	public LifecycleCallback(int kind, Dispatcher dispatcher, HostActivity activity)
	{
		this.dispatcher = dispatcher;
		this.activity = activity;
	}

	@Override
	public void run()
	{
		dispatcher.invoker = activity.getOnBackInvokedDispatcher();
	}
}
