/*
 * Lifecycle.a runs a callback at once after onCreate, or else queues it for onCreate to run in
 * order.
 */
package activity;

import android.app.Activity;
import android.os.Bundle;

public class HostActivity extends Activity
{
	private final Lifecycle lifecycle = new Lifecycle();

	public Lifecycle getLifecycle()
	{
		return lifecycle;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before draining, so a callback that registers another runs it at once instead of
		// adding to the list being iterated.
		lifecycle.created = true;
		lifecycle.waiting.forEach(Runnable::run);
	}

	public static final class Lifecycle
	{
		private final java.util.List<Runnable> waiting = new java.util.ArrayList<>();
		private boolean created;

		public void a(Runnable callback)
		{
			if(created)
			{
				callback.run();
			} else
			{
				waiting.add(callback);
			}
		}
	}
}
