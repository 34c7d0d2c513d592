// Stands in for Flutter's MethodChannel: prints each call that would cross to Dart.
package io.flutter.plugin.common;

public class MethodChannel
{
	private final String name;

	public MethodChannel(String name)
	{
		this.name = name;
	}

	public void invokeMethod(String method, Object arguments)
	{
		System.out.println(name + " " + method + " " + arguments);
	}

	/**
	 * Flutter's Result adds error and notImplemented.
	 */
	public interface Result
	{
		void success(Object result);
	}
}
