/*
 * A unit of work: a callback run when ready, plus its current step.
 */
package work;

public final class WorkItem
{
	public final Runnable onReady;
	public WorkStep current;

	public WorkItem(Runnable onReady)
	{
		this.onReady = onReady;
	}
}
