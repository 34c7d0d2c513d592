/*
 * Completes its future with a result, storing null as NULL_VALUE.
 */
package tasks;

import concurrent.FutureBase;

public final class CompletionSource extends FutureBase
{
	public void setResult(Object result)
	{
		if(ATOMIC.casValue(this, null, result == null ? NULL_VALUE : result))
		{
			complete(this);
		}
	}
}
