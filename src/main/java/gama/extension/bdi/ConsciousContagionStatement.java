package gama.extension.bdi;

import gama.api.gaml.descriptions.SymbolDescription;

/** conscious_contagion: the contagion of {@link EmotionalContagion}, declared for emotions an agent notices. */
public class ConsciousContagionStatement extends EmotionalContagion {

	public ConsciousContagionStatement(final SymbolDescription description) {
		super(description);
	}
}
