// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.runtime;

import java.util.Map;
import java.util.Random;

import gama.api.kernel.agent.IAgent;

/** The plain scope of the runtime. */
public class ExecutionScope implements IScope {

	private final IAgent agent, myself;
	private final Map<String, Object> args;
	private final Random random;
	private final int cycle;

	/** A scope where the agent (or none) is current, with no myself, drawing from random. */
	public ExecutionScope(final IAgent agent, final Random random, final int cycle) {
		this(agent, null, Map.of(), random, cycle);
	}

	private ExecutionScope(final IAgent agent, final IAgent myself, final Map<String, Object> args,
			final Random random, final int cycle) {
		this.agent = agent;
		this.myself = myself;
		this.args = args;
		this.random = random;
		this.cycle = cycle;
	}

	@Override
	public IAgent getAgent() { return agent; }

	@Override
	public IAgent getMyself() { return myself; }

	@Override
	public boolean hasArg(final String name) {
		return args.get(name) != null;
	}

	@Override
	public Object getArg(final String name) {
		return args.get(name);
	}

	@Override
	public Random getRandom() { return random; }

	@Override
	public int getCycle() { return cycle; }

	@Override
	public IScope copy(final IAgent current) {
		return new ExecutionScope(current, agent, args, new Random(random.nextLong()), cycle);
	}

	@Override
	public IScope withArgs(final Map<String, Object> arguments) {
		return new ExecutionScope(agent, myself, arguments, random, cycle);
	}
}
