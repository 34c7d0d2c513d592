// Stands in for the messaging library's initializer factory: lists the values of its sources.
package com.google.firebase.messaging;

import supply.ValueSource;

public final class x_2 implements ValueSource
{
	public ValueSource b;
	public ValueSource c;
	public ValueSource d;
	public ValueSource e;

	@Override
	public Object get()
	{
		return java.util.List.of(b.get(), c.get(), d.get(), e.get());
	}
}
