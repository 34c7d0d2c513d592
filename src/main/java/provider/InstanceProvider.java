/*
 * Always returns the one object it was built with.
 */
package provider;

import supply.ValueSource;

public final class InstanceProvider implements ValueSource
{
	private final Object instance;

	public InstanceProvider(Object instance)
	{
		this.instance = instance;
	}

	@Override
	public Object get()
	{
		return instance;
	}
}
