/*
 * Turns connection changes and socket errors into MethodChannel calls that carry a map with string
 * keys, all going through send.
 */
package channel;

import connection.ConnectionChange;
import connection.ConnectionListener;

import io.flutter.plugin.common.MethodChannel;

import maps.MapUtils;

import socket.SocketErrorReporter;

import tuple.ValuePair;

public final class EventNotifier implements ConnectionListener, SocketErrorReporter
{
	private final MethodChannel channel;

	public EventNotifier(MethodChannel channel)
	{
		this.channel = channel;
	}

	public void send(String method, java.util.Map arguments)
	{
		channel.invokeMethod(method, arguments);
	}

	@Override
	public void onChange(ConnectionChange change)
	{
		send("onConnectionStateChange", MapUtils.toMap(new ValuePair("currentState", change.currentState), new ValuePair("previousState", change.previousState)));
	}

	@Override
	public void reportError(String message, String code, Exception error)
	{
		// The error goes as its toString text, so Dart sees something like java.io.IOException: x,
		// and a null error becomes the string null.
		send("onError", MapUtils.toMap(new ValuePair("message", message), new ValuePair("code", code), new ValuePair("error", String.valueOf(error))));
	}
}
