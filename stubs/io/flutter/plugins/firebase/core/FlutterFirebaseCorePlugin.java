// Stands in for the Flutter Firebase core plugin: hands back the app of the given name.
package io.flutter.plugins.firebase.core;

public final class FlutterFirebaseCorePlugin
{
	public static void k(String name, tasks.CompletionSource source)
	{
		source.setResult(new apps.AppHandle(name));
	}
}
