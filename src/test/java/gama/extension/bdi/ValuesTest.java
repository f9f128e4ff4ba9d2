/*
 * Tests the operators that build and change predicates, emotions, mental states and social links,
 * reading each result back through its named fields and checking which fields take part in
 * equality. Every check goes through the `op`, `field` and `pred` helpers of the support class, so
 * only the names and argument orders used here are covered. Under JUnit's default per-method
 * lifecycle, each test gets fresh agents a and b and its own map x3.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import gama.api.kernel.agent.IAgent;
import gama.api.kernel.species.Species;
import gama.api.types.map.IMap;

class ValuesTest extends BdiTestSupport {

	private final Species people = species("simple_bdi");
	private final IAgent a = people.createAgent("a", 0, 0), b = people.createAgent("b", 1, 1);
	private final IMap<String, Object> x3 = IMap.of(Map.of("x", 3));

	@Test
	void predicatesAreBuiltAndChangedByTheirOperators() {
		// Negating a predicate made with truth false gives true, and the values map carries over
		// unchanged.
		final Object notFood = op("not", op("new_predicate", "food", x3, false));
		assertEquals(true, field(notFood, "is_true"));
		assertEquals(x3, field(notFood, "values"));
		final Object caused = op("new_predicate", "food", x3, false, a);
		assertEquals(List.of("food", x3, false, a), List.of(field(caused, "name"), field(caused, "values"),
				field(caused, "is_true"), field(caused, "cause")));
		// The shorter overloads leave out parts: cause alone, values then cause, truth alone,
		// values alone.
		assertEquals(a, field(op("new_predicate", "p", a), "cause"));
		assertEquals(a, field(op("new_predicate", "p", x3, a), "cause"));
		assertEquals(false, field(op("new_predicate", "p", false), "is_true"));
		assertEquals(x3, field(op("new_predicate", "p", x3), "values"));
		final Predicate p = pred("p");
		// with_values replaces the map, while add_values merges it: {x:3} plus {y:1} gives {x:3,
		// y:1}.
		assertEquals(Map.of("y", 1), field(op("with_values", p, IMap.of(Map.of("y", 1))), "values"));
		assertEquals(Map.of("x", 3, "y", 1), field(op("add_values", op("with_values", p, x3), IMap.of(Map.of("y", 1))), "values"));
		// p still has null values and stays true after these calls, so each operator returns a new
		// predicate and leaves its operand as it was.
		assertNull(field(p, "values"));
		assertEquals(false, field(op("with_truth", p, false), "is_true"));
		assertEquals(true, field(p, "is_true"));
		final Object and = op("and", p, pred("q")), or = op("or", p, pred("q"));
		// The compound name joins both names around the operator word: "p" and "q" give "p_and_q".
		assertEquals("p_and_q", field(and, "name"));
		assertEquals("p_or_q", field(or, "name"));
		// The subintentions hold one mental state per operand, and their predicates come back in
		// operand order, p then q.
		assertEquals(List.of(p, pred("q")), ((List<?>) field(and, "subintentions")).stream().map(m -> field(m, "predicate")).toList());
	}

	@Test
	void predicatesMatchOnNameTruthAndTheValuesAndCausesBothHave() {
		final Object food = pred("food"), food3 = op("new_predicate", "food", x3);
		// Values are compared only when both predicates have them: food with no values equals food
		// with {x:3}, but {x:3} and {x:4} differ.
		assertEquals(food, food3);
		assertNotEquals(food3, op("new_predicate", "food", IMap.of(Map.of("x", 4))));
		assertNotEquals(food, op("not", food));
		// A cause works the same way: it is ignored when one side lacks it, but two different
		// causes (b against a) make the predicates unequal.
		assertEquals(food, op("new_predicate", "food", a));
		assertNotEquals(op("new_predicate", "food", b), op("new_predicate", "food", a));
		assertNotEquals(food, pred("drink"));
	}

	@Test
	void emotionsTakeTheirArgumentsInTheOrderOfEachOverload() {
		final Predicate p = pred("p");
		// In this overload, decay comes after about, so 0.1 lands in decay even though it is the
		// last argument.
		final Object joy = op("new_emotion", "joy", 0.8, p, 0.1);
		assertEquals(List.of(0.8, 0.1, p), List.of(field(joy, "intensity"), field(joy, "decay"), field(joy, "about")));
		final Object full = op("new_emotion", "joy", 0.8, p, 0.1, a);
		assertEquals(List.of(0.8, 0.1, p, a), List.of(field(full, "intensity"), field(full, "decay"), field(full, "about"), field(full, "cause")));
		// Two numbers followed by an agent give intensity, decay and cause, in that order.
		final Object twoFloats = op("new_emotion", "fear", 0.3, 0.2, a);
		assertEquals(List.of(0.3, 0.2, a), List.of(field(twoFloats, "intensity"), field(twoFloats, "decay"), field(twoFloats, "cause")));
		final Object plain = op("new_emotion", "fear");
		// With only a name, intensity defaults to 1.0 and decay to 0.0.
		assertEquals(List.of("fear", 1.0, 0.0), List.of(field(plain, "name"), field(plain, "intensity"), field(plain, "decay")));
		assertEquals(b, field(op("new_emotion", "fear", p, b), "cause"));
		assertEquals(0.4, field(op("with_intensity", plain, 0.4), "intensity"));
		assertEquals(0.5, field(op("with_decay", plain, 0.5), "decay"));
		assertEquals(p, field(op("with_about", plain, p), "about"));
		assertEquals(b, field(op("with_agent_cause", plain, b), "cause"));
		// The with_* operators return copies, so plain keeps intensity 1.0.
		assertEquals(1.0, field(plain, "intensity"));
		// Intensity is not part of equality: 0.9 against 1.0 still compares equal.
		assertEquals(plain, op("new_emotion", "fear", 0.9));
		// About is compared: the same name "joy" about q differs from joy about p.
		assertNotEquals(op("new_emotion", "joy", pred("q")), joy);
	}

	@Test
	void mentalStatesAreBuiltOverPredicatesEmotionsAndMentalStates() {
		final Predicate p = pred("p");
		final Object desire = op("new_mental_state", "Desire", p);
		final Object strong = op("set_strength", desire, 2);
		// The int 2 comes back as the double 2.0, and desire keeps its default strength of 1.0.
		assertEquals(2.0, field(strong, "strength"));
		assertEquals(1.0, field(desire, "strength"));
		// By default, lifetime is -1.
		assertEquals(-1, field(desire, "lifetime"));
		// The full overload takes modality, predicate, strength, lifetime and owner, in that
		// order.
		final Object full = op("new_mental_state", "Belief", p, 0.5, 3, a);
		assertEquals(List.of("Belief", p, 0.5, 3, a), List.of(field(full, "modality"), field(full, "predicate"),
				field(full, "strength"), field(full, "lifetime"), field(full, "owner")));
		final Object joy = op("new_emotion", "joy");
		// An emotion can stand where a predicate would, and an int right after it is read as
		// lifetime.
		assertEquals(joy, field(op("new_mental_state", "Belief", joy, 4, a), "emotion"));
		assertEquals(4, field(op("new_mental_state", "Belief", joy, 4), "lifetime"));
		final Object aboutDesire = op("new_mental_state", "Belief", desire, 0.7);
		assertEquals(List.of(desire, 0.7), List.of(field(aboutDesire, "mental_state"), field(aboutDesire, "strength")));
		assertEquals("Intention", field(op("set_modality", desire, "Intention"), "modality"));
		assertEquals(pred("q"), field(op("set_predicate", desire, pred("q")), "predicate"));
		assertEquals(5, field(op("set_lifetime", desire, 5), "lifetime"));
		// Strength is not part of equality, since desire (1.0) equals strong (2.0).
		assertEquals(desire, strong);
		assertNotEquals(desire, op("new_mental_state", "Desire", pred("q")));
	}

	@Test
	void socialLinksReadBackTheirFiguresInOrder() {
		final Object link = op("new_social_link", a, 0.1, 0.2, 0.3, 0.4);
		// The four numbers come back in FIGURES order, and the fifth figure, not given, reads 0.0.
		assertEquals(List.of(0.1, 0.2, 0.3, 0.4, 0.0), SocialLink.FIGURES.stream().map(f -> field(link, f)).toList());
		assertEquals(0.9, field(op("with_trust", link, 0.9), "trust"));
		assertEquals(0.5, field(op("with_liking", link, 0.5), "liking"));
		assertEquals(0.6, field(op("with_dominance", link, 0.6), "dominance"));
		assertEquals(0.7, field(op("with_solidarity", link, 0.7), "solidarity"));
		assertEquals(0.8, field(op("with_familiarity", link, 0.8), "familiarity"));
		// get_agent returns the very agent set by with_agent, while the original link keeps a.
		assertSame(b, op("get_agent", op("with_agent", link, b)));
		assertSame(a, field(link, "agent"));
		// Figures are not part of equality: a link holding only agent a equals the link with all
		// its figures set.
		assertEquals(op("new_social_link", a), link);
	}
}
