package gama.extension.bdi;

import gama.api.runtime.IScope;

/** A plan of an agent: the value that wraps a plan statement and reads its facets. */
public class BDIPlan {

	private final SimpleBdiPlanStatement statement;

	public BDIPlan(final SimpleBdiPlanStatement statement) {
		this.statement = statement;
	}

	public SimpleBdiPlanStatement getPlanStatement() { return statement; }

	public String getName() { return statement.getName(); }

	/** The text of the when facet, or null. */
	public String getWhen() {
		return statement.getDescription().getLitteral("when");
	}

	/** The text of the finished_when facet, or null. */
	public String getFinishedWhen() {
		return statement.getDescription().getLitteral("finished_when");
	}

	/** The intention facet's predicate as an Intention mental state, or null. */
	public MentalState getIntention(final IScope scope) {
		final Object p = statement.value(scope, "intention");
		return p == null ? null : new MentalState(SimpleBdiArchitecture.INTENTION, p);
	}

	public Boolean getInstantaneous(final IScope scope) {
		return SimpleBdiArchitecture.isTrue(scope, statement.value(scope, "instantaneous"), false);
	}

	@Override
	public String toString() {
		return getName();
	}
}
