/*
 * Always supplies the int given at construction, boxed as an Integer.
 */
package config;

import supply.ValueSource;

public final class ConfigFactory implements ValueSource
{
	private final int value;

	public ConfigFactory(int value)
	{
		this.value = value;
	}

	@Override
	public Object get()
	{
		return value;
	}
}
