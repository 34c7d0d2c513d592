/*
 * Collects five sources' values into an immutable list in field order on each get; every field
 * must be set and yield non-null, since List.of rejects null.
 */
package backend;

import supply.ValueSource;

public final class SchedulerFactory implements ValueSource
{
	public ValueSource sharedProvider;
	public ValueSource contextBoundProvider;
	public ValueSource assemblyProvider;
	public ValueSource storeProvider;
	public ValueSource guardProvider;

	@Override
	public Object get()
	{
		return java.util.List.of(sharedProvider.get(), contextBoundProvider.get(), assemblyProvider.get(), storeProvider.get(), guardProvider.get());
	}
}
