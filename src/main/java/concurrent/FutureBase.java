/*
 * A minimal future: value stays null until one compare-and-set under the future's monitor stores a
 * result or an ExecutionException, and then complete wakes every waiting get.
 */
package concurrent;

import java.util.concurrent.ExecutionException;

public abstract class FutureBase
{
	/**
	 * Stands for a null result, because a null value means the future is not yet done.
	 */
	public static final Object NULL_VALUE = new Object();
	public static final AtomicHelper ATOMIC = new AtomicHelper();

	private Object value;

	public static final class AtomicHelper
	{
		public boolean casValue(FutureBase future, Object expect, Object update)
		{
			synchronized(future)
			{
				boolean unchanged = future.value == expect;
				if(unchanged)
				{
					future.value = update;
				}
				return unchanged;
			}
		}
	}

	public static void complete(FutureBase future)
	{
		synchronized(future)
		{
			future.notifyAll();
		}
	}

	public void setException(Throwable failure)
	{
		// Only the first completion sticks; any later failure or result is ignored.
		if(ATOMIC.casValue(this, null, new ExecutionException(failure)))
		{
			complete(this);
		}
	}

	public synchronized boolean isFinished()
	{
		return value != null;
	}

	public synchronized Object get() throws InterruptedException, ExecutionException
	{
		while(value == null)
		{
			wait();
		}
		if(value instanceof ExecutionException)
		{
			throw (ExecutionException)value;
		}
		return value == NULL_VALUE ? null : value;
	}
}
