package gama.extension.bdi;

import gama.api.gaml.descriptions.SymbolDescription;

/**
 * unconscious_contagion: the contagion of {@link EmotionalContagion} where a single emotion facet names
 * both the detected and the created emotion.
 */
public class UnconsciousContagionStatement extends EmotionalContagion {

	public UnconsciousContagionStatement(final SymbolDescription description) {
		super(description);
	}

	@Override
	protected String detectedFacet() {
		return "emotion";
	}
}
