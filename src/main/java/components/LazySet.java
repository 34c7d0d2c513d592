/*
 * values stays null until assigned, while pending starts as an empty HashSet.
 */
package components;

import java.util.Set;

public final class LazySet
{
	public Set values;
	public final Set pending = new java.util.HashSet();
}
