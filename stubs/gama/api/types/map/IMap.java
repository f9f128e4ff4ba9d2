// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.types.map;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map of the modelling language, which keeps the order of its keys. */
public interface IMap<K, V> extends Map<K, V> {

	/** A new map holding the given entries. */
	static <K, V> IMap<K, V> of(final Map<? extends K, ? extends V> entries) {
		final Impl<K, V> map = new Impl<>();
		if (entries != null) { map.putAll(entries); }
		return map;
	}

	/** The plain implementation. */
	class Impl<K, V> extends LinkedHashMap<K, V> implements IMap<K, V> {}
}
