/*
 * Lets completion be polled; ResultFuture answers through FutureBase's isFinished.
 */
package work;

public interface TaskFuture
{
	boolean isFinished();
}
