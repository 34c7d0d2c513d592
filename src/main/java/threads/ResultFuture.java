/*
 * A FutureBase usable wherever a TaskFuture's isFinished is polled.
 */
package threads;

import concurrent.FutureBase;

import work.TaskFuture;

public final class ResultFuture extends FutureBase implements TaskFuture
{
}
