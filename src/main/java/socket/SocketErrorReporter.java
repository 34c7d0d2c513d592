/*
 * Reports a websocket error by message, code (which may be null) and exception.
 */
package socket;

public interface SocketErrorReporter
{
	void reportError(String message, String code, Exception error);
}
