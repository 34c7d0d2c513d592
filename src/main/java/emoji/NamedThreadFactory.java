/*
 * Gives every thread it creates the same fixed name rather than a numbered one.
 */
package emoji;

public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory
{
	private final String name;

	public NamedThreadFactory(String name)
	{
		this.name = name;
	}

	@Override
	public Thread newThread(Runnable runnable)
	{
		return new Thread(runnable, name);
	}
}
