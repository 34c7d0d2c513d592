package transport;

import java.util.concurrent.Executors;

import supply.ValueSource;

public final class SharedModule
{
	public static final ValueSource INSTANCE = Executors::newSingleThreadExecutor;
}
