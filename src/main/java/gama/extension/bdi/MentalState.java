package gama.extension.bdi;

import java.util.Objects;

import gama.api.kernel.agent.IAgent;

/**
 * A mental state: a modality (Belief, Desire, Intention, Uncertainty, Ideal, Obligation) about exactly one
 * content, a predicate, an emotion or another mental state, with its owner, strength and lifetime (-1: it
 * does not expire).
 */
public class MentalState {

	String modality;
	Predicate predicate;
	Emotion emotion;
	MentalState mentalState;
	IAgent owner;
	double strength = 1.0;
	int lifetime = -1;

	/**
	 * A mental state of this modality about a predicate, an emotion or a mental state (or nothing). It keeps
	 * a copy of a predicate, so that the subintentions and the hold it gets are its own.
	 */
	MentalState(final String modality, final Object content) {
		this.modality = modality;
		setContent(content);
	}

	void setContent(final Object content) {
		predicate = content instanceof Predicate p ? p.copy() : null;
		emotion = content instanceof Emotion e ? e : null;
		mentalState = content instanceof MentalState m ? m : null;
	}

	Object content() {
		return predicate != null ? predicate : emotion != null ? emotion : mentalState;
	}

	MentalState copy() {
		final MentalState m = new MentalState(modality, content());
		m.owner = owner;
		m.strength = strength;
		m.lifetime = lifetime;
		return m;
	}

	public String getModality() { return modality; }

	public Predicate getPredicate() { return predicate; }

	public Emotion getEmotion() { return emotion; }

	public MentalState getMentalState() { return mentalState; }

	public IAgent getOwner() { return owner; }

	public double getStrength() { return strength; }

	public int getLifeTime() { return lifetime; }

	/** Two mental states match when their contents match; strength, lifetime and owner do not count. */
	@Override
	public boolean equals(final Object o) {
		return this == o || o instanceof MentalState m && Objects.equals(content(), m.content());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(content());
	}

	@Override
	public String toString() {
		return modality + "(" + content() + ", " + strength + (lifetime < 0 ? "" : ", " + lifetime) + ")";
	}
}
