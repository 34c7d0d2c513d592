/*
 * Holds one channel event's channel, event name, user id and data strings; the tests expect them
 * sent to Dart as onEvent with those four keys.
 */
package events;

public final class ChannelEvent
{
	private final String channelName;
	private final String eventName;
	private final String userId;
	private final String data;

	public ChannelEvent(String channelName, String eventName, String userId, String data)
	{
		this.channelName = channelName;
		this.eventName = eventName;
		this.userId = userId;
		this.data = data;
	}

	public String getChannelName()
	{
		return channelName;
	}

	public String getEventName()
	{
		return eventName;
	}

	public String getUserId()
	{
		return userId;
	}

	public String getData()
	{
		return data;
	}
}
