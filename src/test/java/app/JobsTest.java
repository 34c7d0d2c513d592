/*
 * Drives TaskDispatcher kinds directly and checks their effects on recording, Dart channel calls,
 * the MP4 writer, dependencies, threads, futures, work steps, Firebase setup, Android components,
 * emoji loading and a content resolver. Each test calls run with a kind, a target and an argument,
 * then asserts on what those objects recorded.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.Typeface;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.os.Process;

import app.emoji.EmojiInitializer;

import components.*;

import encoder.*;

import example.RecordExample;

import futures.FutureCompleter;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import tasks.CompletionSource;

import threads.*;

import work.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
	/**
	 * Runs the dispatcher on the calling test thread, so a kind that works inline has finished by
	 * the time run returns.
	 */
	private static void run(int kind, Object target, Object argument)
	{
		new app.stream.TaskDispatcher(kind, target, argument).run();
	}

	@Test
	public void recordsToStreamsAndReportsRefusedConfig() throws Exception
	{
		var host = new RecordExample();
		host.record();
		assertTrue(((byte[])host.chunks.get(0)).length > 0);
		// The host already holds 1, 0, 1, 2 from record, so a sample rate of -1 must add exactly
		// one more state: the error code -1.
		host.start(-1);
		RecordExample.await(() -> host.states.size() == 5);
		assertEquals(List.of(1, 0, 1, 2, "-1"), host.states);
	}

	@Test
	public void channelEventsReachDart()
	{
		List<String> calls = new ArrayList<>();
		var notifier = new channel.EventNotifier(new io.flutter.plugin.common.MethodChannel("events")
		{
			@Override
			public void invokeMethod(String method, Object arguments)
			{
				// TreeMap sorts the keys, such as channelName, data, eventName, userId, so each
				// call reads the same whatever the HashMap order.
				calls.add(method + new TreeMap((Map)arguments));
			}
		});
		run(3, notifier, new events.ChannelEvent("c", "e", "u", "d"));
		run(4, new channels.ChannelSubscription(notifier), new backend.SubscriptionException("no"));
		run(5, notifier, new connection.ConnectionChange("A", "B"));
		// Kind 6 supplies its own message and no code, so code arrives as null.
		run(6, notifier, new IOException("x"));
		assertEquals(List.of("onEvent{channelName=c, data=d, eventName=e, userId=u}",
				"onSubscriptionError{error=backend.SubscriptionException: no, message=no}",
				"onConnectionStateChange{currentState=B, previousState=A}",
				"onError{code=null, error=java.io.IOException: x, message=An exception was thrown by the websocket}"), calls);
	}

	@Test
	public void writesSamplesToMp4() throws Exception
	{
		File file = File.createTempFile("out", ".mp4");
		var writer = new StreamWriter(file.getPath());
		var info = new MediaCodec.BufferInfo();
		info.set(0, 3, 0, 0);
		var sample = new Sample(java.nio.ByteBuffer.wrap(new byte[] {1, 2, 3}), info);
		// Given while trackIndex is still -1; start then adds the track and drains anything that
		// was queued.
		run(20, writer, sample);
		writer.start(MediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 1));
		run(20, writer, sample);
		var semaphore = new Semaphore(0);
		// A semaphore makes drain stop and release the muxer and then release one permit, which
		// tryAcquire takes.
		run(21, writer, semaphore);
		assertTrue(semaphore.tryAcquire() && writer.stopped && file.length() > 0);
		run(20, writer, sample);
		assertTrue(writer.queue.isEmpty());
	}

	@Test
	public void dependencyIsProvidedOnceAndLazySetResolves()
	{
		var provider = new OptionalProvider();
		deps.Dependency dependency = () -> "value";
		var handled = new ArrayList();
		provider.handler = handled::add;
		// The provider takes one dependency only; repeating kind 7 on it must throw
		// IllegalStateException.
		run(7, provider, dependency);
		assertEquals(List.of(dependency), handled);
		assertThrows(IllegalStateException.class, () -> run(7, provider, dependency));
		var set = new LazySet();
		run(8, set, dependency);
		set.values = new HashSet();
		run(8, set, dependency);
		assertEquals(Set.of(dependency), set.pending);
		assertEquals(Set.of("value"), set.values);
	}

	@Test
	public void runsUnderThreadConfig()
	{
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().build();
		int[] priority = new int[1];
		// The task reads its own thread priority from inside the run, which shows what was in
		// force.
		run(9, new ThreadConfig(10, policy), (Runnable)() -> priority[0] = Process.getThreadPriority(Process.myTid()));
		assertEquals(10, priority[0]);
		assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString());
	}

	@Test
	public void futuresComplete() throws Exception
	{
		var future = new ResultFuture();
		// get returns null while isFinished is true, which FutureBase allows only when NULL_VALUE
		// is stored.
		run(10, (Callable)() -> null, new FutureCompleter(future));
		assertTrue(future.isFinished());
		assertNull(future.get());
		var failed = new ResultFuture();
		run(10, (Callable)() -> {throw new IOException();}, new FutureCompleter(failed));
		assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof IOException);
		var source = new CompletionSource();
		run(14, new com.google.firebase.messaging.r_2(() -> "task"), source);
		assertEquals("task", source.get());
	}

	@Test
	public void workStepsRunAndFinish()
	{
		List<String> log = new ArrayList<>();
		var item = new WorkItem(() -> log.add("ready"));
		var step = new WorkStep("key", () -> log.add("action"), new FutureCompleter(new ResultFuture()));
		// The log order must be action, ready, ready, earlier, with the already finished item's
		// callback last.
		run(12, item, step);
		var registry = new TaskRegistry();
		registry.finished.add(new WorkItem(() -> log.add("earlier")));
		registry.running.add(item);
		registry.byKey.put("key", item);
		// The step's future is still unfinished here; kind 13 must move the item to finished and
		// drop its key.
		run(13, registry, item);
		assertEquals(List.of("action", "ready", "ready", "earlier"), log);
		assertTrue(registry.running.isEmpty() && registry.finished.contains(item) && registry.byKey.isEmpty());
		step.completer.setException(new IOException());
		registry.byKey.put("key", item);
		// After the step's future has failed, kind 13 must leave the key entry in place.
		run(13, registry, item);
		assertTrue(registry.byKey.containsKey("key"));
	}

	@Test
	public void firebaseCoreCompletes() throws Exception
	{
		var app = new CompletionSource();
		// Chain: kind 16 completes app for the name main, 17 derives constants from it, and 18
		// replies with them, expected as {name=main}.
		run(16, "main", app);
		var constants = new CompletionSource();
		run(17, app.get(), constants);
		Object[] result = new Object[1];
		run(18, new results.ResultHolder(value -> result[0] = value), constants.get());
		assertEquals(Map.of("name", "main"), result[0]);
	}

	@Test
	public void androidHostedJobs()
	{
		var service = Robolectric.buildService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class).create().get();
		// The stub posts the finish to the main looper, so the job ends only after the looper
		// idles.
		assertTrue(service.onStartJob(null));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(service).getIsJobFinished());
		var controller = Robolectric.buildActivity(androidx.fragment.app.M_2.class);
		var dispatcher = new activity.Dispatcher();
		// Run before create; the invoker must still equal the activity's dispatcher once create
		// has run.
		run(15, controller.get(), dispatcher);
		controller.create();
		assertSame(controller.get().getOnBackInvokedDispatcher(), dispatcher.invoker);
		var view = new android.widget.TextView(controller.get());
		run(19, new widget.TypefaceTarget(view), Typeface.MONOSPACE);
		assertSame(Typeface.MONOSPACE, view.getTypeface());
	}

	/**
	 * Waits up to five seconds. a yields the component only when called on the thread named
	 * EmojiCompatInitializer, and null otherwise; b yields the Throwable itself.
	 */
	private static Object load(EmojiInitializer initializer) throws Exception
	{
		CompletableFuture<Object> result = new CompletableFuture<>();
		initializer.initialize(new android.support.v4.media.session.a_2()
		{
			@Override
			public void a(Object component)
			{
				result.complete(Thread.currentThread().getName().equals("EmojiCompatInitializer") ? component : null);
			}

			@Override
			public void b(Throwable failure)
			{
				result.complete(failure);
			}
		});
		return result.get(5, TimeUnit.SECONDS);
	}

	@Test
	public void emojiLoaderBuildsComponentInBackground() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		var component = (transport.TransportComponent)load(new EmojiInitializer(context, false));
		assertEquals(context.getDatabasePath("transport.db"), ((tuple.ValuePair)component.storeProvider.get()).second);
		assertSame(component.rootProvider.get(), component.rootProvider.get());
		assertEquals("android.content.Context must be set", ((IllegalStateException)load(new EmojiInitializer())).getMessage());
	}

	@Test
	public void resolverReceivesInsertAndQuery()
	{
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri uri = Uri.parse("content://app/items");
		var cursor = new org.robolectric.fakes.RoboCursor();
		shadowOf(resolver).setCursor(uri, cursor);
		var handler = new app.query.ResolverQueryHandler(resolver);
		handler.startInsert(1, null, uri, new ContentValues());
		handler.startQuery(2, null, uri, null, "id = 7", null, null);
		// Polls for the query's selection, with await idling the main looper between tries.
		RecordExample.await(() -> cursor.selection != null);
		assertEquals("id = 7", cursor.selection);
		assertEquals(uri, shadowOf(resolver).getInsertStatements().get(0).getUri());
	}
}
