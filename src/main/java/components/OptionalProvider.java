/*
 * Defaults to a delegate that gives null and a handler that ignores its dependency.
 */
package components;

import deps.Dependency;

import support.DeferredHandler;

public final class OptionalProvider
{
	public static final Dependency EMPTY = () -> null;

	public Dependency delegate = EMPTY;
	public DeferredHandler handler = dependency -> {};
}
