// Stands in for the Flutter Firebase core plugin: hands back the app of the given name.
package io.flutter.plugins.firebase.core;

import apps.AppHandle;
import tasks.CompletionSource;

public final class FlutterFirebaseCorePlugin
{
	public static void k(String name, CompletionSource source)
	{
		source.setResult(new AppHandle(name));
	}
}
