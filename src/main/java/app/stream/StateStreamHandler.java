/*
 * Tracks the recorder's RecordState, starting from STOP, and forwards each change to a Flutter
 * event sink on the main thread.
 */
package app.stream;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import audio.RecordState;

public final class StateStreamHandler implements EventChannel.StreamHandler
{
	public EventChannel.EventSink eventSink;
	public RecordState state;
	public final Handler handler;

	public StateStreamHandler()
	{
		state = RecordState.STOP;
		handler = new Handler(Looper.getMainLooper());
	}

	public final void setState(RecordState newState)
	{
		// A repeated state is ignored, so listeners only see transitions. The post delivers the
		// state's value through TaskDispatcher kind 1, and it is dropped if no sink is attached
		// when it runs.
		if(state != newState)
		{
			state = newState;
			handler.post(new TaskDispatcher(1, this, newState));
		}
	}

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
