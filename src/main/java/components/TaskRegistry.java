package components;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import work.WorkItem;

public final class TaskRegistry
{
	public final Set running = new HashSet();
	public final Set finished = new HashSet();
	public final Map byKey = new HashMap();

	public void dispatch(WorkItem item)
	{
		item.onReady.run();
	}
}
