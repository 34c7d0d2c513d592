/*
 * Pairs a PcmEncoder for the task with a raw audio MediaFormat at the config's sample rate and
 * channel count.
 */
package encoder;

import android.media.MediaFormat;

import capture.RecordConfig;
import capture.RecordingTask;

import tuple.ValuePair;

public final class EncoderFactory
{
	public ValuePair create(RecordConfig config, RecordingTask task)
	{
		return new ValuePair(new PcmEncoder(task), MediaFormat.createAudioFormat("audio/raw", config.sampleRate, config.numChannels));
	}
}
