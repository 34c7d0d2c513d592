/*
 * A chunk encoder that is started, fed PCM chunks and then stopped, as RecordingTask.release does.
 */
package encoder;

public interface Encoder
{
	void start();

	void encode(byte[] chunk);

	void stop();
}
