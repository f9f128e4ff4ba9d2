package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import gama.api.gaml.expressions.Expression;
import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;

/** perceive, focus, socialize and the contagions, run by the agents' reasoning cycle. */
class PerceptionTest extends BdiTestSupport {

	static final Expression ALL = Expression.of("people", s -> s.getAgent().getSpecies());
	static final Expression FAR = Expression.of("a2", s -> s.getAgent().getSpecies().getAgents().get(2));

	/** Agents a0 to a3 at (0,0), (3,4), (30,0) and (6,8), holding quantity 1, 5, 2 and 8. */
	static List<IAgent> world(final Object... body) {
		final var sp = species("simple_bdi", body);
		for (final int[] p : new int[][] { { 0, 0, 1 }, { 3, 4, 5 }, { 30, 0, 2 }, { 6, 8, 8 } }) {
			sp.createAgent("a" + sp.getAgents().size(), p[0], p[1]).setAttribute("quantity", p[2]);
		}
		return sp.getAgents();
	}

	static IAgent step(final IAgent a) {
		a.getSpecies().getArchitecture().executeOn(a.getSpecies().scope(a));
		return a;
	}

	/** Fields at paths (a.b) of each element of a list variable; with one path, the value. */
	static List<Object> read(final IAgent a, final String var, final String... paths) {
		return ((List<?>) a.getAttribute(var)).stream().map(o -> paths.length == 1 ? get(o, paths[0])
				: (Object) Arrays.stream(paths).map(n -> get(o, n)).toList()).toList();
	}

	static Object get(Object o, final String path) {
		for (final String name : path.split("\\.")) { o = field(o, name); }
		return o;
	}

	/** a1 fears at 0.8 with charisma 0.5; a0 of this receptivity perceives it with these. */
	static IAgent nearFear(final double receptivity, final Object... contagions) {
		final var a = world(desc("perceive", "target", ALL, "in", 10.0).add(contagions));
		act(a.get(1), "add_emotion", "emotion", op("new_emotion", "fear", 0.8));
		a.get(1).setAttribute("charisma", 0.5);
		a.get(0).setAttribute("receptivity", receptivity);
		return step(a.get(0));
	}

	@Test
	void perceiveOfOtherListedAgentsInRangeFocusesTheirVarIntoThePerceiversBeliefs() {
		for (final boolean parallel : new boolean[] { false, true }) {
			final var a = world(desc("perceive", "target", Expression.of("list(people)", s -> s.getAgent().getSpecies()
					.getAgents()), "in", 10.0, "parallel", parallel).add(desc("focus", "id", "food", "var", Expression.var("quantity"))));
			a.get(0).getSpecies().step();
			assertEquals(Set.of(List.of(pred("food"), Map.of("quantity", 5)), List.of(pred("food"), Map.of("quantity", 8))),
					Set.copyOf(read(a.get(0), "belief_base", "predicate", "predicate.values")));
		}
	}

	@Test
	void perceiveHoldsBackOnFalseWhenOrEmotionBelowThreshold() {
		final List<String> seen = new ArrayList<>();
		final var a = world(desc("perceive", "target", ALL, "when", false).add((IStatement) s -> seen.add("when")),
				desc("perceive", "target", ALL, "in", 5.0, "emotion", op("new_emotion", "fear"), "threshold", 0.5)
						.add((IStatement) s -> seen.add("fear " + s.getAgent())));
		for (final double fear : new double[] { 0.4, 0.5 }) {
			act(a.get(0), "add_emotion", "emotion", op("new_emotion", "fear", fear));
			step(a.get(0));
		}
		assertEquals(List.of("fear a1"), seen);
	}

	@Test
	void focusGivesItsPredicateOrStatesToThePerceiverElseToTheAgent() {
		final var a = world(desc("perceive", "target", FAR).add(desc("focus", "id", "seen", "var",
				Expression.var("quantity"), "expression", Expression.of("q2", s -> 4), "truth", false, "agent_cause",
				FAR, "strength", 0.5, "lifetime", 3, "is_uncertain", true), desc("focus", "belief", pred("b"), "desire",
						pred("d"), "uncertainty", pred("u"), "ideal", pred("i"), "emotion", op("new_emotion", "joy"))),
				desc("plan", "name", "p").add(desc("focus", "belief", pred("own"))));
		final IAgent me = step(a.get(0));
		final Object seen = op("new_predicate", "seen", false);
		assertEquals(List.of(seen, Map.of("quantity", 2, "q2", 4), a.get(2), 0.5, 3), read(me, "uncertainty_base",
				"predicate", "predicate.values", "predicate.cause", "strength", "lifetime").get(0));
		assertEquals(List.of(List.of(pred("b"), pred("own")), List.of(pred("d")), List.of(seen, pred("u")),
				List.of(pred("i")), List.of("joy")), Stream.of("belief_base", "desire_base", "uncertainty_base",
						"ideal_base", "emotion_base").map(b -> read(me, b, b.startsWith("e") ? "name" : "predicate")).toList());
	}

	@Test
	void socializeGivesThePerceiverOneLinkPerAgent() {
		final var a = world(desc("perceive", "target", ALL, "in", 10.0).add(desc("socialize", "liking", 0.5),
				desc("socialize", "agent", FAR, "dominance", -0.2, "solidarity", 0.1, "familiarity", 0.4, "trust", 0.3),
				desc("socialize", "agent", FAR, "liking", 1.0, "when", false)));
		step(step(a.get(0)));
		assertEquals(List.of(List.of(a.get(1), 0.5, 0.0, 0.0, 0.0, 0.0), List.of(a.get(3), 0.5, 0.0, 0.0, 0.0, 0.0),
				List.of(a.get(2), 0.0, -0.2, 0.1, 0.4, 0.3)),
				read(a.get(0), "social_link_base", "agent", "liking", "dominance", "solidarity", "familiarity", "trust"));
	}

	@Test
	void unconsciousContagionCopiesFearWhenCharismaTimesReceptivityReachesThreshold() {
		for (final double receptivity : new double[] { 0.5, 0.4 }) {
			assertEquals(receptivity == 0.5 ? List.of(0.2) : List.of(), read(nearFear(receptivity, desc(
					"unconscious_contagion", "emotion", op("new_emotion", "fear"), "threshold", 0.25)), "emotion_base",
					"intensity"));
		}
	}

	@Test
	void emotionalAndConsciousContagionTakeFacetsElseAgentVariables() {
		final Object fear = op("new_emotion", "fear");
		assertEquals(List.of(List.of("anxiety", 0.7, 0.1), List.of("fear", 0.2, 0.05)), read(nearFear(0.5,
				desc("emotional_contagion", "emotion_detected", fear, "emotion_created", op("new_emotion", "anxiety"),
						"charisma", 1.0, "receptivity", 0.5, "threshold", 0.5, "intensity", 0.7, "decay", 0.1),
				desc("conscious_contagion", "emotion_detected", fear, "decay", 0.05),
				desc("conscious_contagion", "emotion_detected", op("new_emotion", "joy")),
				desc("emotional_contagion", "emotion_detected", fear, "emotion_created", op("new_emotion", "shame"),
						"when", false)), "emotion_base", "name", "intensity", "decay"));
	}
}
