/*
 * Lets a failure be set on the wrapped FutureBase, which keeps only the first completion.
 */
package futures;

import concurrent.FutureBase;

public final class FutureCompleter
{
	public final FutureBase future;

	public FutureCompleter(FutureBase future)
	{
		this.future = future;
	}

	public void setException(Throwable failure)
	{
		future.setException(failure);
	}
}
