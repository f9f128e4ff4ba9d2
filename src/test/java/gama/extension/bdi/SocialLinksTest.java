/*
 * Drives the social-link actions of simple_bdi agents by name and reads the link values back. Four
 * agents of one species are made for each test instance, at x from 0 to 3; under JUnit Jupiter's
 * default per-method lifecycle, each test gets fresh ones. The first test covers adding,
 * replacing, accumulating changes and clearing. The second checks that the has, get and remove
 * actions, by agent or by link, agree with each other.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import gama.api.kernel.agent.IAgent;
import gama.api.kernel.species.Species;

class SocialLinksTest extends BdiTestSupport {

	private final Species people = species("simple_bdi");
	private final IAgent a = people.createAgent("a", 0, 0), b = people.createAgent("b", 1, 0),
			c = people.createAgent("c", 2, 0), d = people.createAgent("d", 3, 0);

	@Test
	void linksAreAddedChangedAndCleared() {
		act(a, "add_social_link", "social_link", op("new_social_link", b));
		act(a, "add_social_link", "social_link", op("new_social_link", c, 0.1, 0, 0, 0));
		act(a, "change_liking", "agent", b, "liking", 0.3);
		act(a, "change_liking", "agent", b, "liking", 0.3);
		// The link to b starts at liking 0, so two changes of 0.3 add up to 0.6; the tolerance
		// absorbs floating-point rounding.
		assertEquals(0.6, (Double) field(act(a, "get_social_link_with_agent", "agent", b), "liking"), 1e-9);
		// No link to d was added, yet the link found below carries all four changes, so a change
		// on an unlinked agent creates the link.
		act(a, "change_trust", "agent", d, "trust", 0.4);
		act(a, "change_dominance", "agent", d, "dominance", 0.1);
		act(a, "change_solidarity", "agent", d, "solidarity", 0.2);
		act(a, "change_familiarity", "agent", d, "familiarity", 0.3);
		// A fresh link to d finds the stored one, so lookup matches by agent, not by object
		// identity.
		final Object link = act(a, "get_social_link", "social_link", op("new_social_link", d));
		// The expected order is dominance, solidarity, familiarity, trust, which matches the four
		// changes above: 0.1, 0.2, 0.3, 0.4.
		assertEquals(List.of(0.1, 0.2, 0.3, 0.4), List.of(field(link, "dominance"), field(link, "solidarity"),
				field(link, "familiarity"), field(link, "trust")));
		act(a, "add_social_link", "social_link", op("new_social_link", c, 0.9, 0, 0, 0));
		// Adding a second link to c replaces the first one's values instead of adding a duplicate.
		assertEquals(0.9, field(act(a, "get_social_link_with_agent", "agent", c), "liking"));
		// The base holds one link each for b, c and d.
		assertEquals(3, ((List<?>) a.getAttribute("social_link_base")).size());
		final Object shared = op("new_social_link", c);
		act(b, "add_social_link", "social_link", shared);
		act(a, "add_social_link", "social_link", shared);
		act(a, "change_liking", "agent", c, "liking", 0.5);
		// a's change leaves both the passed object and b's link at 0, so agents do not share a
		// link object by reference.
		assertEquals(List.of(0.0, 0.0), List.of(field(shared, "liking"), field(act(b, "get_social_link_with_agent", "agent", c), "liking")));
		act(a, "clear_social_links");
		assertEquals(List.of(), a.getAttribute("social_link_base"));
	}

	@Test
	void theCrossedJavaNamesDoWhatTheirActionsSay() {
		act(a, "add_social_link", "social_link", op("new_social_link", b));
		act(a, "add_social_link", "social_link", op("new_social_link", c));
		assertEquals(true, act(a, "has_social_link_with_agent", "agent", c));
		assertEquals(true, act(a, "remove_social_link_with_agent", "agent", c));
		assertEquals(false, act(a, "has_social_link_with_agent", "agent", c));
		assertNull(act(a, "get_social_link_with_agent", "agent", c));
		// A newly made link to b counts as present, so has_social_link matches by agent.
		assertEquals(true, act(a, "has_social_link", "social_link", op("new_social_link", b)));
		// Removal succeeds even though every value differs from the stored link's, since only the
		// agent is matched.
		act(a, "remove_social_link", "social_link", op("new_social_link", b, 1, 1, 1, 1));
		assertEquals(false, act(a, "has_social_link", "social_link", op("new_social_link", b)));
	}
}
