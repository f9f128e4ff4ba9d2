package gama.extension.bdi;

import gama.api.gaml.descriptions.SymbolDescription;

/**
 * norm: a behaviour like a plan, chosen instead of one for the agent's obligations (or its current
 * intention) when its threshold does not exceed the agent's obedience; lifetime bounds the steps it runs.
 */
public class NormStatement extends SimpleBdiPlanStatement {

	public NormStatement(final SymbolDescription description) {
		super(description);
	}
}
