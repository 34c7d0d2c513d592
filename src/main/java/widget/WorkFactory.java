/*
 * Collects seven sources' values into an immutable list in field order on each get; every field
 * must be set and yield non-null, since List.of rejects null.
 */
package widget;

import supply.ValueSource;

public final class WorkFactory implements ValueSource
{
	public ValueSource contextProvider;
	public ValueSource contextBoundProvider;
	public ValueSource storeProvider;
	public ValueSource assemblyProvider;
	public ValueSource sharedProvider;
	public ValueSource guardProvider;
	public ValueSource monitorProvider;

	public WorkFactory(int kind)
	{
	}

	@Override
	public Object get()
	{
		return java.util.List.of(contextProvider.get(), contextBoundProvider.get(), storeProvider.get(), assemblyProvider.get(), sharedProvider.get(), guardProvider.get(), monitorProvider.get());
	}
}
