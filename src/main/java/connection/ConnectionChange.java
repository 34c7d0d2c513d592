/*
 * Names of the previous and current connection states for one change.
 */
package connection;

public final class ConnectionChange
{
	public final String previousState;
	public final String currentState;

	public ConnectionChange(String previousState, String currentState)
	{
		this.previousState = previousState;
		this.currentState = currentState;
	}
}
