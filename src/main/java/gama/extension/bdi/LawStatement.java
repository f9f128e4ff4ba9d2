package gama.extension.bdi;

import java.util.List;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.types.Cast;
import gama.api.runtime.IScope;

/**
 * law: a rule that gives obligations (new_obligation(s)) when its beliefs hold, when holds and the agent's
 * obedience reaches threshold.
 */
public class LawStatement extends RuleStatement {

	public LawStatement(final SymbolDescription description) {
		super(description);
	}

	@Override
	protected boolean reachesThreshold(final IScope scope, final List<Double> strengths) {
		final Object threshold = value(scope, "threshold");
		return threshold == null
				|| SimpleBdiArchitecture.num(scope.getAgent(), "obedience") >= Cast.asFloat(scope, threshold);
	}
}
