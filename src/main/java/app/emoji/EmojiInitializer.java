/*
 * Starts emoji metadata loading on a background executor and builds a TransportComponent whose
 * providers all grow from one Android Context. initialize hands this loader, the callback and the
 * executor itself to a ChannelTask, so the loading runs off the caller's thread. createComponent
 * needs context to be set first. It creates the base providers on the component, then passes those
 * same instances into a SchedulerFactory, a WorkFactory and an x_2, and a TripleFactory combines
 * those three into the root provider.
 */
package app.emoji;

import assembly.TripleFactory;

import backend.SchedulerFactory;

import transport.SharedModule;
import transport.TransportComponent;

import binding.ContextFactory;

import provider.CachingProvider;
import provider.InstanceProvider;

import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import factory.PairFactory;

import config.ConfigFactory;

import supply.ValueSource;

import channel.ChannelTask;

import android.content.Context;

import com.google.firebase.messaging.x_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import widget.WorkFactory;

public final class EmojiInitializer implements MetadataLoader
{
	public Context context;

	@Override
	public final void initialize(android.support.v4.media.session.a_2 callback)
	{
		// Single background thread that is allowed to time out when idle
		ThreadPoolExecutor threadpoolexecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), new NamedThreadFactory("EmojiCompatInitializer"));
		// allowCoreThreadTimeOut throws IllegalArgumentException when the keep-alive is zero; the
		// 15-second keep-alive above meets that requirement.
		threadpoolexecutor.allowCoreThreadTimeOut(true);
		// With a core size of zero and an unbounded deque, the first execute starts one worker and
		// any later work waits in the queue instead of adding threads.
		threadpoolexecutor.execute(new ChannelTask(this, callback, threadpoolexecutor, 2));
	}

	public TransportComponent createComponent()
	{
		// The no-argument constructor leaves context null, so callers that use it must assign the
		// public field first; otherwise this throws an IllegalStateException naming
		// android.content.Context.
		if(context == null)
		{
			throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
		}
		TransportComponent component = new TransportComponent();
		component.sharedProvider = CachingProvider.of(SharedModule.INSTANCE);
		InstanceProvider contextInstance = new InstanceProvider(context);
		component.contextProvider = contextInstance;
		ContextFactory contextFactory = new ContextFactory(contextInstance, 0);
		component.contextBoundProvider = CachingProvider.of(new PairFactory(4, contextInstance, contextFactory));
		// This reads component.contextProvider, so it must come after that assignment;
		// storeProvider below in turn depends on configProvider.
		component.configProvider = new ContextFactory(component.contextProvider, 2);
		ContextFactory storeFactory = new ContextFactory(component.contextProvider, 1);
		component.storeProvider = CachingProvider.of(new PairFactory(5, component.configProvider, CachingProvider.of(storeFactory)));
		ConfigFactory configFactory = new ConfigFactory(5);
		// These locals alias the component's providers, so the three factories below share exactly
		// the instances that the component exposes.
		InstanceProvider sharedContext = component.contextProvider;
		ValueSource store = component.storeProvider;
		TripleFactory assembled = new TripleFactory(sharedContext, store, configFactory, 5);
		ValueSource shared = component.sharedProvider;
		ValueSource contextBound = component.contextBoundProvider;
		SchedulerFactory schedulerFactory = new SchedulerFactory();
		schedulerFactory.sharedProvider = shared;
		schedulerFactory.contextBoundProvider = contextBound;
		schedulerFactory.assemblyProvider = assembled;
		schedulerFactory.storeProvider = store;
		// One store provider fills both the store slot and the guard slot here, and it also fills
		// the WorkFactory's monitor slot.
		schedulerFactory.guardProvider = store;
		WorkFactory workFactory = new WorkFactory(0);
		workFactory.contextProvider = sharedContext;
		workFactory.contextBoundProvider = contextBound;
		workFactory.storeProvider = store;
		workFactory.assemblyProvider = assembled;
		workFactory.sharedProvider = shared;
		workFactory.guardProvider = store;
		workFactory.monitorProvider = store;
		x_2 initializerFactory = new x_2();
		initializerFactory.b = shared;
		initializerFactory.c = store;
		initializerFactory.d = assembled;
		initializerFactory.e = store;
		// Built last because it depends on every other provider.
		component.rootProvider = CachingProvider.of(new TripleFactory(schedulerFactory, workFactory, initializerFactory, 4));
		return component;
	}

	public EmojiInitializer(Context context, boolean flag)
	{
		this.context = context;
	}

	public EmojiInitializer()
	{
	}
}
