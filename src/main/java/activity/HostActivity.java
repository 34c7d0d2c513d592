package activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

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
		lifecycle.created = true;
		lifecycle.waiting.forEach(Runnable::run);
		lifecycle.waiting.clear();
	}

	/**
	 * Runs each callback once the activity is created, at once when it already is.
	 */
	public static final class Lifecycle
	{
		private final List<Runnable> waiting = new ArrayList<>();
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
