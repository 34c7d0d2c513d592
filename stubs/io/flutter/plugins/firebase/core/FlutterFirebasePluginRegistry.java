// Stands in for the Flutter Firebase plugin registry: the constants of an app.
package io.flutter.plugins.firebase.core;

import java.util.Collections;

import apps.AppHandle;
import tasks.CompletionSource;

public final class FlutterFirebasePluginRegistry
{
	public static void b(AppHandle app, CompletionSource source)
	{
		source.setResult(Collections.singletonMap("name", app.name));
	}
}
