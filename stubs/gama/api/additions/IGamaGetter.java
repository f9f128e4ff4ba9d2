// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.additions;

import gama.api.runtime.IScope;

/**
 * A function that computes a value in a scope: the body of an operator or the getter of a field (which
 * receives its receiver as args[0]).
 */
@FunctionalInterface
public interface IGamaGetter {

	Object get(IScope scope, Object... args);

	/** A getter of one operand. */
	@FunctionalInterface
	interface Unary extends IGamaGetter {

		Object get(IScope scope, Object o);

		@Override
		default Object get(final IScope scope, final Object... args) {
			return get(scope, args[0]);
		}
	}

	/** A getter of two operands. */
	@FunctionalInterface
	interface Binary extends IGamaGetter {

		Object get(IScope scope, Object o, Object o1);

		@Override
		default Object get(final IScope scope, final Object... args) {
			return get(scope, args[0], args[1]);
		}
	}
}
