/*
 * Holds the MethodChannel result that a reply value is sent to.
 */
package results;

import io.flutter.plugin.common.MethodChannel;

public final class ResultHolder
{
	public final MethodChannel.Result result;

	public ResultHolder(MethodChannel.Result result)
	{
		this.result = result;
	}
}
