package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import gama.api.additions.GamlRegistry;
import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.expressions.Expression;
import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;

/** The reasoning cycle of simple_bdi and parallel_bdi, and the plans it runs. */
class CycleTest extends BdiTestSupport {

	static final Predicate EAT = pred("eat"), SLEEP = pred("sleep");

	/** plan name intention: p { do add_belief(p); }, with more facets. */
	static SymbolDescription plan(final String name, final Predicate p, final Object... facets) {
		final SymbolDescription d = desc("plan", facets).with("name", name).with("intention", p);
		return d.add((IStatement) s -> act(s.getAgent(), "add_belief", "predicate", p));
	}

	/** An agent of a new species with these plans, desiring eat (0.9) and sleep (0.2). */
	static IAgent eater(final String skill, final Object... plans) {
		final IAgent a = species(skill, plans).createAgent("a", 0, 0);
		act(a, "add_desire", "predicate", EAT, "strength", 0.9);
		act(a, "add_desire", "predicate", SLEEP, "strength", 0.2);
		return a;
	}

	static boolean is(final IAgent a, final String action, final Object... args) {
		return (Boolean) act(a, action, args);
	}

	static Object intended(final IAgent a) {
		return ((MentalState) act(a, "get_current_intention")).getPredicate();
	}

	static void steps(final IAgent a, final int n) {
		for (int i = 0; i < n; i++) a.getSpecies().step();
	}

	@Test
	void cycleIntendsStrongestDesireRunsItsPlanThenMovesOn() {
		final IAgent a = eater("simple_bdi", plan("eating", EAT), plan("sleeping", SLEEP));
		steps(a, 1);
		assertEquals(EAT, intended(a));
		assertTrue(is(a, "is_current_plan", "plan_name", "eating") && is(a, "has_belief", "predicate", EAT));
		steps(a, 1);
		assertFalse(is(a, "has_desire", "predicate", EAT));
		assertEquals(SLEEP, intended(a));
		assertTrue(is(a, "is_current_plan", "plan_name", "sleeping") && is(a, "has_belief", "predicate", SLEEP));
		final IAgent b = eater("simple_bdi", desc("plan", "name", "breeding")
				.add((IStatement) s -> s.getAgent().getSpecies().createAgent("child", 0, 0)));
		steps(b, 1);
		assertEquals(2, b.getSpecies().getAgents().size());
	}

	@Test
	void planFieldsActionsAndOperators() {
		final IAgent a = eater("simple_bdi", plan("eating", EAT), plan("resting", SLEEP, "when",
				Expression.of("tired", s -> false), "finished_when", Expression.of("rested", s -> true), "instantaneous", true));
		final BDIPlan p = (BDIPlan) act(a, "get_plan", "plan_name", "resting");
		assertEquals("[resting, tired, sleep, rested, true]", List.of(field(p, "name"), field(p, "when"),
				((MentalState) field(p, "intention")).getPredicate(), field(p, "finished_when"), field(p, "instantaneous")).toString());
		assertEquals(List.of("eating", "resting"), ((List<?>) act(a, "get_plans")).stream().map(x -> op("get_plan_name", x)).toList());
		assertNull(act(a, "get_current_plan"));
		steps(a, 1);
		assertSame(act(a, "get_plan", "plan_name", "eating"), act(a, "get_current_plan"));
	}

	@Test
	void planRunsOnlyWhenItsWhenHolds() {
		final IAgent a = eater("simple_bdi", plan("eating", EAT, "when", Expression.var("hungry")));
		a.setAttribute("hungry", false);
		final Object p = act(a, "get_plan", "plan_name", "eating");
		assertFalse((Boolean) GamlRegistry.operator(a.getSpecies().scope(a), "eval_when", p));
		steps(a, 3);
		assertFalse(is(a, "has_belief", "predicate", EAT));
		a.setAttribute("hungry", true);
		assertTrue((Boolean) GamlRegistry.operator(a.getSpecies().scope(a), "eval_when", p));
		steps(a, 1);
		assertTrue(is(a, "has_belief", "predicate", EAT));
	}

	@Test
	void beliefLifetimeAndEmotionDecaySpendThemInTwoSteps() {
		final IAgent a = eater("simple_bdi");
		act(a, "add_belief", "predicate", pred("full"), "lifetime", 2);
		act(a, "add_emotion", "emotion", op("with_decay", op("new_emotion", "joy", 1.0), 0.5));
		steps(a, 1);
		assertTrue(is(a, "has_belief", "predicate", pred("full")) && is(a, "has_emotion_with_name", "emotion_name", "joy"));
		steps(a, 1);
		assertFalse(is(a, "has_belief", "predicate", pred("full")) || is(a, "has_emotion_with_name", "emotion_name", "joy"));
	}

	@Test
	void probabilisticChoiceDrawsEveryDesire() {
		final Set<Object> chosen = new HashSet<>();
		final IAgent a = eater("simple_bdi", desc("plan", "name", "any").add((IStatement) s -> {
			chosen.add(intended(s.getAgent()));
			return act(s.getAgent(), "clear_intentions");
		}));
		a.getSpecies().setVariable(a, "probabilistic_choice", true);
		steps(a, 60);
		assertEquals(Set.of(EAT, SLEEP), chosen);
	}

	@Test
	void planPersistenceZeroChoosesThePlanAgainEachStep() {
		final IAgent a = eater("simple_bdi", desc("plan", "name", "waiting", "intention", EAT));
		a.getSpecies().setVariable(a, "use_persistence", true);
		a.getSpecies().setVariable(a, "plan_persistence", 0.0);
		steps(a, 3);
		assertEquals(3, ((List<?>) a.getAttribute("thinking")).stream().filter("plan waiting"::equals).count());
	}

	@Test
	void finishedWhenEndsThePlanAndInstantaneousLetsAnotherRun() {
		final IAgent a = eater("simple_bdi", plan("quick", EAT, "priority", 2.0, "instantaneous", true),
				plan("slow", pred("slow"), "priority", 1.0, "finished_when", true).with("intention", EAT));
		steps(a, 1);
		assertTrue(is(a, "has_belief", "predicate", EAT) && is(a, "has_belief", "predicate", pred("slow")));
		assertNull(act(a, "get_current_plan"));
	}

	@Test
	void intentionsWaitForTheirSubintentions() {
		for (final String way : List.of("todo", "add_subintention", "and", "or")) {
			final Predicate go = pred("go"), p = pred("p"), q = pred("q");
			final IAgent a = species("simple_bdi", plan("going", go), plan("ps", p), plan("qs", q)).createAgent("a", 0, 0);
			if ("todo".equals(way)) {
				act(a, "add_desire", "predicate", go, "strength", 0.9);
				act(a, "add_desire", "predicate", p, "strength", 0.1, "todo", go);
			} else if ("add_subintention".equals(way)) {
				act(a, "add_intention", "predicate", go);
				act(a, "add_subintention", "predicate", act(a, "get_intention", "predicate", go), "subintention", p,
						"add_as_desire", true);
			} else {
				act(a, "add_desire", "predicate", op(way, p, q));
			}
			steps(a, 1);
			assertTrue(is(a, "has_belief", "predicate", p), way);
			assertFalse(is(a, "has_belief", "predicate", go) || is(a, "has_belief", "predicate", q), way);
			steps(a, 2);
			assertEquals("and".equals(way), is(a, "has_belief", "predicate", q), way);
			assertEquals(way.length() > 3, is(a, "has_belief", "predicate", go), way);
			assertEquals(List.of(), a.getAttribute("intention_base"), way);
		}
		final Predicate go = pred("go"), p = pred("p");
		final IAgent b = species("simple_bdi", desc("plan", "name", "going").with("intention", go)
				.add((IStatement) s -> act(s.getAgent(), "add_desire", "predicate", p, "todo", go)), plan("ps", p)).createAgent("b", 0, 0);
		act(b, "add_desire", "predicate", go);
		steps(b, 2);
		assertTrue(is(b, "has_belief", "predicate", p));
		final IAgent a = species("simple_bdi").createAgent("a", 0, 0);
		act(a, "add_belief", "predicate", EAT);
		act(a, "add_belief", "predicate", SLEEP);
		act(a, "add_desire", "predicate", op("not", op("and", EAT, SLEEP)), "strength", 0.9);
		steps(a, 2);
		assertEquals(1, ((List<?>) a.getAttribute("intention_base")).size());
	}

	@Test
	void parallelBdiEndsWithTheSameBases() {
		final String[] bases = new String[2];
		for (int k = 0; k < 2; k++) {
			final var sp = species(k == 0 ? "simple_bdi" : "parallel_bdi", plan("eating", EAT), plan("sleeping", SLEEP));
			for (int i = 0; i < 20; i++) {
				final IAgent a = sp.createAgent("a" + i, 0, 0);
				act(a, "add_desire", "predicate", EAT, "strength", 0.9);
				act(a, "add_desire", "predicate", SLEEP, "strength", 0.2);
				sp.setVariable(a, "probabilistic_choice", true);
			}
			sp.step();
			bases[k] = sp.getAgents().stream().map(a -> List.of(a.getAttribute("belief_base"), a.getAttribute("desire_base"),
					a.getAttribute("intention_base"))).toList().toString();
		}
		assertEquals(bases[0], bases[1]);
		assertTrue(bases[1].contains("Intention(sleep") && bases[1].contains("Intention(eat"));
	}
}
