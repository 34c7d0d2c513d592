/*
 * Writes queued samples into one MP4 track. start adds the track, starts the muxer and drains the
 * queue. Each drain writes every queued sample; once a semaphore is set, it also stops and
 * releases the muxer, marks stopped and releases one permit.
 */
package encoder;

import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.util.LinkedList;

public final class StreamWriter
{
	public final LinkedList<Sample> queue = new LinkedList<>();
	public int trackIndex = -1;
	public boolean stopped;
	public java.util.concurrent.Semaphore semaphore;
	private final MediaMuxer muxer;

	public StreamWriter(String path) throws java.io.IOException
	{
		muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
	}

	public void start(MediaFormat format)
	{
		trackIndex = muxer.addTrack(format);
		muxer.start();
		drain();
	}

	public void drain()
	{
		for(Sample sample; (sample = queue.poll()) != null;)
		{
			muxer.writeSampleData(trackIndex, sample.data, sample.info);
		}
		if(semaphore != null)
		{
			muxer.stop();
			muxer.release();
			stopped = true;
			semaphore.release();
		}
	}
}
