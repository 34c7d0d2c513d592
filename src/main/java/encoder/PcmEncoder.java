/*
 * Forwards each chunk unchanged to the task's listener; start and stop have no work to do.
 */
package encoder;

import capture.RecordingTask;

public final class PcmEncoder implements Encoder
{
	private final RecordingTask task;

	public PcmEncoder(RecordingTask task)
	{
		this.task = task;
	}

	@Override
	public void start()
	{
	}

	@Override
	public void encode(byte[] chunk)
	{
		task.listener.onChunk(chunk);
	}

	@Override
	public void stop()
	{
	}
}
