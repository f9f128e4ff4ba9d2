// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.additions;

import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * Names the Java code that runs a primitive action, or reads, initialises or sets a variable, of a skill.
 */
public class GamaHelper {

	/** The code itself: support is the skill object (the species' architecture), value the value set. */
	@FunctionalInterface
	public interface Executor {
		Object run(IScope scope, IAgent agent, Object support, Object value);
	}

	private final String name;
	private final Class<?> owner;
	private final Executor executor;

	public GamaHelper(final String name, final Class<?> owner, final Executor executor) {
		this.name = name;
		this.owner = owner;
		this.executor = executor;
	}

	public String getName() { return name; }

	public Class<?> getOwner() { return owner; }

	public Executor getExecutor() { return executor; }
}
