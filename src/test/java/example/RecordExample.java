// Example: the host's part of recording; prints each state and chunk size.
package example;

import static org.robolectric.Shadows.shadowOf;

import capture.RecordingTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class RecordExample implements io.flutter.plugin.common.EventChannel.EventSink
{
	/**
	 * Success events that are not byte[], plus error codes, in arrival order; chunks gets only
	 * byte[] events.
	 */
	public final List<Object> states = new ArrayList<>();
	public final List<Object> chunks = new ArrayList<>();

	@Override
	public void success(Object event)
	{
		(event instanceof byte[] ? chunks : states).add(event);
	}

	@Override
	public void error(String errorCode, String errorMessage, Object errorDetails)
	{
		states.add(errorCode);
	}

	/**
	 * Polls up to 2000 times, parking about 1 ms and idling the main looper each round so posted
	 * events are delivered. After about 2 s it returns without failing, leaving the caller's
	 * assertion to catch it.
	 */
	public static void await(java.util.function.BooleanSupplier done)
	{
		for(int i = 0; i < 2000 && !done.getAsBoolean(); i++)
		{
			LockSupport.parkNanos(1_000_000);
			shadowOf(android.os.Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Installs the fake microphone, wires both stream handlers to this sink and starts a mono
	 * task, returning once start's latch has been counted down.
	 */
	public RecordingTask start(int sampleRate) throws InterruptedException
	{
		// The emulated microphone blocks for 5 ms a read, as a real one does.
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource()
		{
			@Override
			public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking)
			{
				LockSupport.parkNanos(5_000_000);
				// Every request is filled, so each chunk is one whole minimum-size buffer.
				return size;
			}
		});
		var stateHandler = new app.stream.StateStreamHandler();
		var streamHandler = new app.stream.MainThreadStreamHandler();
		stateHandler.onListen(null, this);
		streamHandler.onListen(null, this);
		var task = new RecordingTask(new capture.RecordConfig(sampleRate, 1), new capture.RecordingListener(stateHandler, streamHandler));
		task.start();
		return task;
	}

	@Test
	public void record() throws Exception
	{
		RecordingTask task = start(16000);
		await(() -> !chunks.isEmpty());
		task.pause();
		// Waits for the PAUSE code 0 before resuming, so the states run 1, 0, 1 and then 2 after
		// stop.
		await(() -> states.contains(0));
		task.resume();
		task.stop();
		await(() -> states.size() == 4);
		chunks.forEach(chunk -> System.out.println("chunk " + ((byte[])chunk).length));
		states.forEach(state -> System.out.println("state " + state));
	}
}
