/*
 * Holds the EventNotifier through which, as the tests show, subscription errors reach Dart.
 */
package channels;

import channel.EventNotifier;

public final class ChannelSubscription
{
	public final EventNotifier notifier;

	public ChannelSubscription(EventNotifier notifier)
	{
		this.notifier = notifier;
	}
}
