package concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A value that is set once. Null means not yet completed, so a null result is kept as NULL_VALUE.
 */
public abstract class FutureBase
{
	public static final Object NULL_VALUE = new Object();
	public static final AtomicHelper ATOMIC = new AtomicHelper();

	private volatile Object value;

	public static final class AtomicHelper
	{
		private static final AtomicReferenceFieldUpdater<FutureBase, Object> VALUE = AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

		public boolean casValue(FutureBase future, Object expect, Object update)
		{
			return VALUE.compareAndSet(future, expect, update);
		}
	}

	private static final class Failure
	{
		final Throwable cause;

		Failure(Throwable cause)
		{
			this.cause = cause;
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
		if(ATOMIC.casValue(this, null, new Failure(failure)))
		{
			complete(this);
		}
	}

	public boolean isFinished()
	{
		return value != null;
	}

	public Object get() throws InterruptedException, ExecutionException
	{
		synchronized(this)
		{
			while(value == null)
			{
				wait();
			}
		}
		if(value instanceof Failure)
		{
			throw new ExecutionException(((Failure)value).cause);
		}
		return value == NULL_VALUE ? null : value;
	}
}
