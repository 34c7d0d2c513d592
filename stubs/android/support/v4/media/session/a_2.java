// Stands in for the host's metadata load callback.
package android.support.v4.media.session;

public abstract class a_2
{
	public abstract void a(Object result);

	public abstract void b(Throwable failure);
}
