/*
 * Keeps the Flutter event sink while a Dart listener is subscribed and clears it on cancel;
 * TaskDispatcher kind 0 reads it to send byte arrays.
 */
package app.stream;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

public final class MainThreadStreamHandler implements EventChannel.StreamHandler
{
	public EventChannel.EventSink eventSink;
	/**
	 * Bound to the main looper, so anything posted through it runs on the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public final void onCancel(Object arguments)
	{
		eventSink = null;
	}

	@Override
	public final void onListen(Object arguments, EventChannel.EventSink eventsink)
	{
		eventSink = eventsink;
	}
}
