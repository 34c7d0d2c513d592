package backend;

import java.util.Arrays;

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
		return Arrays.asList(sharedProvider.get(), contextBoundProvider.get(), assemblyProvider.get(), storeProvider.get(), guardProvider.get());
	}
}
