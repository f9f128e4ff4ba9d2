package gama.extension.bdi;

import java.util.Objects;

import gama.api.kernel.agent.IAgent;

/** An emotion: a name, an intensity that loses its decay each step, what it is about, its cause and owner. */
public class Emotion {

	String name;
	double intensity = 1.0;
	Predicate about;
	double decay;
	IAgent agentCause;
	IAgent owner;

	Emotion(final String name) {
		this.name = name;
	}

	Emotion copy() {
		final Emotion e = new Emotion(name);
		e.intensity = intensity;
		e.about = about;
		e.decay = decay;
		e.agentCause = agentCause;
		e.owner = owner;
		return e;
	}

	public String getName() { return name; }

	public double getIntensity() { return intensity; }

	public Predicate getAbout() { return about; }

	public double getDecay() { return decay; }

	public IAgent getAgentCause() { return agentCause; }

	public IAgent getOwner() { return owner; }

	/** Two emotions match when their names are equal, and what they are about and their causes match where both are set. */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		return o instanceof Emotion e && Objects.equals(name, e.name)
				&& (about == null || e.about == null || about.equals(e.about))
				&& (agentCause == null || e.agentCause == null || agentCause.equals(e.agentCause));
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(name);
	}

	@Override
	public String toString() {
		return name + (about == null ? "" : "(" + about + ")") + " " + intensity;
	}
}
