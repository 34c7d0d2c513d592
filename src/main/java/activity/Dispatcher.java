/*
 * Holds the back-invocation dispatcher that LifecycleCallback copies from an activity.
 */
package activity;

import android.window.OnBackInvokedDispatcher;

public final class Dispatcher
{
	public OnBackInvokedDispatcher invoker;
}
