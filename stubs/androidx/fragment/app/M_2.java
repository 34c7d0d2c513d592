// Stands in for the fragment library's activity.
package androidx.fragment.app;

import activity.HostActivity;

public class M_2 extends HostActivity
{
}
