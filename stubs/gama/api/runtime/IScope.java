// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.runtime;

import java.util.Map;
import java.util.Random;

import gama.api.kernel.agent.IAgent;

/** Where code runs: the current agent, the agent that started it, the action's arguments, a random source. */
public interface IScope {

	IAgent getAgent();

	/** The agent that made this one current (the perceiving agent inside a perceive body), or null. */
	IAgent getMyself();

	boolean hasArg(String name);

	Object getArg(String name);

	Random getRandom();

	int getCycle();

	/**
	 * A scope of its own where agent is current and this scope's agent is myself, with a random source of its
	 * own seeded from this one.
	 */
	IScope copy(IAgent agent);

	/** The same scope, running an action with these arguments. */
	IScope withArgs(Map<String, Object> args);
}
