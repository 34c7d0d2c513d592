/*
 * Wraps a 16-bit PCM microphone AudioRecord, mono when the config asks for one channel and stereo
 * otherwise.
 */
package audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import capture.RecordConfig;

public final class AudioSource
{
	public final AudioRecord audioRecord;
	private final byte[] buffer;

	public AudioSource(RecordConfig config, MediaFormat format)
	{
		int channels = config.numChannels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
		int size = AudioRecord.getMinBufferSize(config.sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
		audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT, size);
		// Matches the minimum buffer size, which therefore caps the bytes one read can return.
		buffer = new byte[size];
	}

	public byte[] read()
	{
		int read = audioRecord.read(buffer, 0, buffer.length);
		// AudioRecord reports errors as negative counts, so those give an empty copy.
		return java.util.Arrays.copyOf(buffer, Math.max(read, 0));
	}

	public void release()
	{
		audioRecord.release();
	}
}
