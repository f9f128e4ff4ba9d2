package gama.extension.bdi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;

import gama.api.gaml.statements.IStatement;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.kernel.architecture.AbstractArchitecture;
import gama.api.runtime.IScope;
import gama.api.types.list.IList;

/**
 * The simple_bdi architecture. One instance serves a species: it keeps the species' BDI statements, and
 * every agent keeps its bases (beliefs, desires, intentions, uncertainties, ideals, obligations, emotions,
 * social links, plans, norms, sanctions, laws) in its own variables. Each step runs the reasoning cycle
 * of the agent; the primitive actions read their arguments by the names that their registrations declare.
 */
public class SimpleBdiArchitecture extends AbstractArchitecture {

	public static final String BELIEF = "Belief", DESIRE = "Desire", INTENTION = "Intention",
			UNCERTAINTY = "Uncertainty", IDEAL = "Ideal", OBLIGATION = "Obligation";
	/** The variable that holds the base of each modality. */
	static final Map<String, String> BASES = Map.of(BELIEF, "belief_base", DESIRE, "desire_base", INTENTION,
			"intention_base", UNCERTAINTY, "uncertainty_base", IDEAL, "ideal_base", OBLIGATION, "obligation_base");
	static final String EMOTIONS = "emotion_base", SOCIAL_LINKS = "social_link_base", CURRENT_PLAN = "current_plan",
			CURRENT_NORM = "current_norm", LAST_NORM = "last_norm";

	private final List<PerceiveStatement> perceives = new ArrayList<>();
	private final List<RuleStatement> rules = new ArrayList<>();
	private final List<LawStatement> laws = new ArrayList<>();
	private final List<CopingStatement> copings = new ArrayList<>();
	private final List<SimpleBdiPlanStatement> plans = new ArrayList<>();
	private final List<NormStatement> norms = new ArrayList<>();
	private final List<SanctionStatement> sanctions = new ArrayList<>();

	@Override
	public void setChildren(final List<IStatement> children) {
		for (final IStatement s : children) {
			if (s instanceof PerceiveStatement p) {
				perceives.add(p);
			} else if (s instanceof CopingStatement c) {
				copings.add(c);
			} else if (s instanceof LawStatement l) {
				laws.add(l);
			} else if (s instanceof RuleStatement r) {
				rules.add(r);
			} else if (s instanceof NormStatement n) {
				norms.add(n);
			} else if (s instanceof SimpleBdiPlanStatement p) {
				plans.add(p);
			} else if (s instanceof SanctionStatement x) {
				sanctions.add(x);
			}
		}
	}

	@Override
	public void init(final IScope scope) {
		final IAgent a = scope.getAgent();
		a.setAttribute("plan_base", IList.of(plans.stream().map(BDIPlan::new).toList()));
		a.setAttribute("norm_base", IList.of(norms.stream().map(Norm::new).toList()));
		a.setAttribute("sanction_base", IList.of(sanctions.stream().map(Sanction::new).toList()));
		a.setAttribute("law_base", IList.of(laws));
	}

	/** One reasoning cycle of the scope's agent. */
	@Override
	public Object executeOn(final IScope scope) {
		final IAgent a = scope.getAgent();
		if (isTrue(scope, a.getAttribute("use_personality"), false)) { personality(a); }
		age(a);
		perceives.forEach(p -> p.executeOn(scope));
		rules.forEach(r -> r.executeOn(scope));
		laws.forEach(l -> l.executeOn(scope));
		if (isTrue(scope, a.getAttribute("use_emotions_architecture"), false)) { emotions(a); }
		copings.forEach(c -> c.executeOn(scope));
		if (isTrue(scope, a.getAttribute("use_social_architecture"), false)) { socialize(a); }
		updateIntentions(scope);
		a.setAttribute(LAST_NORM, runNorms(scope));
		if (a.getAttribute(LAST_NORM) == null) {
			a.setAttribute(CURRENT_NORM, null);
			runPlans(scope);
		}
		return null;
	}

	/** Derives persistence, obedience, charisma and receptivity from the five personality variables. */
	private static void personality(final IAgent a) {
		final double conscientiousness = num(a, "conscientiousness");
		a.setAttribute("plan_persistence", conscientiousness);
		a.setAttribute("intention_persistence", conscientiousness);
		a.setAttribute("obedience", Math.sqrt(conscientiousness * num(a, "agreeableness")));
		a.setAttribute("charisma", num(a, "extroversion"));
		a.setAttribute("receptivity", 1 - num(a, "neurotism"));
	}

	/** Mental states with a positive lifetime lose one step, emotions their decay; both go when spent. */
	private static void age(final IAgent a) {
		for (final String base : BASES.values()) {
			final IList<MentalState> states = list(a, base);
			for (final MentalState m : states) {
				if (m.lifetime > 0 && --m.lifetime == 0) { states.remove(m); }
			}
		}
		final IList<Emotion> emotions = list(a, EMOTIONS);
		for (final Emotion e : emotions) {
			e.intensity -= e.decay;
			if (e.intensity <= 0) { emotions.remove(e); }
		}
	}

	/** Joy, sadness, hope and fear about each desire that is believed, or uncertain, to hold or not. */
	private static void emotions(final IAgent a) {
		for (final MentalState desire : base(a, DESIRE)) {
			if (desire.predicate == null) { continue; }
			final Predicate not = BdiOperators.not(desire.predicate);
			feel(a, "joy", desire, get(a, BELIEF, desire.predicate));
			feel(a, "sadness", desire, get(a, BELIEF, not));
			feel(a, "hope", desire, get(a, UNCERTAINTY, desire.predicate));
			feel(a, "fear", desire, get(a, UNCERTAINTY, not));
		}
	}

	private static void feel(final IAgent a, final String name, final MentalState desire, final MentalState cause) {
		if (cause == null) return;
		final Emotion e = new Emotion(name);
		e.intensity = desire.strength * cause.strength;
		e.about = desire.predicate;
		e.agentCause = cause.predicate.agentCause;
		addEmotion(a, e);
	}

	/** Moves the liking of each link by the emotions that its agent caused. */
	private static void socialize(final IAgent a) {
		for (final SocialLink link : SimpleBdiArchitecture.<SocialLink> list(a, SOCIAL_LINKS)) {
			for (final Emotion e : SimpleBdiArchitecture.<Emotion> list(a, EMOTIONS)) {
				if (e.agentCause == null || !e.agentCause.equals(link.agent)) { continue; }
				if ("joy".equals(e.name) || "hope".equals(e.name)) { link.figures[0] += e.intensity; }
				if ("sadness".equals(e.name) || "fear".equals(e.name)) { link.figures[0] -= e.intensity; }
			}
		}
	}

	/**
	 * Drops achieved intentions with their desires, takes intentions off hold, applies persistence, turns
	 * the strongest desire into the intention when there is none, and puts the first subintention not yet
	 * believed before the intention, not yet achieved, that waits for it.
	 */
	private static void updateIntentions(final IScope scope) {
		final IAgent a = scope.getAgent();
		final IList<MentalState> intentions = base(a, INTENTION);
		for (final MentalState i : intentions) {
			if (believed(a, i)) {
				intentions.remove(i);
				remove(a, DESIRE, i.content());
				think(a, "achieved " + i.content());
			} else if (i.predicate != null && i.predicate.onHoldUntil != null && holds(a, i.predicate.onHoldUntil)) {
				i.predicate.onHoldUntil = null;
			}
		}
		if (isTrue(scope, a.getAttribute("use_persistence"), false)) {
			final MentalState current = current(a);
			if (current != null && scope.getRandom().nextDouble() >= num(a, "intention_persistence")) {
				intentions.remove(current);
				if (get(a, DESIRE, current.content()) == null) { add(a, as(DESIRE, current, a)); }
			}
			if (a.getAttribute(CURRENT_PLAN) != null && scope.getRandom().nextDouble() >= num(a, "plan_persistence")) {
				a.setAttribute(CURRENT_PLAN, null);
			}
		}
		MentalState current = current(a);
		if (current == null) {
			final List<MentalState> options = new ArrayList<>(base(a, DESIRE));
			options.removeAll(intentions);
			final MentalState desire = choose(scope, options, m -> m.strength);
			if (desire != null) {
				current = as(INTENTION, desire, a);
				intentions.add(current);
				think(a, "intention " + current.content());
			}
		}
		while (current != null && current.predicate != null && !believed(a, current)) {
			final MentalState sub = current.predicate.subintentions.stream()
					.filter(s -> !believed(a, s) && !intentions.contains(s)).findFirst().orElse(null);
			if (sub == null) break;
			current = as(INTENTION, sub, a);
			intentions.add(0, current);
			think(a, "subintention " + current.content());
		}
	}

	/**
	 * Runs the norm that answers the agent's obligations, if it has some and one fits; gives the one that ran,
	 * or null.
	 */
	private Norm runNorms(final IScope scope) {
		final IAgent a = scope.getAgent();
		if (base(a, OBLIGATION).isEmpty()) return null;
		final MentalState current = current(a);
		final double obedience = num(a, "obedience");
		final List<Norm> fits = new ArrayList<>();
		for (final Norm n : SimpleBdiArchitecture.<Norm> list(a, "norm_base")) {
			final Predicate obligation = n.getObligation(scope), intention = n.getIntention(scope);
			final Object threshold = n.getNormStatement().value(scope, "threshold");
			if ((obligation != null && get(a, OBLIGATION, obligation) != null
					|| intention != null && new MentalState(INTENTION, intention).equals(current))
					&& isTrue(scope, n.getNormStatement().value(scope, "when"), true)
					&& (threshold == null || Cast.asFloat(scope, threshold) <= obedience)) {
				fits.add(n);
			}
		}
		return run(scope, CURRENT_NORM, fits, Norm::getNormStatement);
	}

	/** Runs the plan that fits the current intention. */
	private void runPlans(final IScope scope) {
		final IAgent a = scope.getAgent();
		final MentalState current = current(a);
		final List<BDIPlan> fits = new ArrayList<>();
		for (final BDIPlan p : SimpleBdiArchitecture.<BDIPlan> list(a, "plan_base")) {
			final SimpleBdiPlanStatement s = p.getPlanStatement();
			final Object intention = s.value(scope, "intention"), emotion = s.value(scope, "emotion");
			if ((intention == null || new MentalState(INTENTION, intention).equals(current))
					&& isTrue(scope, s.value(scope, "when"), true)
					&& (emotion == null || holds(scope, a, (Emotion) emotion, s.value(scope, "threshold")))) {
				fits.add(p);
			}
		}
		run(scope, CURRENT_PLAN, fits, BDIPlan::getPlanStatement);
	}

	/**
	 * Keeps the behaviour in var while it fits, else drops it and chooses one by priority, and runs it. A true
	 * finished_when ends it; an instantaneous one lets another that has not run yet run in the same step. A
	 * norm that has run its lifetime is dropped from the norm base. Gives the last one that ran, or null.
	 */
	@SuppressWarnings ("unchecked")
	private static <T> T run(final IScope scope, final String var, final List<T> fits,
			final Function<T, SimpleBdiPlanStatement> statement) {
		final IAgent a = scope.getAgent();
		final ToDoubleFunction<T> priority = t -> {
			final Object p = statement.apply(t).value(scope, "priority");
			return p == null ? 1 : Cast.asFloat(scope, p);
		};
		if (!fits.contains(a.getAttribute(var))) { a.setAttribute(var, null); }
		T chosen = a.getAttribute(var) != null ? (T) a.getAttribute(var) : choose(scope, fits, priority);
		T ran = null;
		while (chosen != null) {
			final SimpleBdiPlanStatement s = statement.apply(chosen);
			if (chosen != a.getAttribute(var)) { think(a, s.getDescription().getKeyword() + " " + s.getName()); }
			a.setAttribute(var, chosen);
			s.executeOn(scope);
			ran = chosen;
			fits.remove(chosen);
			if (chosen instanceof Norm n && ++n.runs == n.getLifetime(scope)) {
				list(a, "norm_base").remove(n);
				a.setAttribute(var, null);
			}
			if (isTrue(scope, s.value(scope, "finished_when"), false)) { a.setAttribute(var, null); }
			if (!isTrue(scope, s.value(scope, "instantaneous"), false)) break;
			chosen = choose(scope, fits, priority);
		}
		return ran;
	}

	/** The option of highest weight or, with probabilistic_choice, one drawn with weights its weight. */
	private static <T> T choose(final IScope scope, final List<T> options, final ToDoubleFunction<T> weight) {
		if (options.isEmpty()) return null;
		if (!isTrue(scope, scope.getAgent().getAttribute("probabilistic_choice"), false)) {
			T best = options.get(0);
			for (final T o : options) {
				if (weight.applyAsDouble(o) > weight.applyAsDouble(best)) { best = o; }
			}
			return best;
		}
		double r = scope.getRandom().nextDouble() * options.stream().mapToDouble(weight).sum();
		for (final T o : options) {
			r -= weight.applyAsDouble(o);
			if (r < 0) return o;
		}
		return options.get(options.size() - 1);
	}

	// ---------------------------------------------------------------- the bases, shared with the statements and operators

	static boolean isTrue(final IScope scope, final Object value, final boolean absent) {
		return value == null ? absent : Cast.asBool(scope, value);
	}

	static double num(final IAgent a, final String var) {
		return Cast.asFloat(null, a.getAttribute(var));
	}

	/** The list held by an agent's variable, made empty where the variable holds none. */
	@SuppressWarnings ("unchecked")
	static <T> IList<T> list(final IAgent a, final String var) {
		Object l = a.getAttribute(var);
		if (l == null) {
			l = IList.create();
			a.setAttribute(var, l);
		}
		return (IList<T>) l;
	}

	static IList<MentalState> base(final IAgent a, final String modality) {
		return list(a, BASES.get(modality));
	}

	/**
	 * A copy of a mental state with this modality, owned by the agent. A copy of a state that the agent owns
	 * already shares its predicate, so that a desire and the intention made of it keep the same subintentions.
	 */
	static MentalState as(final String modality, final MentalState m, final IAgent owner) {
		final MentalState c = m.copy();
		if (m.owner == owner) { c.predicate = m.predicate; }
		c.modality = modality;
		c.owner = owner;
		return c;
	}

	/**
	 * Adds a mental state to the base of its modality, or updates the strength and lifetime of the matching
	 * one there (one at a time: parallel perceptions and rules add concurrently). A belief removes its
	 * negation from the beliefs.
	 */
	static boolean add(final IAgent a, final MentalState m) {
		final IList<MentalState> base = base(a, m.modality);
		if (BELIEF.equals(m.modality) && m.predicate != null) {
			remove(a, BELIEF, BdiOperators.not(m.predicate));
		}
		m.owner = a;
		synchronized (base) {
			final int i = base.indexOf(m);
			if (i < 0) {
				base.add(m);
			} else {
				base.get(i).strength = m.strength;
				base.get(i).lifetime = m.lifetime;
			}
		}
		return true;
	}

	/** The first mental state of the modality that matches the content, or null. */
	static MentalState get(final IAgent a, final String modality, final Object content) {
		final MentalState probe = new MentalState(modality, content);
		return base(a, modality).stream().filter(probe::equals).findFirst().orElse(null);
	}

	static IList<MentalState> getAll(final IAgent a, final String modality, final Object content) {
		final MentalState probe = new MentalState(modality, content);
		return IList.of(base(a, modality).stream().filter(probe::equals).toList());
	}

	static boolean remove(final IAgent a, final String modality, final Object content) {
		return base(a, modality).removeIf(new MentalState(modality, content)::equals);
	}

	/** The first mental state of the modality whose predicate has this name, or null. */
	static MentalState getNamed(final IAgent a, final String modality, final String name) {
		return getAllNamed(a, modality, name).stream().findFirst().orElse(null);
	}

	static IList<MentalState> getAllNamed(final IAgent a, final String modality, final String name) {
		return IList.of(base(a, modality).stream()
				.filter(m -> m.predicate != null && m.predicate.name.equals(name)).toList());
	}

	/** The current intention: the first intention that is not on hold. */
	static MentalState current(final IAgent a) {
		return base(a, INTENTION).stream().filter(m -> m.predicate == null || m.predicate.onHoldUntil == null)
				.findFirst().orElse(null);
	}

	/**
	 * Whether the content of a mental state is believed: a true "and" predicate when all its subintentions
	 * are, a true "or" predicate when one is.
	 */
	static boolean believed(final IAgent a, final MentalState m) {
		final Predicate p = m.predicate;
		if (p != null && p.isTrue && "and".equals(p.connective)) return p.subintentions.stream().allMatch(s -> believed(a, s));
		if (p != null && p.isTrue && "or".equals(p.connective)) return p.subintentions.stream().anyMatch(s -> believed(a, s));
		return get(a, BELIEF, m.content()) != null;
	}

	/** Whether what an intention on hold waits for holds: a believed predicate, a held mental state, or all of a list. */
	static boolean holds(final IAgent a, final Object until) {
		if (until instanceof List<?> l) return l.stream().allMatch(u -> holds(a, u));
		if (until instanceof MentalState m) return get(a, m.modality, m.content()) != null;
		return get(a, BELIEF, until) != null;
	}

	/** Adds an emotion owned by the agent or, where a matching one is held, keeps the larger intensity. */
	static boolean addEmotion(final IAgent a, final Emotion e) {
		final IList<Emotion> emotions = list(a, EMOTIONS);
		final Emotion c = e.copy();
		c.owner = a;
		synchronized (emotions) {
			final int i = emotions.indexOf(c);
			if (i < 0) {
				emotions.add(c);
			} else if (emotions.get(i).intensity < c.intensity) {
				emotions.set(i, c);
			}
		}
		return true;
	}

	/** The held emotion that matches, or null. */
	static Emotion held(final IAgent a, final Emotion e) {
		return SimpleBdiArchitecture.<Emotion> list(a, EMOTIONS).stream().filter(e::equals).findFirst().orElse(null);
	}

	/** Whether the agent holds the emotion with at least the threshold's intensity (when one is given). */
	static boolean holds(final IScope scope, final IAgent a, final Emotion e, final Object threshold) {
		final Emotion held = held(a, e);
		return held != null && (threshold == null || held.intensity >= Cast.asFloat(scope, threshold));
	}

	/** Records a reasoning step, newest first, keeping at most thinking_capacity of them. */
	static void think(final IAgent a, final String step) {
		final IList<String> thinking = list(a, "thinking");
		thinking.add(0, step);
		trim(a, thinking);
	}

	private static void trim(final IAgent a, final IList<String> thinking) {
		final int capacity = Cast.asInt(null, a.getAttribute("thinking_capacity"));
		while (thinking.size() > Math.max(capacity, 0)) {
			thinking.remove(thinking.size() - 1);
		}
	}

	/** The setter of thinking_capacity: keeps the new capacity and trims the thinking. */
	public void setThinkingCapacity(final IScope scope, final IAgent agent, final Integer capacity) {
		agent.setAttribute("thinking_capacity", capacity);
		trim(agent, list(agent, "thinking"));
	}

	// ---------------------------------------------------------------- primitive actions

	private static double number(final IScope s, final String arg, final double absent) {
		return s.hasArg(arg) ? Cast.asFloat(s, s.getArg(arg)) : absent;
	}

	/** Adds a mental state about the content argument, with strength and lifetime, under todo's desire if given. */
	private static boolean addFrom(final IScope s, final String modality, final String content, final String strength) {
		final IAgent a = s.getAgent();
		final MentalState m = new MentalState(modality, s.getArg(content));
		m.strength = number(s, strength, 1.0);
		m.lifetime = (int) number(s, "lifetime", -1);
		final MentalState todo = s.hasArg("todo") ? get(a, DESIRE, s.getArg("todo")) : null;
		if (todo != null && todo.predicate != null) {
			todo.predicate.subintentions.add(m);
			if (m.predicate != null) { m.predicate.superIntention = todo; }
		}
		return add(a, m);
	}

	private static boolean addDirectly(final IScope s, final String modality, final String arg) {
		return add(s.getAgent(), as(modality, (MentalState) s.getArg(arg), s.getAgent()));
	}

	private static boolean clear(final IScope s, final String var) {
		list(s.getAgent(), var).clear();
		return true;
	}

	public boolean primAddBelief(final IScope s) { return addFrom(s, BELIEF, "predicate", "strength"); }

	public boolean primAddBeliefEmotion(final IScope s) { return addFrom(s, BELIEF, "emotion", "strength"); }

	public boolean primAddBeliefMentalState(final IScope s) { return addFrom(s, BELIEF, "mental_state", "strength"); }

	public boolean primAddDirectlyBelief(final IScope s) { return addDirectly(s, BELIEF, "belief"); }

	public boolean primRemoveBelief(final IScope s) { return remove(s.getAgent(), BELIEF, s.getArg("predicate")); }

	public boolean primRemoveBeliefMentalState(final IScope s) {
		return remove(s.getAgent(), BELIEF, s.getArg("mental_state"));
	}

	/** Removes every belief whose predicate has the name of the given one. */
	public boolean primRemoveAllBelief(final IScope s) {
		final String name = ((Predicate) s.getArg("predicate")).name;
		return base(s.getAgent(), BELIEF).removeIf(m -> m.predicate != null && m.predicate.name.equals(name));
	}

	/** Replaces the belief on old_predicate by one on predicate, which keeps its strength and lifetime. */
	public boolean primReplaceBelief(final IScope s) {
		final IAgent a = s.getAgent();
		final MentalState old = get(a, BELIEF, s.getArg("old_predicate"));
		final MentalState m = new MentalState(BELIEF, s.getArg("predicate"));
		if (old != null) {
			remove(a, BELIEF, old.content());
			m.strength = old.strength;
			m.lifetime = old.lifetime;
		}
		return add(a, m);
	}

	public boolean primTestBelief(final IScope s) { return get(s.getAgent(), BELIEF, s.getArg("predicate")) != null; }

	public boolean primTestBeliefMentalState(final IScope s) {
		return get(s.getAgent(), BELIEF, s.getArg("mental_state")) != null;
	}

	public boolean hasBeliefName(final IScope s) {
		return getNamed(s.getAgent(), BELIEF, (String) s.getArg("belief_name")) != null;
	}

	public MentalState getBelief(final IScope s) { return get(s.getAgent(), BELIEF, s.getArg("predicate")); }

	public MentalState getBeliefMentalState(final IScope s) { return get(s.getAgent(), BELIEF, s.getArg("mental_state")); }

	public MentalState getBeliefEmotion(final IScope s) { return get(s.getAgent(), BELIEF, s.getArg("emotion")); }

	public MentalState getBeliefName(final IScope s) {
		return getNamed(s.getAgent(), BELIEF, (String) s.getArg("belief_name"));
	}

	public IList<MentalState> getBeliefs(final IScope s) { return getAll(s.getAgent(), BELIEF, s.getArg("predicate")); }

	public IList<MentalState> getBeliefsName(final IScope s) {
		return getAllNamed(s.getAgent(), BELIEF, (String) s.getArg("belief_name"));
	}

	public IList<MentalState> getBeliefsMentalState(final IScope s) {
		return getAll(s.getAgent(), BELIEF, s.getArg("mental_state"));
	}

	public boolean primClearBelief(final IScope s) { return clear(s, BASES.get(BELIEF)); }

	public boolean primAddDesire(final IScope s) { return addFrom(s, DESIRE, "predicate", "strength"); }

	public boolean primAddDesireEmotion(final IScope s) { return addFrom(s, DESIRE, "emotion", "strength"); }

	public boolean primAddDesireMentalState(final IScope s) { return addFrom(s, DESIRE, "mental_state", "strength"); }

	public boolean primAddDirectlyDesire(final IScope s) { return addDirectly(s, DESIRE, "desire"); }

	public boolean primRemoveDesire(final IScope s) { return remove(s.getAgent(), DESIRE, s.getArg("predicate")); }

	public boolean primRemoveDesireMentalState(final IScope s) {
		return remove(s.getAgent(), DESIRE, s.getArg("mental_state"));
	}

	public boolean primTestDesire(final IScope s) { return get(s.getAgent(), DESIRE, s.getArg("predicate")) != null; }

	public boolean primTestDesireMentalState(final IScope s) {
		return get(s.getAgent(), DESIRE, s.getArg("mental_state")) != null;
	}

	public boolean hasDesireName(final IScope s) {
		return getNamed(s.getAgent(), DESIRE, (String) s.getArg("desire_name")) != null;
	}

	public MentalState getDesire(final IScope s) { return get(s.getAgent(), DESIRE, s.getArg("predicate")); }

	public MentalState getDesireMentalState(final IScope s) { return get(s.getAgent(), DESIRE, s.getArg("mental_state")); }

	public MentalState getDesireName(final IScope s) {
		return getNamed(s.getAgent(), DESIRE, (String) s.getArg("desire_name"));
	}

	public IList<MentalState> getDesires(final IScope s) { return getAll(s.getAgent(), DESIRE, s.getArg("predicate")); }

	public IList<MentalState> getDesiresName(final IScope s) {
		return getAllNamed(s.getAgent(), DESIRE, (String) s.getArg("desire_name"));
	}

	public IList<MentalState> getDesiresMentalState(final IScope s) {
		return getAll(s.getAgent(), DESIRE, s.getArg("mental_state"));
	}

	public boolean primClearDesire(final IScope s) { return clear(s, BASES.get(DESIRE)); }

	public boolean primAddIntention(final IScope s) { return addFrom(s, INTENTION, "predicate", "strength"); }

	public boolean primAddIntentionEmotion(final IScope s) { return addFrom(s, INTENTION, "emotion", "strength"); }

	public boolean primAddIntentionMentalState(final IScope s) {
		return addFrom(s, INTENTION, "mental_state", "strength");
	}

	/** Removes the matching intentions and, with desire_also, the matching desires. */
	public boolean primRemoveIntention(final IScope s) { return removeIntention(s, "predicate"); }

	public boolean primRemoveIntentionMentalState(final IScope s) { return removeIntention(s, "mental_state"); }

	private static boolean removeIntention(final IScope s, final String arg) {
		final boolean removed = remove(s.getAgent(), INTENTION, s.getArg(arg));
		if (isTrue(s, s.getArg("desire_also"), false)) { remove(s.getAgent(), DESIRE, s.getArg(arg)); }
		return removed;
	}

	public MentalState getIntention(final IScope s) { return get(s.getAgent(), INTENTION, s.getArg("predicate")); }

	public MentalState getIntentionMentalState(final IScope s) {
		return get(s.getAgent(), INTENTION, s.getArg("mental_state"));
	}

	public MentalState getIntentionName(final IScope s) {
		return getNamed(s.getAgent(), INTENTION, (String) s.getArg("intention_name"));
	}

	public IList<MentalState> getIntentions(final IScope s) {
		return getAll(s.getAgent(), INTENTION, s.getArg("predicate"));
	}

	public IList<MentalState> getIntentionsName(final IScope s) {
		return getAllNamed(s.getAgent(), INTENTION, (String) s.getArg("intention_name"));
	}

	public IList<MentalState> getIntentionsMentalState(final IScope s) {
		return getAll(s.getAgent(), INTENTION, s.getArg("mental_state"));
	}

	public MentalState currentIntention(final IScope s) { return current(s.getAgent()); }

	public boolean isCurrentIntention(final IScope s) {
		return new MentalState(INTENTION, s.getArg("predicate")).equals(current(s.getAgent()));
	}

	public boolean isCurrentIntentionMentalState(final IScope s) {
		return new MentalState(INTENTION, s.getArg("mental_state")).equals(current(s.getAgent()));
	}

	/** Puts the current intention on hold until until (a predicate, a mental state or a list of them) holds. */
	public boolean primOnHoldIntention(final IScope s) {
		final MentalState current = current(s.getAgent());
		if (current == null || current.predicate == null) return false;
		current.predicate.onHoldUntil = s.getArg("until");
		return true;
	}

	/** Adds subintention to the subintentions of the intention on predicate, and as a desire with add_as_desire. */
	public boolean addSubIntention(final IScope s) {
		final IAgent a = s.getAgent();
		final Object target = s.getArg("predicate");
		final MentalState intention = get(a, INTENTION, target instanceof MentalState m ? m.content() : target);
		if (intention == null || intention.predicate == null) return false;
		final MentalState m = new MentalState(INTENTION, s.getArg("subintention"));
		m.owner = a;
		intention.predicate.subintentions.add(m);
		m.predicate.superIntention = intention;
		if (isTrue(s, s.getArg("add_as_desire"), false)) { add(a, as(DESIRE, m, a)); }
		return true;
	}

	public boolean primClearIntention(final IScope s) { return clear(s, BASES.get(INTENTION)); }

	public boolean primAddUncertainty(final IScope s) { return addFrom(s, UNCERTAINTY, "predicate", "strength"); }

	public boolean primAddUncertaintyEmotion(final IScope s) { return addFrom(s, UNCERTAINTY, "emotion", "strength"); }

	public boolean primAddUncertaintyMentalState(final IScope s) {
		return addFrom(s, UNCERTAINTY, "mental_state", "strength");
	}

	public boolean primAddDirectlyUncertainty(final IScope s) { return addDirectly(s, UNCERTAINTY, "uncertainty"); }

	public boolean primRemoveUncertainty(final IScope s) {
		return remove(s.getAgent(), UNCERTAINTY, s.getArg("predicate"));
	}

	public boolean primRemoveUncertaintyMentalState(final IScope s) {
		return remove(s.getAgent(), UNCERTAINTY, s.getArg("mental_state"));
	}

	public boolean primTestUncertainty(final IScope s) {
		return get(s.getAgent(), UNCERTAINTY, s.getArg("predicate")) != null;
	}

	public boolean primTestUncertaintyMentalState(final IScope s) {
		return get(s.getAgent(), UNCERTAINTY, s.getArg("mental_state")) != null;
	}

	public boolean hasUncertaintyName(final IScope s) {
		return getNamed(s.getAgent(), UNCERTAINTY, (String) s.getArg("uncertainty_name")) != null;
	}

	public MentalState getUncertainty(final IScope s) { return get(s.getAgent(), UNCERTAINTY, s.getArg("predicate")); }

	public MentalState getUncertaintyMentalState(final IScope s) {
		return get(s.getAgent(), UNCERTAINTY, s.getArg("mental_state"));
	}

	public boolean primClearUncertainty(final IScope s) { return clear(s, BASES.get(UNCERTAINTY)); }

	public boolean primAddIdeal(final IScope s) { return addFrom(s, IDEAL, "predicate", "praiseworthiness"); }

	public boolean primAddIdealEmotion(final IScope s) { return addFrom(s, IDEAL, "emotion", "praiseworthiness"); }

	public boolean primAddIdealMentalState(final IScope s) {
		return addFrom(s, IDEAL, "mental_state", "praiseworthiness");
	}

	public boolean primAddDirectlyIdeal(final IScope s) { return addDirectly(s, IDEAL, "ideal"); }

	public boolean primRemoveIdeal(final IScope s) { return remove(s.getAgent(), IDEAL, s.getArg("predicate")); }

	public boolean primRemoveIdealMentalState(final IScope s) {
		return remove(s.getAgent(), IDEAL, s.getArg("mental_state"));
	}

	public boolean primTestIdeal(final IScope s) { return get(s.getAgent(), IDEAL, s.getArg("predicate")) != null; }

	public boolean primTestIdealMentalState(final IScope s) {
		return get(s.getAgent(), IDEAL, s.getArg("mental_state")) != null;
	}

	public boolean hasIdealName(final IScope s) {
		return getNamed(s.getAgent(), IDEAL, (String) s.getArg("ideal_name")) != null;
	}

	public MentalState getIdeal(final IScope s) { return get(s.getAgent(), IDEAL, s.getArg("predicate")); }

	public MentalState getIdealMentalState(final IScope s) { return get(s.getAgent(), IDEAL, s.getArg("mental_state")); }

	public boolean primClearIdeal(final IScope s) { return clear(s, BASES.get(IDEAL)); }

	public boolean primAddObligation(final IScope s) { return addFrom(s, OBLIGATION, "predicate", "strength"); }

	public boolean primRemoveObligation(final IScope s) {
		return remove(s.getAgent(), OBLIGATION, s.getArg("predicate"));
	}

	public boolean primTestObligation(final IScope s) {
		return get(s.getAgent(), OBLIGATION, s.getArg("predicate")) != null;
	}

	public MentalState getObligation(final IScope s) { return get(s.getAgent(), OBLIGATION, s.getArg("predicate")); }

	public boolean primClearObligation(final IScope s) { return clear(s, BASES.get(OBLIGATION)); }

	public boolean primAddEmotion(final IScope s) { return addEmotion(s.getAgent(), (Emotion) s.getArg("emotion")); }

	public boolean primRemoveEmotion(final IScope s) {
		return list(s.getAgent(), EMOTIONS).removeIf(s.getArg("emotion")::equals);
	}

	public boolean primTestEmotion(final IScope s) { return getEmotion(s) != null; }

	public Emotion getEmotion(final IScope s) { return held(s.getAgent(), (Emotion) s.getArg("emotion")); }

	public boolean hasEmotionName(final IScope s) { return getEmotionName(s) != null; }

	public Emotion getEmotionName(final IScope s) {
		final Object name = s.getArg("emotion_name");
		return SimpleBdiArchitecture.<Emotion> list(s.getAgent(), EMOTIONS).stream().filter(e -> e.name.equals(name))
				.findFirst().orElse(null);
	}

	public boolean primClearEmotion(final IScope s) { return clear(s, EMOTIONS); }

	// ---------------------------------------------------------------- social links

	private static SocialLink link(final IScope s, final Object agent) {
		return SimpleBdiArchitecture.<SocialLink> list(s.getAgent(), SOCIAL_LINKS).stream()
				.filter(l -> l.agent.equals(agent)).findFirst().orElse(null);
	}

	/** Adds a copy of the link, replacing the one with the same agent. */
	public boolean primAddSocialLink(final IScope s) {
		final SocialLink link = ((SocialLink) s.getArg("social_link")).copy();
		final IList<SocialLink> links = list(s.getAgent(), SOCIAL_LINKS);
		links.removeIf(link::equals);
		return links.add(link);
	}

	/** remove_social_link_with_agent: removes the link with agent. */
	public boolean primRemoveSocialLinkWithAgent(final IScope s) {
		return list(s.getAgent(), SOCIAL_LINKS).remove(link(s, s.getArg("agent")));
	}

	/** remove_social_link: removes the link that matches social_link. */
	public boolean primRemoveSocialLink(final IScope s) {
		return list(s.getAgent(), SOCIAL_LINKS).removeIf(s.getArg("social_link")::equals);
	}

	/** has_social_link_with_agent: whether there is a link with agent. */
	public boolean primTestSocialWithAgent(final IScope s) { return link(s, s.getArg("agent")) != null; }

	/** has_social_link: whether there is a link that matches social_link. */
	public boolean primTestSocial(final IScope s) { return getSocialLink(s) != null; }

	public SocialLink getSocialLink(final IScope s) {
		final SocialLink link = (SocialLink) s.getArg("social_link");
		return link == null ? null : link(s, link.agent);
	}

	public SocialLink getSocialLinkWithAgent(final IScope s) { return link(s, s.getArg("agent")); }

	/** Adds the figure's argument to that figure of the link with agent, creating the link where there is none. */
	private static boolean change(final IScope s, final String figure) {
		final IAgent other = (IAgent) s.getArg("agent");
		SocialLink link = link(s, other);
		if (link == null) {
			link = new SocialLink(other);
			list(s.getAgent(), SOCIAL_LINKS).add(link);
		}
		link.figures[SocialLink.FIGURES.indexOf(figure)] += number(s, figure, 0);
		return true;
	}

	public boolean primChangeLiking(final IScope s) { return change(s, "liking"); }

	public boolean primChangeDominance(final IScope s) { return change(s, "dominance"); }

	public boolean primChangeSolidarity(final IScope s) { return change(s, "solidarity"); }

	public boolean primChangeFamiliarity(final IScope s) { return change(s, "familiarity"); }

	public boolean primChangeTrust(final IScope s) { return change(s, "trust"); }

	public boolean primClearSocialLinks(final IScope s) { return clear(s, SOCIAL_LINKS); }

	// ---------------------------------------------------------------- plans

	public BDIPlan getPlan(final IScope s) {
		final Object name = s.getArg("plan_name");
		return getPlans(s).stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
	}

	public IList<BDIPlan> getPlans(final IScope s) { return list(s.getAgent(), "plan_base"); }

	public BDIPlan getCurrentPlan(final IScope s) { return (BDIPlan) s.getAgent().getAttribute(CURRENT_PLAN); }

	public boolean isCurrentPlan(final IScope s) {
		final BDIPlan current = getCurrentPlan(s);
		return current != null && current.getName().equals(s.getArg("plan_name"));
	}
}
