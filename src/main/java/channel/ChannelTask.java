/*
 * Builds a component through the loader and passes it to the callback's a; any Throwable,
 * including one thrown by a, goes to b, and the executor is shut down in every case.
 */
package channel;

import android.support.v4.media.session.a_2;

import java.util.concurrent.ThreadPoolExecutor;

import app.emoji.EmojiInitializer;

public final class ChannelTask implements Runnable
{
	private final EmojiInitializer loader;
	private final a_2 callback;
	private final ThreadPoolExecutor executor;

	public ChannelTask(EmojiInitializer loader, a_2 callback, ThreadPoolExecutor executor, int kind)
	{
		this.loader = loader;
		this.callback = callback;
		this.executor = executor;
	}

	@Override
	public void run()
	{
		try
		{
			callback.a(loader.createComponent());
		}
		catch(Throwable failure)
		{
			callback.b(failure);
		}
		finally
		{
			executor.shutdown();
		}
	}
}
