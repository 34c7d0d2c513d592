/*
 * Memoizes a source: the first get calls it and then drops it, and later gets return that value,
 * even null; get is synchronized so the source runs only once.
 */
package provider;

import supply.ValueSource;

public final class CachingProvider implements ValueSource
{
	private ValueSource source;
	private Object value;

	private CachingProvider(ValueSource source)
	{
		this.source = source;
	}

	public static CachingProvider of(ValueSource source)
	{
		return new CachingProvider(source);
	}

	@Override
	public synchronized Object get()
	{
		if(source != null)
		{
			value = source.get();
			source = null;
		}
		return value;
	}
}
