// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.kernel.species;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import gama.api.additions.GamlRegistry;
import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.GamlAgent;
import gama.api.kernel.agent.IAgent;
import gama.api.kernel.architecture.AbstractArchitecture;
import gama.api.runtime.ExecutionScope;
import gama.api.runtime.IScope;
import gama.api.types.list.IList;

/**
 * A species of a model: a skill (its architecture), the statements of its body, and its agents. It creates
 * agents, steps them, and runs actions and sets variables by name as a model does.
 */
public class Species {

	private final String name;
	private final Class<?> skill;
	private final AbstractArchitecture architecture;
	private final List<IAgent> agents = new ArrayList<>();
	private final Random random;
	private int cycle;

	/** A species with the named skill, a random source of this seed, and a body of descriptions or statements. */
	public Species(final String name, final String skill, final long seed, final Object... body) {
		this.name = name;
		this.skill = GamlRegistry.SKILLS.get(skill);
		this.random = new Random(seed);
		try {
			architecture = (AbstractArchitecture) this.skill.getConstructor().newInstance();
		} catch (final ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the architecture " + skill, e);
		}
		final List<IStatement> statements = new ArrayList<>();
		for (final Object s : body) {
			statements.add(s instanceof SymbolDescription d ? GamlRegistry.compile(d) : (IStatement) s);
		}
		architecture.setChildren(statements);
	}

	/** Creates an agent: its skill's variables take their init values, then the architecture prepares it. */
	public IAgent createAgent(final String agentName, final double x, final double y) {
		final IAgent agent = new GamlAgent(this, agentName, x, y);
		final IScope scope = scope(agent);
		for (final GamlRegistry.Var v : GamlRegistry.vars(skill)) {
			set(scope, v.description().getLitteral("name"), initial(v.description().getLitteral("init")));
		}
		agents.add(agent);
		architecture.init(scope);
		return agent;
	}

	private static Object initial(final String init) {
		if (init == null) return null;
		if ("[]".equals(init)) return IList.create();
		if ("true".equals(init) || "false".equals(init)) return Boolean.valueOf(init);
		return init.contains(".") ? (Object) Double.valueOf(init) : (Object) Integer.valueOf(init);
	}

	/** Runs one step of every agent, then moves to the next cycle. */
	public void step() {
		architecture.step(new ExecutionScope(null, random, cycle), agents);
		cycle++;
	}

	/** A scope of this species' current cycle where the agent is current, drawing from the species' random. */
	public IScope scope(final IAgent agent) {
		return new ExecutionScope(agent, random, cycle);
	}

	/** Runs a primitive action of the skill for the scope's agent, with arguments by name. */
	public Object runAction(final IScope scope, final String action, final Map<String, Object> args) {
		final GamlRegistry.Action a = GamlRegistry.action(skill, action);
		if (a == null) throw new IllegalArgumentException("No action " + action + " in " + name);
		return a.helper().getExecutor().run(scope.withArgs(args), scope.getAgent(), architecture, null);
	}

	public Object runAction(final IAgent agent, final String action, final Map<String, Object> args) {
		return runAction(scope(agent), action, args);
	}

	/** Sets a variable of an agent, through the skill's setter where it registers one. */
	public void setVariable(final IAgent agent, final String variable, final Object value) {
		set(scope(agent), variable, value);
	}

	private void set(final IScope scope, final String variable, final Object value) {
		for (final GamlRegistry.Var v : GamlRegistry.vars(skill)) {
			if (variable.equals(v.description().getLitteral("name")) && v.setter() != null) {
				v.setter().run(scope, scope.getAgent(), architecture, value);
				return;
			}
		}
		scope.getAgent().setAttribute(variable, value);
	}

	public List<IAgent> getAgents() { return agents; }

	public AbstractArchitecture getArchitecture() { return architecture; }
}
