/*
 * Receives a Dependency; OptionalProvider's default handler ignores it.
 */
package support;

import deps.Dependency;

public interface DeferredHandler
{
	void handle(Dependency dependency);
}
