// Stands in for the Flutter Firebase plugin registry: the constants of an app.
package io.flutter.plugins.firebase.core;

public final class FlutterFirebasePluginRegistry
{
	public static void b(apps.AppHandle app, tasks.CompletionSource source)
	{
		source.setResult(java.util.Map.of("name", app.name));
	}
}
