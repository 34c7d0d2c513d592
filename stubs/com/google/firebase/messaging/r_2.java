// Stands in for the messaging library's task that runs a callable.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public final class r_2
{
	private final Callable callable;

	public r_2(Callable callable)
	{
		this.callable = callable;
	}

	public Object a() throws Exception
	{
		return callable.call();
	}
}
