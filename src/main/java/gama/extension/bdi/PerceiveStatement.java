package gama.extension.bdi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import gama.api.gaml.statements.AbstractStatementSequence;
import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.kernel.species.Species;
import gama.api.runtime.IScope;

/**
 * perceive: when its when holds (and, with emotion, the agent holds that emotion at threshold or more),
 * runs its body once for each target (an agent, a list, or a species' agents) within in of the perceiving
 * agent, itself excepted (concurrently with parallel). In the body the target is the current agent and
 * the perceiver is myself.
 */
public class PerceiveStatement extends AbstractStatementSequence {

	public PerceiveStatement(final SymbolDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		final IAgent perceiver = scope.getAgent();
		final Object emotion = value(scope, "emotion"), range = value(scope, "in");
		if (!SimpleBdiArchitecture.isTrue(scope, value(scope, "when"), true) || emotion != null
				&& !SimpleBdiArchitecture.holds(scope, perceiver, (Emotion) emotion, value(scope, "threshold"))) {
			return null;
		}
		final List<IAgent> perceived = targets(value(scope, "target")).stream().filter(t -> t != perceiver
				&& (range == null || perceiver.distanceTo(t) <= Cast.asFloat(scope, range))).toList();
		final List<IScope> scopes = perceived.stream().map(scope::copy).toList();
		(SimpleBdiArchitecture.isTrue(scope, value(scope, "parallel"), false) ? scopes.parallelStream()
				: scopes.stream()).forEach(s -> super.executeOn(s));
		return null;
	}

	private static List<IAgent> targets(final Object target) {
		if (target instanceof Species s) return s.getAgents();
		if (target instanceof IAgent a) return List.of(a);
		final List<IAgent> agents = new ArrayList<>();
		if (target instanceof Collection<?> c) {
			c.forEach(o -> agents.addAll(targets(o)));
		}
		return agents;
	}
}
