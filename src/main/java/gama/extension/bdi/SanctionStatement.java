package gama.extension.bdi;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.AbstractStatementSequence;

/** sanction: a named body that an enforcement runs on a breach (or, named as reward, on compliance). */
public class SanctionStatement extends AbstractStatementSequence {

	public SanctionStatement(final SymbolDescription description) {
		super(description);
	}
}
