// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.gaml.expressions;

import java.util.function.Function;

import gama.api.runtime.IScope;

/** An expression of a model: its text, and the Java function of the scope that computes its value. */
public final class Expression {

	private final String text;
	private final Function<IScope, Object> function;

	private Expression(final String text, final Function<IScope, Object> function) {
		this.text = text;
		this.function = function;
	}

	/** A constant. */
	public static Expression of(final Object constant) {
		return new Expression(String.valueOf(constant), s -> constant);
	}

	/** A computed value, with the text a model would show. */
	public static Expression of(final String text, final Function<IScope, Object> function) {
		return new Expression(text, function);
	}

	/** A variable of the current agent, read by name. */
	public static Expression var(final String name) {
		return new Expression(name, s -> s.getAgent().getAttribute(name));
	}

	public Object value(final IScope scope) {
		return function.apply(scope);
	}

	public String getText() { return text; }

	@Override
	public String toString() {
		return text;
	}
}
