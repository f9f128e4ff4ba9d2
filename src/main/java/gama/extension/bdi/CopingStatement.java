package gama.extension.bdi;

import gama.api.gaml.descriptions.SymbolDescription;

/** coping: a rule that the cycle runs after it has made the emotions of the step. */
public class CopingStatement extends RuleStatement {

	public CopingStatement(final SymbolDescription description) {
		super(description);
	}
}
