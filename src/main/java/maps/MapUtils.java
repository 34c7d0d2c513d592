/*
 * Builds a HashMap from pairs in order; a later duplicate key overwrites the earlier value.
 */
package maps;

import java.util.HashMap;

import tuple.ValuePair;

public final class MapUtils
{
	public static HashMap toMap(ValuePair... pairs)
	{
		HashMap map = new HashMap();
		for(ValuePair pair : pairs)
		{
			map.put(pair.first, pair.second);
		}
		return map;
	}
}
