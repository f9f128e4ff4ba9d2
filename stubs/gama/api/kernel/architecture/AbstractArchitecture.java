// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.kernel.architecture;

import java.util.List;

import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * The control architecture of a species (a skill): one instance serves the whole species, so all
 * per-agent state lives in the agents' attributes.
 */
public abstract class AbstractArchitecture {

	/** Receives the statements of the species' body. */
	public abstract void setChildren(List<IStatement> children);

	/** Prepares the scope's agent, just created. */
	public abstract void init(IScope scope);

	/** Runs one step of the scope's agent. */
	public abstract Object executeOn(IScope scope);

	/** Runs one step of every agent the species has at its start, each in a scope of its own. */
	public void step(final IScope scope, final List<IAgent> agents) {
		for (final IAgent agent : List.copyOf(agents)) {
			executeOn(scope.copy(agent));
		}
	}
}
