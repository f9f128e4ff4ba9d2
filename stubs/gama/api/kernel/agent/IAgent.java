// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.kernel.agent;

import gama.api.kernel.species.Species;

/** An agent: a name, a location, attributes by name and its species. */
public interface IAgent {

	String getName();

	double getX();

	double getY();

	/** The euclidean distance between the two agents' locations. */
	default double distanceTo(final IAgent other) {
		return Math.hypot(getX() - other.getX(), getY() - other.getY());
	}

	Object getAttribute(String name);

	void setAttribute(String name, Object value);

	Species getSpecies();
}
