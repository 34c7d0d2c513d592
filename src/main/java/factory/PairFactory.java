/*
 * Makes a new ValuePair from two sources, calling each one again on every get.
 */
package factory;

import supply.ValueSource;

import tuple.ValuePair;

public final class PairFactory implements ValueSource
{
	private final ValueSource first;
	private final ValueSource second;

	public PairFactory(int kind, ValueSource first, ValueSource second)
	{
		this.first = first;
		this.second = second;
	}

	@Override
	public Object get()
	{
		return new ValuePair(first.get(), second.get());
	}
}
