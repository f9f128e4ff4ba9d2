package gama.extension.bdi;

import java.util.List;

import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * The parallel_bdi architecture: the cycle of simple_bdi, run for the agents of a species concurrently,
 * each in a scope of its own made in the agents' order, as simple_bdi makes them.
 */
public class SimpleBdiArchitectureParallel extends SimpleBdiArchitecture {

	@Override
	public void step(final IScope scope, final List<IAgent> agents) {
		agents.stream().map(scope::copy).toList().parallelStream().forEach(this::executeOn);
	}
}
