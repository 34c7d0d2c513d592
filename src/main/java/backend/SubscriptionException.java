/*
 * Checked exception holding only a message; the tests expect its toString to be sent as the error
 * text.
 */
package backend;

public final class SubscriptionException extends Exception
{
	public SubscriptionException(String message)
	{
		super(message);
	}
}
