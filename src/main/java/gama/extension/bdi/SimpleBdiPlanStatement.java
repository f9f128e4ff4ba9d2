package gama.extension.bdi;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.AbstractStatementSequence;

/**
 * plan: a body that the simple_bdi cycle runs for the current intention, when its when, emotion and
 * threshold facets hold, chosen by priority; finished_when ends it and instantaneous lets another plan run
 * in the same step.
 */
public class SimpleBdiPlanStatement extends AbstractStatementSequence {

	public SimpleBdiPlanStatement(final SymbolDescription description) {
		super(description);
	}
}
