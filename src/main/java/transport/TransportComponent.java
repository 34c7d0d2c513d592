/*
 * Bundles the transport providers; the caching ones build their value once, and the test reads the
 * transport.db path from storeProvider's pair.
 */
package transport;

import binding.ContextFactory;

import provider.CachingProvider;
import provider.InstanceProvider;

public final class TransportComponent
{
	public CachingProvider sharedProvider;
	public CachingProvider contextBoundProvider;
	public CachingProvider storeProvider;
	public CachingProvider rootProvider;
	public InstanceProvider contextProvider;
	public ContextFactory configProvider;
}
