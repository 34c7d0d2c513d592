/*
 * Sample rate and channel count; AudioSource uses mono for one channel and stereo otherwise.
 */
package capture;

public final class RecordConfig
{
	public final int sampleRate;
	public final int numChannels;

	public RecordConfig(int sampleRate, int numChannels)
	{
		this.sampleRate = sampleRate;
		this.numChannels = numChannels;
	}
}
