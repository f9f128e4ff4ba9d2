// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.gaml.statements;

import java.util.ArrayList;
import java.util.List;

import gama.api.additions.GamlRegistry;
import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.runtime.IScope;

/** A statement with a body: its children, compiled through the registered factories, run in order. */
public abstract class AbstractStatementSequence extends AbstractStatement {

	private final List<IStatement> children = new ArrayList<>();

	protected AbstractStatementSequence(final SymbolDescription description) {
		super(description);
		for (final Object child : description.getChildren()) {
			children.add(child instanceof SymbolDescription d ? GamlRegistry.compile(d) : (IStatement) child);
		}
	}

	@Override
	public Object executeOn(final IScope scope) {
		Object result = null;
		for (final IStatement child : children) {
			result = child.executeOn(scope);
		}
		return result;
	}
}
