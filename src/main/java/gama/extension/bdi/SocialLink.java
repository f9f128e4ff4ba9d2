package gama.extension.bdi;

import java.util.List;
import java.util.Objects;

import gama.api.kernel.agent.IAgent;

/** A social link with another agent: liking, dominance, solidarity, familiarity and trust. */
public class SocialLink {

	/** The names of the five figures, in the order of {@link #figures}. */
	static final List<String> FIGURES = List.of("liking", "dominance", "solidarity", "familiarity", "trust");

	IAgent agent;
	final double[] figures = new double[5];

	SocialLink(final IAgent agent) {
		this.agent = agent;
	}

	SocialLink copy() {
		final SocialLink l = new SocialLink(agent);
		System.arraycopy(figures, 0, l.figures, 0, figures.length);
		return l;
	}

	/** A copy where the named figure has this value. */
	SocialLink with(final String figure, final double value) {
		final SocialLink l = copy();
		l.figures[FIGURES.indexOf(figure)] = value;
		return l;
	}

	public IAgent getAgent() { return agent; }

	public double getLiking() { return figures[0]; }

	public double getDominance() { return figures[1]; }

	public double getSolidarity() { return figures[2]; }

	public double getFamiliarity() { return figures[3]; }

	public double getTrust() { return figures[4]; }

	/** Two links match when their agents are equal. */
	@Override
	public boolean equals(final Object o) {
		return this == o || o instanceof SocialLink l && Objects.equals(agent, l.agent);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(agent);
	}

	@Override
	public String toString() {
		return "link(" + agent + ", liking " + figures[0] + ")";
	}
}
