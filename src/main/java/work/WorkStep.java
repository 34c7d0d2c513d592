/*
 * A keyed action with a completer for its future; the test files the owning item under the same
 * key in TaskRegistry.
 */
package work;

import futures.FutureCompleter;

public final class WorkStep
{
	private final String key;
	public final Runnable action;
	public final FutureCompleter completer;

	public WorkStep(String key, Runnable action, FutureCompleter completer)
	{
		this.key = key;
		this.action = action;
		this.completer = completer;
	}

	public String getKey()
	{
		return key;
	}
}
