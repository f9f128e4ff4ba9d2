package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.expressions.Expression;
import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.kernel.species.Species;
import gama.api.types.map.IMap;

/** Rules, coping, laws, norms, sanctions and enforcement, run through the simple_bdi cycle. */
class NormativeTest extends BdiTestSupport {

	static final String[] K = { "belief", "desire", "uncertainty", "ideal", "obligation" },
			KS = { "beliefs", "desires", "uncertainties", "ideals", "obligations" };

	static Object emo(String n) { return op("new_emotion", n); }

	static MentalState get(IAgent a, String kind, String p) { return (MentalState) act(a, "get_" + kind, "predicate", pred(p)); }

	static boolean has(IAgent a, String kind, String p) { return get(a, kind, p) != null; }

	static void add(IAgent a, String kind, String p) { act(a, "add_" + kind, "predicate", pred(p)); }

	static Object log(IAgent a, String w) {
		a.setAttribute("log", Objects.toString(a.getAttribute("log"), "") + w);
		return null;
	}

	static IStatement ran(String w) { return s -> log(s.getAgent(), w); }

	@Test
	void ruleAddsAndRemovesEveryKindOnceItsBeliefHolds() {
		List<Double> st = List.of(0.1, 0.2, 0.3, 0.4);
		SymbolDescription one = desc("rule", "belief", pred("rain"), "strength", 0.6, "lifetime", 4, "new_emotion",
				emo("joy"), "remove_intention", pred("ox")),
				many = desc("rule", "belief", pred("rain"), "strength", st, "lifetime", List.of(5, 6, 7, 8));
		for (int k = 0; k < 5; k++) {
			one.with("remove_" + K[k], pred("o" + k)).with("new_" + K[k % 4], pred("n" + k % 4));
			many.with("remove_" + KS[k], List.of(pred("q" + k))).with("new_" + KS[k % 4], List.of(pred("m" + k % 4)));
		}
		Species sp = species("simple_bdi", one, many);
		IAgent a = sp.createAgent("a", 0, 0);
		add(a, "intention", "ox");
		for (int k = 0; k < 5; k++) { add(a, K[k], "o" + k); add(a, K[k], "q" + k); }
		add(a, "belief", "rain");
		sp.step();
		for (int k = 0; k < 5; k++) {
			assertEquals(List.of(false, false), List.of(has(a, K[k], "o" + k), has(a, K[k], "q" + k)));
			MentalState n = get(a, K[k % 4], "n" + k % 4), m = get(a, K[k % 4], "m" + k % 4);
			assertEquals(List.of(0.6, 4, st.get(k % 4), 5 + k % 4), List.of(field(n, "strength"), field(n, "lifetime"),
					field(m, "strength"), field(m, "lifetime")));
		}
		assertEquals(List.of(false, true), List.of(has(a, "intention", "ox"), act(a, "has_emotion", "emotion", emo("joy"))));
	}

	@Test
	void ruleNeedsEveryConditionSingularAndPlural() {
		SymbolDescription one = desc("rule", "beliefs", List.of(pred("x")), "emotion", emo("joy"), "new_belief", pred("one")),
				many = desc("rule", "emotions", List.of(emo("joy")), "new_beliefs", List.of(pred("many")));
		for (int k = 0; k < 5; k++) { one.with(K[k], pred("c" + k)); many.with(KS[k], List.of(pred("c" + k))); }
		Species sp = species("simple_bdi", one, many.with("beliefs", List.of(pred("c0"), pred("x"))));
		for (int skip = 0; skip <= 7; skip++) {
			IAgent a = sp.createAgent("a" + skip, 0, 0);
			for (int k = 0; k < 5; k++) { if (k != skip) { add(a, K[k], "c" + k); } }
			if (skip != 5) { add(a, "belief", "x"); }
			if (skip != 6) { act(a, "add_emotion", "emotion", emo("joy")); }
			sp.step();
			assertEquals(List.of(skip == 7, skip == 7), List.of(has(a, "belief", "one"), has(a, "belief", "many")));
		}
	}

	@Test
	void ruleThresholdWhenAndAll() {
		Species sp = species("simple_bdi", desc("rule", "belief", pred("rain"), "threshold", 0.5, "when",
				Expression.var("go"), "new_belief", pred("wet")),
				desc("rule", "belief", pred("pos"), "all", true, "new_desire", pred("go_to")));
		IAgent a = sp.createAgent("a", 0, 0);
		for (int x = 1; x <= 2; x++) { act(a, "add_belief", "predicate", op("new_predicate", "pos", IMap.of(Map.of("x", x)))); }
		for (Object[] s : new Object[][] { { 0.4, true, false }, { 0.6, false, false }, { 0.6, true, true } }) {
			act(a, "add_belief", "predicate", pred("rain"), "strength", s[0]);
			a.setAttribute("go", s[1]);
			sp.step();
			assertEquals(s[2], has(a, "belief", "wet"));
		}
		assertEquals(2, ((List<?>) act(a, "get_desires", "predicate", pred("go_to"))).size());
	}

	@Test
	void copingRunsAfterTheEmotionsOfTheStep() {
		IAgent a = species("simple_bdi", desc("rule", "emotion", emo("joy"), "new_belief", pred("early")),
				desc("coping", "emotion", emo("joy"), "new_belief", pred("glad"))).createAgent("a", 0, 0);
		a.setAttribute("use_emotions_architecture", true);
		add(a, "desire", "d");
		add(a, "belief", "d");
		a.getSpecies().step();
		assertEquals(List.of(true, false), List.of(has(a, "belief", "glad"), has(a, "belief", "early")));
	}

	@Test
	void normPriorityIntentionWhenLifetimeInstantaneousFinishedWhen() {
		Species sp = species("simple_bdi", desc("norm", "name", "a", "obligation", pred("o"), "priority", 2.0,
				"lifetime", 2, "instantaneous", true).add(ran("a")),
				desc("norm", "intention", pred("x"), "finished_when", true).add(ran("c")),
				desc("norm", "obligation", pred("z"), "priority", 5.0).add(ran("b")),
				desc("norm", "obligation", pred("o"), "priority", 6.0, "when", false).add(ran("e")));
		IAgent a = sp.createAgent("a", 0, 0);
		List<?> norms = (List<?>) a.getAttribute("norm_base");
		add(a, "obligation", "o");
		add(a, "desire", "x");
		for (int i = 0; i < 3; i++) { sp.step(); }
		assertEquals(List.of("acacc", 3), List.of(a.getAttribute("log"), norms.size()));
	}

	@Test
	void lawObligesTheObedientWhoseNormIsEnforced() {
		Species people = species("simple_bdi", desc("law", "belief", pred("rain"), "new_obligation", pred("pay"), "threshold", 0.5),
				desc("norm", "name", "paying", "obligation", pred("pay"), "threshold", 0.5).add(ran("norm")),
				desc("norm", "obligation", pred("pay"), "threshold", 0.9, "priority", 5.0).add(ran("strict")),
				desc("plan").add(ran("plan")));
		Species payers = species("simple_bdi", desc("norm", "name", "paying", "obligation", pred("pay"), "finished_when", true, "lifetime", 1).add(ran("paid")));
		SymbolDescription perceive = desc("perceive", "target", List.of(people, payers));
		for (Object[] f : new Object[][] { { "obligation", pred("pay") }, { "norm", "paying" }, { "law", "tax" } }) {
			perceive.add(desc("enforcement", f[0], f[1], "sanction", "fine", "reward", "thank"));
		}
		IAgent cop = new Species("police", "simple_bdi", 1, perceive,
				desc("law", "name", "tax", "beliefs", List.of(pred("rain")), "new_obligations", List.of(pred("pay"))),
				desc("sanction", "name", "fine").add((IStatement) s -> log(s.getMyself(), "F" + s.getAgent())),
				desc("sanction", "name", "thank").add((IStatement) s -> log(s.getMyself(), "T" + s.getAgent())))
						.createAgent("p", 0, 0);
		IAgent good = people.createAgent("good", 0, 0), bad = people.createAgent("bad", 0, 0),
				idle = people.createAgent("idle", 0, 0);
		Stream.of(good, bad).forEach(c -> c.setAttribute("obedience", 0.8));
		idle.setAttribute("obedience", 0.2);
		Stream.of(good, bad, idle).forEach(c -> add(c, "belief", "rain"));
		people.step();
		bad.setAttribute("obedience", 0.2); // keeps its obligation, but now follows no norm
		people.step();
		assertEquals(List.of(true, false, "paying"), List.of(has(good, "obligation", "pay"), has(idle, "obligation", "pay"),
				field(good.getAttribute("current_norm"), "name")));
		IAgent cit = payers.createAgent("cit", 0, 0);
		add(cit, "obligation", "pay");
		payers.step();
		cop.getSpecies().step();
		assertEquals(List.of("normnormTpTpTp", "normplanFpFpTp", "planplanFp", "paidTpTp"), Stream.of(good, bad, idle, cit).map(c -> c.getAttribute("log")).toList());
	}
}
