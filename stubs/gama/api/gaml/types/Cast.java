// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.gaml.types;

import gama.api.runtime.IScope;

/** Conversions between the language's basic values. */
public final class Cast {

	private Cast() {}

	public static Double asFloat(final IScope scope, final Object o) {
		if (o instanceof Number n) return n.doubleValue();
		return o == null ? 0d : Double.valueOf(o.toString());
	}

	public static Integer asInt(final IScope scope, final Object o) {
		if (o instanceof Number n) return n.intValue();
		return o == null ? 0 : Integer.valueOf(o.toString());
	}

	public static Boolean asBool(final IScope scope, final Object o) {
		if (o instanceof Boolean b) return b;
		if (o instanceof Number n) return n.doubleValue() != 0;
		return o != null && Boolean.parseBoolean(o.toString());
	}
}
