// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.gaml.types;

import java.util.LinkedHashMap;
import java.util.Map;

/** Knows the registered types by name. */
public class TypesManager {

	private final Map<String, GamaType<?>> types = new LinkedHashMap<>();

	/** Gives a type its name and Java class, and keeps it. */
	public void register(final String name, final GamaType<?> type, final Class<?> c) {
		type.init(name, c);
		types.put(name, type);
	}

	public GamaType<?> get(final String name) {
		return types.get(name);
	}

	public Map<String, GamaType<?>> all() {
		return types;
	}

	/** The name of the type registered for a Java class, else the class's simple name. */
	public String nameOf(final Class<?> c) {
		for (final GamaType<?> t : types.values()) {
			if (t.toClass() == c) return t.getName();
		}
		return c.getSimpleName();
	}
}
