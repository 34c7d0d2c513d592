/*
 * Runs one of many deferred actions chosen by an integer kind, so a single Runnable class can be
 * posted to handlers and executors for unrelated jobs. run casts target and argument to the types
 * that kind expects, so every constructor call must pair them correctly or a ClassCastException
 * follows. Kinds 0 to 2 push data, states and errors to Flutter event sinks. Other kinds forward
 * channel events, fill providers and futures, move work items along and feed an audio writer. Any
 * kind outside 0 to 21 runs the audio recording loop.
 */
package app.stream;

import events.ChannelEvent;

import support.DeferredHandler;
import support.LifecycleCallback;

import socket.SocketErrorReporter;

import components.LazySet;
import components.OptionalProvider;
import components.TaskRegistry;

import tuple.ValuePair;

import maps.MapUtils;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.media.MediaFormat;
import android.os.StrictMode;

import androidx.fragment.app.M_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.r_2;

import activity.Dispatcher;
import activity.HostActivity;

import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

import tasks.CompletionSource;

import audio.AudioSource;
import audio.RecordState;

import encoder.Encoder;
import encoder.Sample;
import encoder.StreamWriter;

import channel.EventNotifier;

import channels.ChannelSubscription;

import backend.SubscriptionException;

import connection.ConnectionChange;
import connection.ConnectionListener;

import deps.Dependency;

import threads.ResultFuture;
import threads.ThreadConfig;

import futures.FutureCompleter;

import concurrent.FutureBase;

import work.TaskFuture;
import work.WorkItem;
import work.WorkStep;

import apps.AppHandle;

import results.ResultHolder;

import widget.TypefaceTarget;

import capture.RecordingTask;

public final class TaskDispatcher implements Runnable
{
	public final int kind;
	public final Object target;
	public final Object argument;

	public TaskDispatcher(int kind, Object target, Object argument)
	{
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run()
	{
		// kind selects which deferred action runs on target with argument
		switch(kind)
		{
		case 0:
			io.flutter.plugin.common.EventChannel.EventSink eventsink = ((MainThreadStreamHandler)target).eventSink;
			// After onCancel the sink is null, so the byte array is dropped and control reaches
			// the final return.
			if(eventsink != null)
			{
				eventsink.success((byte[])argument);
				return;
			}
			break;
		case 1:
			io.flutter.plugin.common.EventChannel.EventSink eventsink2 = ((StateStreamHandler)target).eventSink;
			if(eventsink2 != null)
			{
				// Dart receives the state's value field rather than the enum itself.
				eventsink2.success(((RecordState)argument).value);
				return;
			}
			break;
		case 2:
			io.flutter.plugin.common.EventChannel.EventSink eventsink1 = ((StateStreamHandler)target).eventSink;
			if(eventsink1 != null)
			{
				Exception exception = (Exception)argument;
				// The error reaches Dart with code "-1", the exception's message, and the
				// exception as details.
				eventsink1.error("-1", exception.getMessage(), exception);
				return;
			} else
			{
				return;
			}

		case 3:
			EventNotifier notifier = (EventNotifier)target;
			ChannelEvent event = (ChannelEvent)argument;
			// Flattens the event into a four-entry map, which the notifier sends under the name
			// onEvent.
			ValuePair pairs[] = new ValuePair[4];
			pairs[0] = new ValuePair("channelName", event.getChannelName());
			pairs[1] = new ValuePair("eventName", event.getEventName());
			pairs[2] = new ValuePair("userId", event.getUserId());
			pairs[3] = new ValuePair("data", event.getData());
			notifier.send("onEvent", MapUtils.toMap(pairs));
			return;

		case 4:
			EventNotifier notifier1 = ((ChannelSubscription)target).notifier;
			SubscriptionException error = (SubscriptionException)argument;
			// message carries getMessage(), and error carries toString(), which adds the
			// exception's class name.
			ValuePair errorPairs[] = new ValuePair[2];
			errorPairs[0] = new ValuePair("message", error.getMessage());
			errorPairs[1] = new ValuePair("error", error.toString());
			notifier1.send("onSubscriptionError", MapUtils.toMap(errorPairs));
			return;

		case 5:
			((ConnectionListener)target).onChange((ConnectionChange)argument);
			return;

		case 6:
			((SocketErrorReporter)target).reportError("An exception was thrown by the websocket", null, (Exception)argument);
			return;

		// A second provide throws. The pending handler is taken and cleared under the lock, so it
		// is read only once, then handed the dependency.
		case 7:
			OptionalProvider optionalProvider = (OptionalProvider)target;
			Dependency dependency = (Dependency)argument;
			DeferredHandler pendingHandler;
			if(optionalProvider.delegate != OptionalProvider.EMPTY)
			{
				throw new IllegalStateException("provide() can be called only once.");
			}
			synchronized(optionalProvider)
			{
				pendingHandler = optionalProvider.handler;
				optionalProvider.handler = null;
				optionalProvider.delegate = dependency;
			}
			pendingHandler.handle(dependency);
			return;

		case 8:
			LazySet lazySet = (LazySet)target;
			Dependency dependency1 = (Dependency)argument;
			synchronized(lazySet)
			{
				// While values is null, the Dependency object itself is kept in pending. Once
				// values exists, get() is called right away and its result is stored.
				if(lazySet.values == null)
				{
					lazySet.pending.add(dependency1);
				} else
				{
					lazySet.values.add(dependency1.get());
				}
			}
			return;

		case 9:
			ThreadConfig threadConfig = (ThreadConfig)target;
			// Priority and StrictMode policy are applied to the current thread before the wrapped
			// Runnable runs; a null policy leaves the thread's existing policy in place.
			android.os.Process.setThreadPriority(threadConfig.priority);
			StrictMode.ThreadPolicy threadpolicy = threadConfig.policy;
			if(threadpolicy != null)
			{
				StrictMode.setThreadPolicy(threadpolicy);
			}
			((Runnable)argument).run();
			return;

		case 10:
			Callable callable = (Callable)target;
			FutureCompleter completer = (FutureCompleter)argument;
			try
			{
				Object result = callable.call();
				ResultFuture future = (ResultFuture)completer.future;
				// A null result is swapped for NULL_VALUE, so a stored null can't be confused with
				// the null that the compare-and-set below expects for "not yet set".
				if(result == null)
				{
					result = FutureBase.NULL_VALUE;
				}
				// Succeeds only if no value was stored yet; if another completion got there first,
				// this result is discarded silently.
				if(FutureBase.ATOMIC.casValue(future, null, result))
				{
					FutureBase.complete(future);
					return;
				}
			}
			catch(Exception exception2)
			{
				completer.setException(exception2);
			}
			return;

		// Passing false as the reschedule flag tells the job scheduler this job is done and should
		// not be retried.
		case 11:
			((JobInfoSchedulerService)target).jobFinished((JobParameters)argument, false);
			return;

		case 12:
			WorkItem workItem = (WorkItem)target;
			// getClass() only forces a NullPointerException on a null item before the step's
			// action runs.
			workItem.getClass();
			WorkStep workStep = (WorkStep)argument;
			workStep.action.run();
			// current is updated only after the action returns, and onReady runs after that, so it
			// sees the new step.
			workItem.current = workStep;
			workItem.onReady.run();
			return;

		case 13:
			TaskRegistry registry = (TaskRegistry)target;
			WorkItem finishedItem = (WorkItem)argument;
			synchronized(registry)
			{
				// The snapshot is taken before this item is added, so the loop below visits only
				// items that were finished earlier.
				HashSet finishedBefore = new HashSet(registry.finished);
				registry.running.remove(finishedItem);
				registry.finished.add(finishedItem);
				WorkStep step = finishedItem.current;
				FutureCompleter stepCompleter;
				// The key mapping is kept only when the step's future has finished. Example: a
				// step with a key but a null completer loses its key entry, while a null step
				// removes nothing.
				if(!(step != null && (stepCompleter = step.completer) != null && ((TaskFuture)stepCompleter.future).isFinished()))
				{
					if(step != null && step.getKey() != null)
					{
						registry.byKey.remove(step.getKey());
					}
				}
				// The finished item is dispatched first, then each earlier finished item is
				// dispatched again, in HashSet order, which is unspecified.
				registry.dispatch(finishedItem);
				WorkItem pendingItem;
				for(Iterator iterator = finishedBefore.iterator(); iterator.hasNext(); registry.dispatch(pendingItem))
				{
					pendingItem = (WorkItem)iterator.next();
				}

			}
			return;

		case 14:
			CompletionSource completionSource = (CompletionSource)argument;
			r_2 messagingTask = (r_2)target;
			try
			{
				// Exactly one of setResult or setException is called, depending on whether the
				// call returns or throws.
				completionSource.setResult(messagingTask.a());
				return;
			}
			catch(Exception exception3)
			{
				completionSource.setException(exception3);
				return;
			}

		case 15:
			HostActivity hostActivity = (M_2)target;
			Dispatcher dispatcher = (Dispatcher)argument;
			// Registers a LifecycleCallback of kind 1, carrying the dispatcher and the activity,
			// with the activity's lifecycle.
			hostActivity.getLifecycle().a(new LifecycleCallback(1, dispatcher, hostActivity));
			return;

		case 16:
			FlutterFirebaseCorePlugin.k((String)target, (CompletionSource)argument);
			return;

		case 17:
			FlutterFirebasePluginRegistry.b((AppHandle)target, (CompletionSource)argument);
			return;

		// argument is passed through unchanged as the success payload, null included.
		case 18:
			((ResultHolder)target).result.success(argument);
			return;

		case 19:
			((TypefaceTarget)target).onTypeface((Typeface)argument);
			return;

		case 20:
			StreamWriter writer = (StreamWriter)target;
			// A stopped writer ignores samples. Otherwise the sample is queued and drained only
			// once trackIndex is non-negative; at -1 it stays queued for a later drain.
			if(!writer.stopped)
			{
				writer.queue.add((Sample)argument);
				if(writer.trackIndex >= 0)
				{
					writer.drain();
					return;
				}
			}
			break;

		case 21:
			StreamWriter writer2 = (StreamWriter)target;
			// The semaphore is stored even while the track isn't ready, so a later drain can use
			// it.
			writer2.semaphore = (Semaphore)argument;
			if(writer2.trackIndex >= 0)
			{
				writer2.drain();
				return;
			}
			break;

		default:
			// Records audio until stopped, feeding each chunk to the encoder
			RecordingTask task = (RecordingTask)target;
			java.util.concurrent.CountDownLatch countdownlatch = (java.util.concurrent.CountDownLatch)argument;
			AudioSource audioSource = null;
			Encoder encoder = null;
			try
			{
				try
				{
					// The factory returns the encoder first and the MediaFormat second, and the
					// audio source is configured from both.
					ValuePair created = task.getEncoderFactory().create(task.config, task);
					encoder = (Encoder)created.first;
					audioSource = new AudioSource(task.config, (MediaFormat)created.second);
					audioSource.audioRecord.startRecording();
					encoder.start();
					task.activeSource = audioSource;
					task.onStarted();
					// Released only after recording and encoding have started, so a waiting thread
					// knows the source is live.
					countdownlatch.countDown();
					while(task.isRunning())
					{
						// While paused, the state becomes PAUSE and this thread blocks on
						// resumeLock; after release, the loop checks isRunning again before
						// reading.
						if(task.pauseHandler != null && task.paused.get())
						{
							task.listener.stateHandler.setState(RecordState.PAUSE);
							task.resumeLock.acquire();
							continue;
						}
						byte chunk[] = audioSource.read();
						// Empty reads are skipped so the encoder never gets a zero-length chunk.
						if(chunk.length == 0)
						{
							continue;
						}
						encoder.encode(chunk);
					}
				}
				catch(Exception failure)
				{
					// Any failure during setup or recording goes to the listener instead of
					// escaping the thread.
					task.listener.onError(failure);
				}
			}
			finally
			{
				// Counting down again releases a waiter even when setup failed; on a latch already
				// at zero it has no effect. release may get null source or encoder if creation
				// failed.
				countdownlatch.countDown();
				task.activeSource = null;
				task.release(audioSource, encoder);
			}
			return;

		}
		return;
	}
}
