package app.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import capture.RecordConfig;
import capture.RecordingListener;
import capture.RecordingTask;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest
{
	private final List<Object> states = new ArrayList<>();
	private final List<Object> chunks = new ArrayList<>();

	private RecordingTask task(int sampleRate)
	{
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource()
		{
			@Override
			public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking)
			{
				LockSupport.parkNanos(5_000_000);
				return size;
			}
		});
		StateStreamHandler stateHandler = new StateStreamHandler();
		MainThreadStreamHandler streamHandler = new MainThreadStreamHandler();
		stateHandler.onListen(null, sink(states));
		streamHandler.onListen(null, sink(chunks));
		return new RecordingTask(new RecordConfig(sampleRate, 1), new RecordingListener(stateHandler, streamHandler));
	}

	private static EventChannel.EventSink sink(List<Object> events)
	{
		return new EventChannel.EventSink()
		{
			@Override
			public void success(Object event)
			{
				events.add(event);
			}

			@Override
			public void error(String errorCode, String errorMessage, Object errorDetails)
			{
				events.add(errorCode);
			}
		};
	}

	static void await(BooleanSupplier done)
	{
		for(int i = 0; i < 2000 && !done.getAsBoolean(); i++)
		{
			LockSupport.parkNanos(1_000_000);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void recordsChunksAndStates() throws Exception
	{
		RecordingTask task = task(16000);
		task.start();
		await(() -> !chunks.isEmpty());
		task.pause();
		await(() -> states.contains(0));
		task.resume();
		task.stop();
		await(() -> states.size() == 4);
		assertEquals(List.of(1, 0, 1, 2), states);
		assertTrue(((byte[])chunks.get(0)).length > 0);
	}

	@Test
	public void refusedConfigSendsError() throws Exception
	{
		task(-1).start();
		await(() -> !states.isEmpty());
		assertEquals(List.of("-1"), states);
	}
}
