package gama.extension.bdi;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * emotional_contagion, in a perceive body: when the perceived agent holds the detected emotion and its
 * charisma times the perceiver's receptivity (the facets, else the agents' variables) reaches threshold,
 * the perceiver gets the created emotion (else the detected one), with intensity (else the detected
 * intensity times that product) and decay.
 */
public class EmotionalContagion extends AbstractStatement {

	public EmotionalContagion(final SymbolDescription description) {
		super(description);
	}

	/** The facet that names the detected emotion. */
	protected String detectedFacet() {
		return "emotion_detected";
	}

	@Override
	public Object executeOn(final IScope scope) {
		final IAgent perceived = scope.getAgent(), perceiver = scope.getMyself();
		final Emotion detected = (Emotion) value(scope, detectedFacet());
		if (perceiver == null || detected == null || !SimpleBdiArchitecture.isTrue(scope, value(scope, "when"), true)) {
			return null;
		}
		final Emotion held = SimpleBdiArchitecture.held(perceived, detected);
		final double power = figure(scope, "charisma", perceived) * figure(scope, "receptivity", perceiver);
		final Object threshold = value(scope, "threshold");
		if (held == null || threshold != null && power < Cast.asFloat(scope, threshold)) return null;
		final Object created = value(scope, "emotion_created"), intensity = value(scope, "intensity"),
				decay = value(scope, "decay");
		final Emotion e = (created != null ? (Emotion) created : detected).copy();
		e.intensity = intensity != null ? Cast.asFloat(scope, intensity) : held.intensity * power;
		if (decay != null) { e.decay = Cast.asFloat(scope, decay); }
		return SimpleBdiArchitecture.addEmotion(perceiver, e);
	}

	private double figure(final IScope scope, final String name, final IAgent agent) {
		final Object v = value(scope, name);
		return v != null ? Cast.asFloat(scope, v) : SimpleBdiArchitecture.num(agent, name);
	}
}
