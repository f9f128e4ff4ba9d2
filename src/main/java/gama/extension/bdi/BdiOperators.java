/*
 * Static operators that build predicates, emotions, mental states and social links, return altered
 * copies of them, and query an agent's bases. Each family of overloads feeds one private builder,
 * which treats a null argument as "keep the default". Each with- or set- operator first copies its
 * operand through the value's own copy method, then changes a single field on the copy. The query
 * operators delegate to SimpleBdiArchitecture, choosing the base by one of the imported modality
 * constants and looking up either by predicate or by name.
 */
package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.BELIEF;
import static gama.extension.bdi.SimpleBdiArchitecture.DESIRE;
import static gama.extension.bdi.SimpleBdiArchitecture.IDEAL;
import static gama.extension.bdi.SimpleBdiArchitecture.INTENTION;
import static gama.extension.bdi.SimpleBdiArchitecture.OBLIGATION;
import static gama.extension.bdi.SimpleBdiArchitecture.UNCERTAINTY;

import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.list.IList;
import gama.api.types.map.IMap;

/**
 * The operators of the extension: they build predicates, emotions, mental states and social links, return
 * changed copies of them, and answer questions about the bases of any agent. Operands are never changed.
 */
public class BdiOperators {

	// ---------------------------------------------------------------- predicates

	private static Predicate predicate(final String name, final IMap values, final Boolean truth,
			final IAgent cause) {
		// The new predicate goes through withValues, so values come from IMap.of(values); a null
		// map leaves the predicate with no values map at all. For example, newPredicate("rain")
		// gives truth true, no values and no cause, while newPredicate("rain", false) gives truth
		// false.
		final Predicate p = withValues(new Predicate(name), values);
		// A null truth means "not given" and defaults to true. The short-circuit means truth is
		// only unboxed when it is not null.
		p.isTrue = truth == null || truth;
		p.agentCause = cause;
		return p;
	}

	/**
	 * Every public overload below passes null for the arguments it omits, so all of them share the
	 * defaults set in predicate.
	 */
	public static Predicate newPredicate(final String name) {
		return predicate(name, null, null, null);
	}

	public static Predicate newPredicate(final String name, final Boolean truth) {
		return predicate(name, null, truth, null);
	}

	public static Predicate newPredicate(final String name, final IAgent cause) {
		return predicate(name, null, null, cause);
	}

	/**
	 * The values map is keyed by name, and the predicate keeps the map that IMap.of builds from
	 * it.
	 */
	public static Predicate newPredicate(final String name, final IMap values) {
		return predicate(name, values, null, null);
	}

	public static Predicate newPredicate(final String name, final IMap values, final Boolean truth) {
		return predicate(name, values, truth, null);
	}

	public static Predicate newPredicate(final String name, final IMap values, final IAgent cause) {
		return predicate(name, values, null, cause);
	}

	public static Predicate newPredicate(final String name, final IMap values, final Boolean truth,
			final IAgent cause) {
		return predicate(name, values, truth, cause);
	}

	/** A copy whose values are the given ones. */
	@SuppressWarnings ("unchecked")
	public static Predicate withValues(final Predicate p, final IMap values) {
		final Predicate c = p.copy();
		// A null argument clears the copy's values rather than keeping those of p. This differs
		// from addValues, which merges into the existing values.
		c.values = values == null ? null : IMap.of(values);
		return c;
	}

	/** A copy whose values hold the given ones too. */
	@SuppressWarnings ("unchecked")
	public static Predicate addValues(final Predicate p, final IMap values) {
		final Predicate c = p.copy();
		// When the copy has no map yet, an empty one is created before merging. On duplicate keys
		// the given values win: {x:1} merged with {x:2, y:3} gives {x:2, y:3}.
		if (c.values == null) { c.values = IMap.of(null); }
		c.values.putAll(values);
		return c;
	}

	public static Predicate withTruth(final Predicate p, final Boolean truth) {
		final Predicate c = p.copy();
		c.isTrue = truth;
		return c;
	}

	public static Predicate not(final Predicate p) {
		// Negation goes through withTruth, so not(not(p)) is a fresh copy carrying p's original
		// truth.
		return withTruth(p, !p.isTrue);
	}

	/** p_and_q: an intention on it is achieved when both p and q are believed. */
	public static Predicate and(final Predicate p, final Predicate q) {
		return compound("and", p, q);
	}

	/** p_or_q: an intention on it is achieved when p or q is believed. */
	public static Predicate or(final Predicate p, final Predicate q) {
		return compound("or", p, q);
	}

	private static Predicate compound(final String connective, final Predicate p, final Predicate q) {
		// The compound is named from both operands and the connective, so "a" and "b" give
		// "a_and_b". Only the names of p and q enter the name; their values, truth and cause are
		// not copied onto the compound itself.
		final Predicate c = new Predicate(p.name + "_" + connective + "_" + q.name);
		c.connective = connective;
		// Each operand is wrapped as an intention, p first and then q. Those two sub-intentions
		// are what the connective is later judged over.
		c.subintentions.add(new MentalState(INTENTION, p));
		c.subintentions.add(new MentalState(INTENTION, q));
		return c;
	}

	// ---------------------------------------------------------------- emotions

	private static Emotion emotion(final String name, final Double intensity, final Predicate about,
			final Double decay, final IAgent cause) {
		// A null intensity keeps the Emotion default of 1.0, and a null decay keeps the field
		// default of 0.0. For example, newEmotion("joy") has intensity 1.0, decay 0.0, no subject
		// and no cause.
		final Emotion e = new Emotion(name);
		if (intensity != null) { e.intensity = intensity; }
		e.about = about;
		if (decay != null) { e.decay = decay; }
		// The cause is always assigned, possibly to null. The owner is never set here, so a new
		// emotion has no owner until something else gives it one.
		e.agentCause = cause;
		return e;
	}

	public static Emotion newEmotion(final String name) {
		return emotion(name, null, null, null, null);
	}

	public static Emotion newEmotion(final String name, final Double intensity) {
		return emotion(name, intensity, null, null, null);
	}

	public static Emotion newEmotion(final String name, final Predicate about) {
		return emotion(name, null, about, null, null);
	}

	public static Emotion newEmotion(final String name, final IAgent cause) {
		return emotion(name, null, null, null, cause);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Predicate about) {
		return emotion(name, intensity, about, null, null);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final IAgent cause) {
		return emotion(name, intensity, null, null, cause);
	}

	/**
	 * This overload and the (intensity, about) overload differ only in the type of the third
	 * argument: a Double selects decay, a Predicate selects about.
	 */
	public static Emotion newEmotion(final String name, final Double intensity, final Double decay) {
		return emotion(name, intensity, null, decay, null);
	}

	public static Emotion newEmotion(final String name, final Predicate about, final IAgent cause) {
		return emotion(name, null, about, null, cause);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Predicate about,
			final Double decay) {
		return emotion(name, intensity, about, decay, null);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Predicate about,
			final IAgent cause) {
		return emotion(name, intensity, about, null, cause);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Double decay,
			final IAgent cause) {
		return emotion(name, intensity, null, decay, cause);
	}

	public static Emotion newEmotion(final String name, final Double intensity, final Predicate about,
			final Double decay, final IAgent cause) {
		return emotion(name, intensity, about, decay, cause);
	}

	public static Emotion withIntensity(final Emotion e, final double intensity) {
		// Emotion.copy carries over all six fields, owner included, so only intensity differs from
		// e. No range is enforced, so any double, even a negative one, is stored.
		final Emotion c = e.copy();
		c.intensity = intensity;
		return c;
	}

	public static Emotion withDecay(final Emotion e, final double decay) {
		// Only decay changes on the copy. The emotion's name, subject, cause and owner keep the
		// values copied from e.
		final Emotion c = e.copy();
		c.decay = decay;
		return c;
	}

	public static Emotion withAbout(final Emotion e, final Predicate about) {
		// A null subject is allowed. Because Emotion.equals ignores about when either side is
		// null, the result then matches emotions with the same name whatever they are about.
		final Emotion c = e.copy();
		c.about = about;
		return c;
	}

	public static Emotion withAgentCause(final Emotion e, final IAgent cause) {
		// As with about, a null cause makes equals skip the cause comparison. The copy then
		// matches emotions of the same name and subject whatever their cause.
		final Emotion c = e.copy();
		c.agentCause = cause;
		return c;
	}

	// ---------------------------------------------------------------- mental states

	private static MentalState state(final String modality, final Object content, final Double strength,
			final Integer lifetime, final IAgent owner) {
		// The content can be a Predicate, an Emotion or another MentalState, which allows nesting
		// such as a belief about a desire. A null strength or lifetime keeps whatever the
		// MentalState constructor sets.
		final MentalState m = new MentalState(modality, content);
		if (strength != null) { m.strength = strength; }
		if (lifetime != null) { m.lifetime = lifetime; }
		// The owner is always overwritten, so overloads without an owner leave it null.
		m.owner = owner;
		return m;
	}

	/**
	 * This overload gives a mental state with no content at all. That content can be supplied
	 * later on a copy through setPredicate.
	 */
	public static MentalState newMentalState(final String modality) {
		return state(modality, null, null, null, null);
	}

	public static MentalState newMentalState(final String modality, final Predicate p) {
		return state(modality, p, null, null, null);
	}

	/**
	 * Strength and lifetime are told apart only by boxed type. newMentalState(m, p, 2.0) sets the
	 * strength, while newMentalState(m, p, 2) sets the lifetime.
	 */
	public static MentalState newMentalState(final String modality, final Predicate p, final Double strength) {
		return state(modality, p, strength, null, null);
	}

	public static MentalState newMentalState(final String modality, final Predicate p, final Integer lifetime) {
		return state(modality, p, null, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final Predicate p, final IAgent owner) {
		return state(modality, p, null, null, owner);
	}

	public static MentalState newMentalState(final String modality, final Predicate p, final Double strength,
			final Integer lifetime) {
		return state(modality, p, strength, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final Predicate p, final Double strength,
			final IAgent owner) {
		return state(modality, p, strength, null, owner);
	}

	public static MentalState newMentalState(final String modality, final Predicate p, final Integer lifetime,
			final IAgent owner) {
		return state(modality, p, null, lifetime, owner);
	}

	public static MentalState newMentalState(final String modality, final Predicate p, final Double strength,
			final Integer lifetime, final IAgent owner) {
		return state(modality, p, strength, lifetime, owner);
	}

	/**
	 * These overloads mirror the predicate ones, with an emotion as the content.
	 */
	public static MentalState newMentalState(final String modality, final Emotion e) {
		return state(modality, e, null, null, null);
	}

	public static MentalState newMentalState(final String modality, final Emotion e, final Double strength) {
		return state(modality, e, strength, null, null);
	}

	public static MentalState newMentalState(final String modality, final Emotion e, final Integer lifetime) {
		return state(modality, e, null, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final Emotion e, final IAgent owner) {
		return state(modality, e, null, null, owner);
	}

	public static MentalState newMentalState(final String modality, final Emotion e, final Double strength,
			final Integer lifetime) {
		return state(modality, e, strength, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final Emotion e, final Double strength,
			final IAgent owner) {
		return state(modality, e, strength, null, owner);
	}

	public static MentalState newMentalState(final String modality, final Emotion e, final Integer lifetime,
			final IAgent owner) {
		return state(modality, e, null, lifetime, owner);
	}

	public static MentalState newMentalState(final String modality, final Emotion e, final Double strength,
			final Integer lifetime, final IAgent owner) {
		return state(modality, e, strength, lifetime, owner);
	}

	/**
	 * These overloads nest a mental state inside another one. For example, an INTENTION state
	 * whose content is a desire state.
	 */
	public static MentalState newMentalState(final String modality, final MentalState m) {
		return state(modality, m, null, null, null);
	}

	public static MentalState newMentalState(final String modality, final MentalState m, final Double strength) {
		return state(modality, m, strength, null, null);
	}

	public static MentalState newMentalState(final String modality, final MentalState m, final Integer lifetime) {
		return state(modality, m, null, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final MentalState m, final IAgent owner) {
		return state(modality, m, null, null, owner);
	}

	public static MentalState newMentalState(final String modality, final MentalState m, final Double strength,
			final Integer lifetime) {
		return state(modality, m, strength, lifetime, null);
	}

	public static MentalState newMentalState(final String modality, final MentalState m, final Double strength,
			final IAgent owner) {
		return state(modality, m, strength, null, owner);
	}

	public static MentalState newMentalState(final String modality, final MentalState m, final Integer lifetime,
			final IAgent owner) {
		return state(modality, m, null, lifetime, owner);
	}

	public static MentalState newMentalState(final String modality, final MentalState m, final Double strength,
			final Integer lifetime, final IAgent owner) {
		return state(modality, m, strength, lifetime, owner);
	}

	/** A copy whose content is the predicate. */
	public static MentalState setPredicate(final MentalState m, final Predicate p) {
		// Only the content is replaced, and it goes through setContent rather than the field. The
		// other fields stay as copied from m.
		final MentalState c = m.copy();
		c.setContent(p);
		return c;
	}

	public static MentalState setModality(final MentalState m, final String modality) {
		// Changing the modality moves the copy to a different kind of mental state. The content
		// stays the same, so the same predicate can go from desire to intention.
		final MentalState c = m.copy();
		c.modality = modality;
		return c;
	}

	public static MentalState setStrength(final MentalState m, final Double strength) {
		final MentalState c = m.copy();
		c.strength = strength;
		return c;
	}

	/**
	 * The lifetime is taken as a primitive int, unlike the Integer used by the builders, so it
	 * cannot be left unset here.
	 */
	public static MentalState setLifetime(final MentalState m, final int lifetime) {
		final MentalState c = m.copy();
		c.lifetime = lifetime;
		return c;
	}

	// ---------------------------------------------------------------- social links

	public static SocialLink newSocialLink(final IAgent agent) {
		// With no figures given, the link holds whatever values the SocialLink constructor starts
		// with.
		return new SocialLink(agent);
	}

	public static SocialLink newSocialLink(final IAgent agent, final double liking, final double dominance,
			final double solidarity, final double familiarity) {
		// The four figures are set by name through with, one after another, and the last result is
		// returned. Trust is not among them; only withTrust sets it.
		return new SocialLink(agent).with("liking", liking).with("dominance", dominance)
				.with("solidarity", solidarity).with("familiarity", familiarity);
	}

	/**
	 * Each of these five setters names the figure as a string for SocialLink.with. A misspelt key
	 * here would name a different figure.
	 */
	public static SocialLink withLiking(final SocialLink l, final double v) { return l.with("liking", v); }

	public static SocialLink withDominance(final SocialLink l, final double v) { return l.with("dominance", v); }

	public static SocialLink withSolidarity(final SocialLink l, final double v) { return l.with("solidarity", v); }

	public static SocialLink withFamiliarity(final SocialLink l, final double v) { return l.with("familiarity", v); }

	public static SocialLink withTrust(final SocialLink l, final double v) { return l.with("trust", v); }

	public static SocialLink withAgent(final SocialLink l, final IAgent agent) {
		// Only the linked agent changes on the copy. The figures stay as copied from l.
		final SocialLink c = l.copy();
		c.agent = agent;
		return c;
	}

	public static IAgent getAgent(final SocialLink l) {
		return l.getAgent();
	}

	// ---------------------------------------------------------------- plans

	/** Evaluates the plan's when facet in the scope; a plan without one may always run. */
	public static Boolean evalWhen(final IScope scope, final BDIPlan plan) {
		// A plan without a when facet evaluates it to null, and isTrue then falls back to true. So
		// such a plan always passes this test.
		return SimpleBdiArchitecture.isTrue(scope, plan.getPlanStatement().value(scope, "when"), true);
	}

	public static String getPlanName(final BDIPlan plan) {
		return plan.getName();
	}

	// ---------------------------------------------------------------- questions about an agent's bases

	public static MentalState getBelief(final IScope s, final IAgent a, final Predicate p) {
		// This returns one matching belief or null. The has* operators are derived from that null
		// check, while the get*s operators return every match as a list.
		return SimpleBdiArchitecture.get(a, BELIEF, p);
	}

	public static IList<MentalState> getBeliefs(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.getAll(a, BELIEF, p);
	}

	/**
	 * This is true exactly when getBelief finds a match, so the two cannot disagree.
	 */
	public static Boolean hasBelief(final IScope s, final IAgent a, final Predicate p) {
		return getBelief(s, a, p) != null;
	}

	/**
	 * The *Name variants look a state up by a predicate name string instead of by a whole
	 * predicate. That way a caller can find states without building the predicate first.
	 */
	public static MentalState getBeliefName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getNamed(a, BELIEF, name);
	}

	public static IList<MentalState> getBeliefsName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getAllNamed(a, BELIEF, name);
	}

	public static Boolean hasBeliefName(final IScope s, final IAgent a, final String name) {
		return getBeliefName(s, a, name) != null;
	}

	/**
	 * The desire operators repeat the belief pattern over the DESIRE base.
	 */
	public static MentalState getDesire(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.get(a, DESIRE, p);
	}

	public static IList<MentalState> getDesires(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.getAll(a, DESIRE, p);
	}

	public static Boolean hasDesire(final IScope s, final IAgent a, final Predicate p) {
		return getDesire(s, a, p) != null;
	}

	public static MentalState getDesireName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getNamed(a, DESIRE, name);
	}

	public static IList<MentalState> getDesiresName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getAllNamed(a, DESIRE, name);
	}

	public static Boolean hasDesireName(final IScope s, final IAgent a, final String name) {
		return getDesireName(s, a, name) != null;
	}

	/**
	 * These operators search the INTENTION base. It can hold several intentions, while
	 * getCurrentIntention below returns only the one chosen.
	 */
	public static MentalState getIntention(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.get(a, INTENTION, p);
	}

	public static IList<MentalState> getIntentions(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.getAll(a, INTENTION, p);
	}

	public static Boolean hasIntention(final IScope s, final IAgent a, final Predicate p) {
		return getIntention(s, a, p) != null;
	}

	public static MentalState getIntentionName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getNamed(a, INTENTION, name);
	}

	public static IList<MentalState> getIntentionsName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getAllNamed(a, INTENTION, name);
	}

	public static Boolean hasIntentionName(final IScope s, final IAgent a, final String name) {
		return getIntentionName(s, a, name) != null;
	}

	/**
	 * The result is whatever SimpleBdiArchitecture.current reports for a. It may be null when the
	 * agent has nothing chosen.
	 */
	public static MentalState getCurrentIntention(final IScope s, final IAgent a) {
		return SimpleBdiArchitecture.current(a);
	}

	/**
	 * These operators query the UNCERTAINTY base, which is separate from the belief base. A
	 * predicate given as an uncertainty is therefore not found by hasBelief.
	 */
	public static MentalState getUncertainty(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.get(a, UNCERTAINTY, p);
	}

	public static IList<MentalState> getUncertainties(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.getAll(a, UNCERTAINTY, p);
	}

	public static Boolean hasUncertainty(final IScope s, final IAgent a, final Predicate p) {
		return getUncertainty(s, a, p) != null;
	}

	public static MentalState getUncertaintyName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getNamed(a, UNCERTAINTY, name);
	}

	public static IList<MentalState> getUncertaintiesName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getAllNamed(a, UNCERTAINTY, name);
	}

	public static Boolean hasUncertaintyName(final IScope s, final IAgent a, final String name) {
		return getUncertaintyName(s, a, name) != null;
	}

	/**
	 * The ideal operators follow the same get, get-all and has pattern over the IDEAL base.
	 */
	public static MentalState getIdeal(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.get(a, IDEAL, p);
	}

	public static IList<MentalState> getIdeals(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.getAll(a, IDEAL, p);
	}

	public static Boolean hasIdeal(final IScope s, final IAgent a, final Predicate p) {
		return getIdeal(s, a, p) != null;
	}

	public static MentalState getIdealName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getNamed(a, IDEAL, name);
	}

	public static IList<MentalState> getIdealsName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getAllNamed(a, IDEAL, name);
	}

	public static Boolean hasIdealName(final IScope s, final IAgent a, final String name) {
		return getIdealName(s, a, name) != null;
	}

	/**
	 * These operators query the OBLIGATION base, the same base that the enforcement statement
	 * inspects. hasObligation is true whenever an obligation matching p is held.
	 */
	public static MentalState getObligation(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.get(a, OBLIGATION, p);
	}

	public static IList<MentalState> getObligations(final IScope s, final IAgent a, final Predicate p) {
		return SimpleBdiArchitecture.getAll(a, OBLIGATION, p);
	}

	public static Boolean hasObligation(final IScope s, final IAgent a, final Predicate p) {
		return getObligation(s, a, p) != null;
	}

	public static MentalState getObligationName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getNamed(a, OBLIGATION, name);
	}

	public static IList<MentalState> getObligationsName(final IScope s, final IAgent a, final String name) {
		return SimpleBdiArchitecture.getAllNamed(a, OBLIGATION, name);
	}

	/**
	 * This is the last of the name lookups; it tests the OBLIGATION base by predicate name only.
	 */
	public static Boolean hasObligationName(final IScope s, final IAgent a, final String name) {
		return getObligationName(s, a, name) != null;
	}
}
