// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.additions;

import java.util.List;

import gama.api.gaml.descriptions.SymbolDescription;

/** Helpers of the registration code. */
public class UtilsForGamlAdditions {

	/** The argument descriptions of a primitive action. */
	public static class Children {

		private final List<SymbolDescription> args;

		public Children(final SymbolDescription... args) {
			this.args = List.of(args);
		}

		public List<SymbolDescription> getArgs() { return args; }
	}
}
