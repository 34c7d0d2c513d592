/*
 * Builds a nested pair (a, (b, c)), calling all three sources afresh on every get.
 */
package assembly;

import supply.ValueSource;

import tuple.ValuePair;

public final class TripleFactory implements ValueSource
{
	private final ValueSource a;
	private final ValueSource b;
	private final ValueSource c;

	public TripleFactory(ValueSource a, ValueSource b, ValueSource c, int kind)
	{
		this.a = a;
		this.b = b;
		this.c = c;
	}

	@Override
	public Object get()
	{
		return new ValuePair(a.get(), new ValuePair(b.get(), c.get()));
	}
}
