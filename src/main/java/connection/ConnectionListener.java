/*
 * Receives each connection state change; EventNotifier forwards it to Dart.
 */
package connection;

public interface ConnectionListener
{
	void onChange(ConnectionChange change);
}
