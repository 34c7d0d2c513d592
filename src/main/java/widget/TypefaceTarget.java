/*
 * Puts a received typeface on its TextView, replacing the current one.
 */
package widget;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceTarget
{
	private final TextView view;

	public TypefaceTarget(TextView view)
	{
		this.view = view;
	}

	public void onTypeface(Typeface typeface)
	{
		view.setTypeface(typeface);
	}
}
