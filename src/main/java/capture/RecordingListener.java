/*
 * Hands recording output to the host by posting a TaskDispatcher on each handler's own Handler:
 * chunks go with kind 0 to the stream handler, and failures with kind 2 to the state handler.
 */
package capture;

import app.stream.MainThreadStreamHandler;
import app.stream.StateStreamHandler;
import app.stream.TaskDispatcher;

public final class RecordingListener
{
	public final StateStreamHandler stateHandler;
	public final MainThreadStreamHandler streamHandler;

	public RecordingListener(StateStreamHandler stateHandler, MainThreadStreamHandler streamHandler)
	{
		this.stateHandler = stateHandler;
		this.streamHandler = streamHandler;
	}

	public void onChunk(byte[] chunk)
	{
		streamHandler.handler.post(new TaskDispatcher(0, streamHandler, chunk));
	}

	public void onError(Exception failure)
	{
		stateHandler.handler.post(new TaskDispatcher(2, stateHandler, failure));
	}
}
