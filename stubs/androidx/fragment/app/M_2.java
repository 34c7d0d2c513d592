// Stands in for the fragment library's activity.
package androidx.fragment.app;

public class M_2 extends activity.HostActivity
{
}
