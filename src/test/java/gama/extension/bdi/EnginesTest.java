package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import gama.api.kernel.agent.IAgent;
import gama.api.kernel.species.Species;

class EnginesTest extends BdiTestSupport {

	private final Predicate food = pred("food"), calm = pred("calm");
	private final Species people = species("simple_bdi", desc("coping", "emotion", op("new_emotion", "joy"), "new_belief", calm));

	private IAgent agent(final boolean emotions) {
		final IAgent a = people.createAgent("a", 0, 0);
		people.setVariable(a, "use_emotions_architecture", emotions);
		act(a, "add_desire", "predicate", food, "strength", 0.8);
		return a;
	}

	private static Object emotion(final IAgent a, final String name) {
		return act(a, "get_emotion", "emotion", op("new_emotion", name, pred("food")));
	}

	@Test
	void theEmotionEngineFeelsAboutDesiresBeforeCoping() {
		final IAgent glad = agent(true), sad = agent(true), hopeful = agent(true), afraid = agent(true);
		act(glad, "add_belief", "predicate", food, "strength", 0.5);
		act(sad, "add_belief", "predicate", op("not", food));
		act(hopeful, "add_uncertainty", "predicate", food);
		act(afraid, "add_uncertainty", "predicate", op("not", food), "strength", 0.5);
		people.step();
		assertEquals(0.4, (Double) field(emotion(glad, "joy"), "intensity"), 1e-9);
		assertEquals(List.of(food, glad), List.of(field(emotion(glad, "joy"), "about"), field(emotion(glad, "joy"), "owner")));
		assertEquals(true, act(glad, "has_belief", "predicate", calm));
		assertEquals(0.8, field(emotion(sad, "sadness"), "intensity"));
		assertEquals(0.8, field(emotion(hopeful, "hope"), "intensity"));
		assertEquals(0.4, field(emotion(afraid, "fear"), "intensity"));
		assertNull(emotion(afraid, "joy"));
	}

	@Test
	void withoutTheFlagNoEmotionAppearsByItself() {
		final IAgent a = agent(false);
		act(a, "add_belief", "predicate", food);
		act(a, "add_uncertainty", "predicate", op("not", food));
		people.step();
		assertEquals(List.of(), a.getAttribute("emotion_base"));
	}

	@Test
	void personalityGivesPersistenceObedienceCharismaAndReceptivity() {
		final IAgent a = people.createAgent("a", 0, 0);
		people.setVariable(a, "use_personality", true);
		people.setVariable(a, "conscientiousness", 0.9);
		people.setVariable(a, "agreeableness", 0.4);
		people.setVariable(a, "extroversion", 0.7);
		people.setVariable(a, "neurotism", 0.2);
		people.step();
		assertEquals(0.6, (Double) a.getAttribute("obedience"), 1e-9);
		assertEquals(List.of(0.9, 0.9, 0.7, 0.8), List.of(a.getAttribute("plan_persistence"),
				a.getAttribute("intention_persistence"), a.getAttribute("charisma"), a.getAttribute("receptivity")));
	}

	@Test
	void theSocialEngineMovesLikingByTheEmotionsTheLinkedAgentCaused() {
		final IAgent a = people.createAgent("a", 0, 0), b = people.createAgent("b", 1, 0), c = people.createAgent("c", 2, 0);
		people.setVariable(a, "use_social_architecture", true);
		act(a, "add_social_link", "social_link", op("new_social_link", b));
		act(a, "add_social_link", "social_link", op("new_social_link", c));
		act(a, "add_emotion", "emotion", op("new_emotion", "joy", 0.5, b));
		act(a, "add_emotion", "emotion", op("new_emotion", "fear", 0.25, c));
		people.step();
		assertEquals(0.5, field(act(a, "get_social_link_with_agent", "agent", b), "liking"));
		assertEquals(-0.25, field(act(a, "get_social_link_with_agent", "agent", c), "liking"));
		people.setVariable(a, "use_social_architecture", false);
		people.step();
		assertEquals(0.5, field(act(a, "get_social_link_with_agent", "agent", b), "liking"));
	}
}
