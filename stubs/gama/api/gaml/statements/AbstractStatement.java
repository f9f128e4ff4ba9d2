// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.gaml.statements;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.expressions.Expression;
import gama.api.runtime.IScope;

/** The base of the statements that a plug-in registers. */
public abstract class AbstractStatement implements IStatement {

	protected final SymbolDescription description;

	protected AbstractStatement(final SymbolDescription description) {
		this.description = description;
	}

	/** The expression of a facet, or null. */
	public Expression getFacet(final String name) {
		return description.getFacet(name);
	}

	/** The value of a facet in the scope, or null when the facet is absent. */
	public Object value(final IScope scope, final String facet) {
		final Expression e = getFacet(facet);
		return e == null ? null : e.value(scope);
	}

	/** The name facet, else the keyword. */
	public String getName() {
		final String name = description.getLitteral("name");
		return name == null ? description.getKeyword() : name;
	}

	public SymbolDescription getDescription() { return description; }
}
