package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.BELIEF;
import static gama.extension.bdi.SimpleBdiArchitecture.DESIRE;
import static gama.extension.bdi.SimpleBdiArchitecture.IDEAL;
import static gama.extension.bdi.SimpleBdiArchitecture.INTENTION;
import static gama.extension.bdi.SimpleBdiArchitecture.OBLIGATION;
import static gama.extension.bdi.SimpleBdiArchitecture.UNCERTAINTY;

import java.util.ArrayList;
import java.util.List;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.map.IMap;

/**
 * rule: fires when the agent holds every condition (belief(s), desire(s), emotion(s), uncertainty(ies),
 * ideal(s), obligation(s)), when holds and the held conditions' strength reaches threshold. It then adds
 * the new_* items, with strength and lifetime (a list gives one per new item), and removes the remove_*
 * ones. With all, it fires once per belief matching belief (concurrently with parallel), each new
 * predicate taking its values.
 */
public class RuleStatement extends AbstractStatement {

	/** Singular facet, plural facet, modality: the conditions, the items added and the items removed. */
	private static final String[][] CONDITIONS = { { "belief", "beliefs", BELIEF }, { "desire", "desires", DESIRE },
			{ "uncertainty", "uncertainties", UNCERTAINTY }, { "ideal", "ideals", IDEAL },
			{ "obligation", "obligations", OBLIGATION } };
	private static final String[][] NEW = { { "new_belief", "new_beliefs", BELIEF },
			{ "new_desire", "new_desires", DESIRE }, { "new_uncertainty", "new_uncertainties", UNCERTAINTY },
			{ "new_ideal", "new_ideals", IDEAL }, { "new_obligation", "new_obligations", OBLIGATION } };
	private static final String[][] REMOVED = { { "remove_belief", "remove_beliefs", BELIEF },
			{ "remove_desire", "remove_desires", DESIRE },
			{ "remove_uncertainty", "remove_uncertainties", UNCERTAINTY }, { "remove_ideal", "remove_ideals", IDEAL },
			{ "remove_obligation", "remove_obligations", OBLIGATION }, { "remove_intention", null, INTENTION } };

	public RuleStatement(final SymbolDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		final IAgent a = scope.getAgent();
		if (!SimpleBdiArchitecture.isTrue(scope, value(scope, "when"), true)) return null;
		final List<Double> strengths = new ArrayList<>();
		for (final String[] c : CONDITIONS) {
			for (final Object content : items(scope, c[0], c[1])) {
				final MentalState held = SimpleBdiArchitecture.get(a, c[2], content);
				if (held == null) return null;
				strengths.add(held.strength);
			}
		}
		for (final Object e : items(scope, "emotion", "emotions")) {
			final Emotion held = SimpleBdiArchitecture.held(a, (Emotion) e);
			if (held == null) return null;
			strengths.add(held.intensity);
		}
		if (!reachesThreshold(scope, strengths)) return null;
		if (SimpleBdiArchitecture.isTrue(scope, value(scope, "all"), false)) {
			final List<MentalState> beliefs = SimpleBdiArchitecture.getAll(a, BELIEF, value(scope, "belief"));
			(SimpleBdiArchitecture.isTrue(scope, value(scope, "parallel"), false) ? beliefs.parallelStream()
					: beliefs.stream()).forEach(b -> apply(scope, b.predicate.values));
		} else {
			apply(scope, null);
		}
		SimpleBdiArchitecture.think(a, description.getKeyword() + " " + getName());
		return null;
	}

	/** Whether the strength of every held condition reaches the threshold, when there is one. */
	protected boolean reachesThreshold(final IScope scope, final List<Double> strengths) {
		final Object threshold = value(scope, "threshold");
		return threshold == null || strengths.stream().allMatch(s -> s >= Cast.asFloat(scope, threshold));
	}

	/** The value of the singular facet and the elements of the plural one. */
	List<Object> items(final IScope scope, final String singular, final String plural) {
		final List<Object> items = new ArrayList<>();
		final Object one = value(scope, singular), many = plural == null ? null : value(scope, plural);
		if (one != null) { items.add(one); }
		if (many != null) { items.addAll((List<?>) many); }
		return items;
	}

	private void apply(final IScope scope, final IMap<String, Object> values) {
		final IAgent a = scope.getAgent();
		int n = 0;
		for (final String[] f : NEW) {
			for (final Object content : items(scope, f[0], f[1])) {
				final MentalState m = new MentalState(f[2], values != null && content instanceof Predicate p
						? BdiOperators.withValues(p, values) : content);
				m.strength = nth(scope, "strength", n, 1.0);
				m.lifetime = (int) nth(scope, "lifetime", n++, -1);
				SimpleBdiArchitecture.add(a, m);
			}
		}
		items(scope, "new_emotion", "new_emotions").forEach(e -> SimpleBdiArchitecture.addEmotion(a, (Emotion) e));
		for (final String[] f : REMOVED) {
			items(scope, f[0], f[1]).forEach(content -> SimpleBdiArchitecture.remove(a, f[2], content));
		}
		items(scope, "remove_emotion", "remove_emotions")
				.forEach(e -> SimpleBdiArchitecture.list(a, SimpleBdiArchitecture.EMOTIONS).removeIf(e::equals));
	}

	/** The facet's number, or the n-th of its list. */
	private double nth(final IScope scope, final String facet, final int n, final double absent) {
		Object v = value(scope, facet);
		if (v instanceof List<?> l) { v = n < l.size() ? l.get(n) : null; }
		return v == null ? absent : Cast.asFloat(scope, v);
	}
}
