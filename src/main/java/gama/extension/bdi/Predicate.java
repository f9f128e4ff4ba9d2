package gama.extension.bdi;

import java.util.Objects;

import gama.api.kernel.agent.IAgent;
import gama.api.types.list.IList;
import gama.api.types.map.IMap;

/**
 * A predicate: a name with optional values, a truth, the agent that caused it, and, when an intention is
 * built on it, its subintentions, its super intention and what it waits for while on hold.
 */
public class Predicate {

	String name;
	IMap<String, Object> values;
	boolean isTrue = true;
	IAgent agentCause;
	double date;
	IList<MentalState> subintentions = IList.create();
	MentalState superIntention;
	Object onHoldUntil;
	/** "and" or "or" for a predicate built by those operators, whose subintentions are its operands. */
	String connective;

	Predicate(final String name) {
		this.name = name;
	}

	Predicate copy() {
		final Predicate p = new Predicate(name);
		p.values = values == null ? null : IMap.of(values);
		p.isTrue = isTrue;
		p.agentCause = agentCause;
		p.date = date;
		p.subintentions = IList.of(subintentions);
		p.superIntention = superIntention;
		p.onHoldUntil = onHoldUntil;
		p.connective = connective;
		return p;
	}

	public String getName() { return name; }

	public IMap<String, Object> getValues() { return values; }

	public Boolean getIs_True() { return isTrue; }

	public IAgent getAgentCause() { return agentCause; }

	public double getDate() { return date; }

	public IList<MentalState> getSubintentions() { return subintentions; }

	public MentalState getSuperIntention() { return superIntention; }

	/**
	 * Two predicates match when names and truths are equal, their values are equal where both have values,
	 * and their causes are equal where both have one.
	 */
	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof Predicate p) || !Objects.equals(name, p.name) || isTrue != p.isTrue) return false;
		if (values != null && !values.isEmpty() && p.values != null && !p.values.isEmpty()
				&& !values.equals(p.values)) return false;
		return agentCause == null || p.agentCause == null || agentCause.equals(p.agentCause);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, isTrue);
	}

	@Override
	public String toString() {
		return (isTrue ? "" : "not ") + name + (values == null || values.isEmpty() ? "" : values.toString());
	}
}
