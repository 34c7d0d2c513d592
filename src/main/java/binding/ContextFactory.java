/*
 * Derives a value from the source's Context by kind: 0 gives the application context, 1 the
 * transport.db database path, and any other value the package name.
 */
package binding;

import android.content.Context;

import supply.ValueSource;

public final class ContextFactory implements ValueSource
{
	private final ValueSource context;
	private final int kind;

	public ContextFactory(ValueSource context, int kind)
	{
		this.context = context;
		this.kind = kind;
	}

	@Override
	public Object get()
	{
		Context value = (Context)context.get();
		switch(kind)
		{
		case 0:
			return value.getApplicationContext();
		case 1:
			return value.getDatabasePath("transport.db");
		default:
			return value.getPackageName();
		}
	}
}
