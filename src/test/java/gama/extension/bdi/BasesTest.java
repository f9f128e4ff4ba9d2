/*
 * Checks the base operations of simple_bdi agents by calling their actions and operators by name
 * and reading the returned records field by field. Each test works on the two agents a and b held
 * in instance fields. JUnit builds a new instance for each test method by default, so no base
 * carries over from one test to the next.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import gama.api.kernel.agent.IAgent;
import gama.api.kernel.species.Species;
import gama.api.types.map.IMap;

class BasesTest extends BdiTestSupport {

	private final Species people = species("simple_bdi");
	private final IAgent a = people.createAgent("a", 0, 0), b = people.createAgent("b", 1, 1);
	/**
	 * food and rest are predicates with a name only. The tests use them both as the facts being
	 * stored and as the queries that look those facts up.
	 */
	private final Predicate food = pred("food"), rest = pred("rest");

	@Test
	void beliefsAreAddedMatchedNegatedAndRemoved() {
		// The belief is stored with the value x=3, yet the next line queries with the bare food
		// predicate. The test therefore expects a query without values to match a stored predicate
		// that has values.
		act(a, "add_belief", "predicate", op("new_predicate", "food", IMap.of(Map.of("x", 3))), "strength", 0.7);
		assertEquals(true, act(a, "has_belief", "predicate", food));
		assertEquals(true, act(a, "has_belief_with_name", "belief_name", "food"));
		assertEquals(0.7, field(act(a, "get_belief", "predicate", food), "strength"));
		// Adding food a second time is expected to replace the stored strength and lifetime, not
		// to keep a second entry: the 0.7 becomes 0.2, with lifetime 4.
		act(a, "add_belief", "predicate", food, "strength", 0.2, "lifetime", 4);
		assertEquals(List.of(0.2, 4), List.of(field(act(a, "get_belief", "predicate", food), "strength"),
				field(act(a, "get_belief", "predicate", food), "lifetime")));
		// After the negated food is added, exactly one belief named food is expected, with is_true
		// false. The negation takes the place of the positive belief rather than sitting beside
		// it.
		act(a, "add_belief", "predicate", op("not", food));
		assertEquals(List.of(false), ((List<?>) act(a, "get_beliefs_with_name", "belief_name", "food")).stream()
				.map(m -> field(field(m, "predicate"), "is_true")).toList());
		act(a, "add_belief", "predicate", op("new_predicate", "food", IMap.of(Map.of("x", 4))));
		// rest is not held at this point, yet the belief sleep is still expected afterwards.
		act(a, "replace_belief", "old_predicate", rest, "predicate", pred("sleep"));
		assertEquals(true, act(a, "has_belief_with_name", "belief_name", "sleep"));
		// Removing food is expected to drop the x=4 belief as well, so no belief named food is
		// left at all.
		act(a, "remove_all_beliefs", "predicate", food);
		assertEquals(false, act(a, "has_belief_with_name", "belief_name", "food"));
		assertNull(act(a, "get_belief_with_name", "belief_name", "food"));
		act(a, "clear_beliefs");
		assertEquals(List.of(), a.getAttribute("belief_base"));
	}

	@Test
	void everyModalityAddsTestsGetsRemovesAndClears() {
		// Each pair gives the singular form used in the add, has and get names and the plural form
		// used in the list and clear names.
		for (final String[] m : new String[][] { { "belief", "beliefs" }, { "desire", "desires" },
				{ "intention", "intentions" }, { "uncertainty", "uncertainties" }, { "ideal", "ideals" },
				{ "obligation", "obligations" } }) {
			final String x = m[0];
			// Ideals take praiseworthiness instead of strength, but the next line reads the value
			// back from the strength field and expects 0.3.
			act(a, "add_" + x, "predicate", food, m[0].equals("ideal") ? "praiseworthiness" : "strength", 0.3);
			assertEquals(0.3, field(op("get_" + x + "_with_name_op", a, "food"), "strength"), x);
			assertEquals(true, op("has_" + x + "_op", a, food), x);
			// Agent b is checked to see that an add on a never reaches another agent's base.
			assertEquals(false, op("has_" + x + "_op", b, food), x);
			assertEquals(1, ((List<?>) op("get_" + m[1] + "_op", a, food)).size(), x);
			assertEquals(1, ((List<?>) op("get_" + m[1] + "_with_name_op", a, "food")).size(), x);
			assertEquals(true, op("has_" + x + "_with_name_op", a, "food"), x);
			assertSame(a, field(op("get_" + x + "_op", a, food), "owner"), x);
			if (!x.equals("intention")) { assertEquals(true, act(a, "has_" + x, "predicate", food), x); }
			assertEquals(food, field(act(a, "get_" + x, "predicate", food), "predicate"), x);
			act(a, "remove_" + x, "predicate", food);
			assertEquals(false, op("has_" + x + "_op", a, food), x);
			act(a, "add_" + x, "predicate", rest);
			act(a, "clear_" + m[1]);
			assertEquals(false, op("has_" + x + "_op", a, rest), x);
		}
	}

	@Test
	void mentalStateAndEmotionFormsHoldStatesAboutThem() {
		// desire is a mental state about food, so each modality below holds a state about a state
		// rather than about a plain predicate.
		final Object desire = op("new_mental_state", "Desire", food), joy = op("new_emotion", "joy");
		for (final String x : List.of("belief", "desire", "uncertainty", "ideal")) {
			act(a, "add_" + x + "_mental_state", "mental_state", desire, x.equals("ideal") ? "praiseworthiness" : "strength", 0.4);
			assertEquals(true, act(a, "has_" + x + "_mental_state", "mental_state", desire), x);
			assertEquals(0.4, field(act(a, "get_" + x + "_mental_state", "mental_state", desire), "strength"), x);
			if (x.equals("belief")) { assertEquals(1, ((List<?>) act(a, "get_beliefs_metal_state", "mental_state", desire)).size()); }
			if (x.equals("desire")) { assertEquals(1, ((List<?>) act(a, "get_desires_mental_state", "mental_state", desire)).size()); }
			act(a, "remove_" + x + "_mental_state", "mental_state", desire);
			assertEquals(false, act(a, "has_" + x + "_mental_state", "mental_state", desire), x);
			act(a, "add_" + x + "_emotion", "emotion", joy);
			// The added state is built with the Belief modality for every x. It is still expected
			// to come back through get_x_op on rest with strength 0.9.
			act(a, "add_directly_" + x, x, op("new_mental_state", "Belief", rest, 0.9));
			assertEquals(0.9, field(op("get_" + x + "_op", a, rest), "strength"), x);
		}
		assertEquals(joy, field(act(a, "get_belief_emotion", "emotion", joy), "emotion"));
		act(a, "add_intention_mental_state", "mental_state", desire);
		assertEquals(desire, field(act(a, "get_intention_mental_state", "mental_state", desire), "mental_state"));
		assertEquals(true, act(a, "is_current_intention_mental_state", "mental_state", desire));
	}

	@Test
	void intentionsHaveACurrentOneHoldsSubintentionsAndGoWithTheirDesires() {
		act(b, "add_desire", "predicate", food);
		act(b, "add_intention", "predicate", food);
		act(a, "add_desire", "predicate", food);
		act(a, "add_desire", "predicate", rest, "todo", food);
		assertEquals(List.of(rest), ((List<?>) field(field(act(a, "get_desire", "predicate", food), "predicate"),
				"subintentions")).stream().map(m -> field(m, "predicate")).toList());
		act(a, "add_intention", "predicate", food);
		act(a, "add_intention", "predicate", rest);
		assertEquals(true, act(a, "is_current_intention", "predicate", food));
		// Putting food on hold until ready is expected to make rest the current intention, both by
		// the action and by the operator.
		assertEquals(true, act(a, "current_intention_on_hold", "until", pred("ready")));
		assertEquals(rest, field(act(a, "get_current_intention"), "predicate"));
		assertEquals(rest, field(op("get_current_intention_op", a), "predicate"));
		assertEquals(food, field(op("get_current_intention_op", b), "predicate"));
		assertEquals(List.of(), field(field(op("get_desire_op", b, food), "predicate"), "subintentions"));
		act(a, "add_subintention", "predicate", act(a, "get_intention", "predicate", rest), "subintention",
				pred("bed"), "add_as_desire", true);
		assertEquals(true, act(a, "has_desire_with_name", "desire_name", "bed"));
		assertEquals(1, ((List<?>) field(field(act(a, "get_intention", "predicate", rest), "predicate"), "subintentions")).size());
		// Removing an intention that was never held returns false. With desire_also true, the food
		// desire goes too, as the next line checks.
		assertEquals(List.of(false, true), List.of(act(a, "remove_intention", "predicate", pred("water"), "desire_also", false),
				act(a, "remove_intention", "predicate", food, "desire_also", true)));
		assertEquals(false, act(a, "has_desire", "predicate", food));
		act(a, "remove_intention_mental_state", "mental_state", rest);
		assertEquals(false, op("has_intention_with_name_op", a, "rest"));
	}

	@Test
	void emotionsKeepTheLargerIntensity() {
		act(a, "add_emotion", "emotion", op("new_emotion", "joy", 0.8, food));
		// The weaker joy about food is expected to leave the stored intensity at 0.8, the larger
		// of 0.8 and 0.3.
		act(a, "add_emotion", "emotion", op("new_emotion", "joy", 0.3, food));
		assertEquals(0.8, field(act(a, "get_emotion", "emotion", op("new_emotion", "joy")), "intensity"));
		assertEquals(true, act(a, "has_emotion_with_name", "emotion_name", "joy"));
		assertSame(a, field(act(a, "get_emotion_with_name", "emotion_name", "joy"), "owner"));
		act(a, "remove_emotion", "emotion", op("new_emotion", "joy"));
		assertEquals(false, act(a, "has_emotion", "emotion", op("new_emotion", "joy")));
		act(a, "add_emotion", "emotion", op("new_emotion", "fear"));
		act(a, "clear_emotions");
		assertEquals(List.of(), a.getAttribute("emotion_base"));
	}
}
