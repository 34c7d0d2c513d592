/*
 * Source that makes a new single-thread executor on every get.
 */
package transport;

import supply.ValueSource;

public final class SharedModule
{
	public static final ValueSource INSTANCE = java.util.concurrent.Executors::newSingleThreadExecutor;
}
