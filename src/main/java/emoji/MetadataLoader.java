/*
 * Initialization takes an a_2 callback, whose a takes a result and whose b takes a failure.
 */
package emoji;

import android.support.v4.media.session.a_2;

public interface MetadataLoader
{
	void initialize(a_2 callback);
}
