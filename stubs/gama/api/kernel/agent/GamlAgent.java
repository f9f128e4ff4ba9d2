// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.kernel.agent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import gama.api.kernel.species.Species;

/** The plain agent of the runtime. */
public class GamlAgent implements IAgent {

	private final String name;
	private final Species species;
	/**
	 * This stub fixes the location when the agent is created, unlike GAMA agents, whose location
	 * can change as they move.
	 */
	private final double x, y;
	private final Map<String, Object> attributes = Collections.synchronizedMap(new HashMap<>());

	public GamlAgent(final Species species, final String name, final double x, final double y) {
		this.species = species;
		this.name = name;
		this.x = x;
		this.y = y;
	}

	@Override
	public String getName() { return name; }

	@Override
	public double getX() { return x; }

	@Override
	public double getY() { return y; }

	@Override
	public Object getAttribute(final String attribute) {
		return attributes.get(attribute);
	}

	@Override
	public void setAttribute(final String attribute, final Object value) {
		attributes.put(attribute, value);
	}

	@Override
	public Species getSpecies() { return species; }

	@Override
	public String toString() {
		return name;
	}
}
