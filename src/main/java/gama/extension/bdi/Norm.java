package gama.extension.bdi;

import gama.api.gaml.types.Cast;
import gama.api.runtime.IScope;

/** A norm of an agent: the value that wraps a norm statement and reads its facets. */
public class Norm {

	private final NormStatement statement;
	/** How many steps the agent has run this norm. */
	int runs;

	public Norm(final NormStatement statement) {
		this.statement = statement;
	}

	public NormStatement getNormStatement() { return statement; }

	public String getName() { return statement.getName(); }

	public Predicate getIntention(final IScope scope) {
		return (Predicate) statement.value(scope, "intention");
	}

	public Predicate getObligation(final IScope scope) {
		return (Predicate) statement.value(scope, "obligation");
	}

	/** The text of the finished_when facet, or null. */
	public String getFinishedWhen() {
		return statement.getDescription().getLitteral("finished_when");
	}

	public Boolean getInstantaneous(final IScope scope) {
		return SimpleBdiArchitecture.isTrue(scope, statement.value(scope, "instantaneous"), false);
	}

	/** The steps the norm may run before it is dropped; -1 when it has no limit. */
	public Integer getLifetime(final IScope scope) {
		final Object l = statement.value(scope, "lifetime");
		return l == null ? -1 : Cast.asInt(scope, l);
	}

	@Override
	public String toString() {
		return getName();
	}
}
