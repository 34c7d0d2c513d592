/*
 * Drives one recording: start sets running, gives itself and a latch to a TaskDispatcher of kind
 * 22 on a new thread, and blocks until the latch is counted down. pause only raises paused; resume
 * clears it, releases one resumeLock permit and reports RECORD, while stop clears running and
 * paused and also releases a permit. release frees whichever of source and encoder is non-null,
 * then reports STOP.
 */
package capture;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import app.stream.StateStreamHandler;
import app.stream.TaskDispatcher;

import audio.AudioSource;
import audio.RecordState;

import encoder.Encoder;
import encoder.EncoderFactory;

public final class RecordingTask
{
	public final RecordConfig config;
	public final RecordingListener listener;
	public final StateStreamHandler pauseHandler;
	public final AtomicBoolean paused = new AtomicBoolean();
	/**
	 * Starts with no permits, so an acquire blocks until resume or stop releases one.
	 */
	public final Semaphore resumeLock = new Semaphore(0);
	public volatile AudioSource activeSource;
	private volatile boolean running;

	public RecordingTask(RecordConfig config, RecordingListener listener)
	{
		this.config = config;
		this.listener = listener;
		pauseHandler = listener.stateHandler;
	}

	public EncoderFactory getEncoderFactory()
	{
		return new EncoderFactory();
	}

	public boolean isRunning()
	{
		return running;
	}

	public void onStarted()
	{
		listener.stateHandler.setState(RecordState.RECORD);
	}

	public void release(AudioSource source, Encoder encoder)
	{
		if(source != null)
		{
			source.release();
		}
		if(encoder != null)
		{
			encoder.stop();
		}
		listener.stateHandler.setState(RecordState.STOP);
	}

	public void start() throws InterruptedException
	{
		running = true;
		CountDownLatch latch = new CountDownLatch(1);
		new Thread(new TaskDispatcher(22, this, latch)).start();
		latch.await();
	}

	public void pause()
	{
		paused.set(true);
	}

	public void resume()
	{
		paused.set(false);
		resumeLock.release();
		listener.stateHandler.setState(RecordState.RECORD);
	}

	public void stop()
	{
		running = false;
		paused.set(false);
		resumeLock.release();
	}
}
