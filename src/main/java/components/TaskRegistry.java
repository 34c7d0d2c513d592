/*
 * Tracks work items as running, finished and by key; dispatch runs an item's onReady at once.
 */
package components;

import java.util.HashSet;
import java.util.Set;

import work.WorkItem;

public final class TaskRegistry
{
	public final Set running = new HashSet();
	public final Set finished = new HashSet();
	public final java.util.Map byKey = new java.util.HashMap();

	public void dispatch(WorkItem item)
	{
		item.onReady.run();
	}
}
