/*
 * Carries a name string fixed at construction.
 */
package apps;

public final class AppHandle
{
	public final String name;

	public AppHandle(String name)
	{
		this.name = name;
	}
}
