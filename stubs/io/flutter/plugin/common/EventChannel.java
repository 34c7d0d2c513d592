// Stands in for Flutter's EventChannel: only the handler and sink interfaces the streams use.
package io.flutter.plugin.common;

public final class EventChannel
{
	public interface StreamHandler
	{
		void onListen(Object arguments, EventSink events);

		void onCancel(Object arguments);
	}

	/**
	 * Flutter's EventSink adds endOfStream.
	 */
	public interface EventSink
	{
		void success(Object event);

		void error(String errorCode, String errorMessage, Object errorDetails);
	}
}
