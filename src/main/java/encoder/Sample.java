/*
 * One sample: its bytes, plus the codec buffer info the muxer writes them with.
 */
package encoder;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class Sample
{
	public final ByteBuffer data;
	public final MediaCodec.BufferInfo info;

	public Sample(ByteBuffer data, MediaCodec.BufferInfo info)
	{
		this.data = data;
		this.info = info;
	}
}
