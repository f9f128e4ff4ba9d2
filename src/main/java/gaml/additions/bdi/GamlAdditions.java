/*
 * Hands the BDI extension's language elements to the helpers inherited from AbstractGamlAdditions:
 * value types, statements with their facets, getters on value classes, variables on the
 * architecture, operators backed by static BdiOperators methods, actions backed by
 * SimpleBdiArchitecture methods, and two skills. initialize runs these groups in a fixed order,
 * and each group is a run of helper calls with no state of its own. Operators and actions pair a
 * reflective Class.getMethod lookup with a lambda that calls the same method directly. Both must
 * name a method that exists with exactly the listed parameter classes, otherwise
 * NoSuchMethodException escapes from initialize.
 */
package gaml.additions.bdi;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.additions.GamaHelper;
import gama.api.additions.IGamaGetter;
import gama.api.additions.UtilsForGamlAdditions;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.types.map.IMap;
import gama.extension.bdi.BDIPlan;
import gama.extension.bdi.BDIPlanType;
import gama.extension.bdi.BdiOperators;
import gama.extension.bdi.ConsciousContagionStatement;
import gama.extension.bdi.CopingStatement;
import gama.extension.bdi.Emotion;
import gama.extension.bdi.EmotionType;
import gama.extension.bdi.EmotionalContagion;
import gama.extension.bdi.EnforcementStatement;
import gama.extension.bdi.FocusStatement;
import gama.extension.bdi.LawStatement;
import gama.extension.bdi.MentalState;
import gama.extension.bdi.MentalStateType;
import gama.extension.bdi.Norm;
import gama.extension.bdi.NormStatement;
import gama.extension.bdi.NormType;
import gama.extension.bdi.PerceiveStatement;
import gama.extension.bdi.Predicate;
import gama.extension.bdi.PredicateType;
import gama.extension.bdi.RuleStatement;
import gama.extension.bdi.Sanction;
import gama.extension.bdi.SanctionStatement;
import gama.extension.bdi.SanctionType;
import gama.extension.bdi.SimpleBdiArchitecture;
import gama.extension.bdi.SimpleBdiArchitectureParallel;
import gama.extension.bdi.SimpleBdiPlanStatement;
import gama.extension.bdi.SocialLink;
import gama.extension.bdi.SocialLinkType;
import gama.extension.bdi.SocializeStatement;
import gama.extension.bdi.UnconsciousContagionStatement;

import java.util.List;

/**
 * Declares no fields; each method only issues calls to inherited helpers, so the class's whole
 * effect lies in the arguments it passes and in the order initialize uses.
 */
public class GamlAdditions extends AbstractGamlAdditions {

	/**
	 * Runs the six groups in this order: types, symbols, variables, operators, actions, skills.
	 * The declared exceptions come from the getMethod lookups in the operator and action groups.
	 * If a BdiOperators or SimpleBdiArchitecture method is renamed or its parameter classes
	 * change, NoSuchMethodException leaves initialize at that point, and the groups after the
	 * failing one do not run.
	 */
	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		// Types come first, so the seven value classes have already been passed in before any
		// statement, field or operator refers to them.
		initializeType();
		// Two of the statements, coping and rule, name the simple_bdi and parallel_bdi skills in
		// their applies-to list, although those skills are only passed in the last step.
		initializeSymbol();
		// Mixes getters on the value classes, such as Emotion and SocialLink, with variables
		// attached to SimpleBdiArchitecture.class.
		initializeVars();
		// Any BdiOperators signature in the operator list that getMethod cannot find throws
		// NoSuchMethodException here, and the action and skill steps are then skipped.
		initializeOperator();
		// Each action looks up a one-parameter SimpleBdiArchitecture method; a missing one stops
		// initialize before the skills are passed.
		initializeAction();
		// Runs last, after every variable and action has been attached to
		// SimpleBdiArchitecture.class.
		initializeSkill();
	}
	
	/**
	 * Each call pairs a name string with a type object built from TM and with the Java class of
	 * its values; the type class and the value class go together, for example EmotionType with
	 * Emotion. The strings mix case (BDIPlan, Norm and Sanction against emotion or mental_state)
	 * and are used exactly as written.
	 */
	public void initializeType() {
		// BDIPlan is the result class of the get_plan and get_current_plan actions and the operand
		// class of eval_when and get_plan_name.
		_type("BDIPlan", new BDIPlanType(TM), BDIPlan.class);
		// Emotion is the class cast by the Emotion getters and taken or returned by operators such
		// as with_decay, with_intensity and new_emotion.
		_type("emotion", new EmotionType(TM), Emotion.class);
		// MentalState is returned by the single-entry get_*_op operators, by every
		// new_mental_state overload and by the set_* operators.
		_type("mental_state", new MentalStateType(TM), MentalState.class);
		// Norm is read through six getters, four of which (intention, obligation, instantaneous,
		// lifetime) pass the scope to their accessor.
		_type("Norm", new NormType(TM), Norm.class);
		// Predicate is the class most operators take or build, including new_predicate,
		// with_values, add_values, with_truth, and, or and not.
		_type("predicate", new PredicateType(TM), Predicate.class);
		// Sanction has only a name getter among the fields.
		_type("Sanction", new SanctionType(TM), Sanction.class);
		// SocialLink values are built by new_social_link and read through the agent, liking,
		// dominance, solidarity, familiarity and trust getters.
		_type("social_link", new SocialLinkType(TM), SocialLink.class);
	}
	
	/**
	 * Every _symbol call has the same layout: a keyword, the statement class, an integer, eight
	 * flags, the applies-to entry, an I(...) pair, the P(...) list of facets, the string "name",
	 * and a factory lambda that builds the statement class from its description. In every call the
	 * integer is 3 exactly where the sixth flag is T (coping, norm, perceive, sanction, plan) and
	 * 2 where it is F, so the two values change together. Each _facet gives a name, the type codes
	 * it accepts, a third slot used for list facets, and then flags.
	 */
	public void initializeSymbol() {
		// The emotion_detected and emotion_created facets carry F in the flag after the first AS,
		// where every other facet of this statement carries T. conscious_contagion shares I(3, 11)
		// with emotional_contagion, enforcement, focus, socialize and unconscious_contagion; the
		// other statements use I(0, 1).
		_symbol(S("conscious_contagion"), ConsciousContagionStatement.class, 2, F, F, F, F, T, F, F, F, AS,
				I(3, 11),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion_detected", I(551656), 0, 0, AS, F, F, F, F, AS, AS, AS),
				_facet("emotion_created", I(551656), 0, 0, AS, F, F, F, F, AS, AS, AS),
				_facet("charisma", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("decay", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("intensity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("receptivity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new ConsciousContagionStatement(description));
		// coping and rule are the only statements whose applies-to entry is S("simple_bdi",
		// "parallel_bdi") rather than AS; the strings match the skill names in initializeSkill.
		// Each singular facet has a plural partner: the singular takes the single code, and the
		// plural takes I(5) with that code in the next slot. For example, belief takes I(551654),
		// and beliefs takes I(5) followed by 551654; the emotion facets do the same with 551656.
		_symbol(S("coping"), CopingStatement.class, 3, F, F, F, F, T, T, F, F, S("simple_bdi", "parallel_bdi"),
				I(0, 1),
				P(_facet("belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_intention", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("parallel", I(3, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("strength", I(2, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new CopingStatement(description));
		// The factory builds EmotionalContagion, the only statement class here without the
		// Statement suffix. The facets copy conscious_contagion's one for one, except that
		// emotion_created carries T here where conscious_contagion has F; only emotion_detected
		// keeps F.
		_symbol(S("emotional_contagion"), EmotionalContagion.class, 2, F, F, F, F, T, F, F, F, AS,
				I(3, 11),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion_detected", I(551656), 0, 0, AS, F, F, F, F, AS, AS, AS),
				_facet("emotion_created", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("charisma", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("decay", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("intensity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("receptivity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new EmotionalContagion(description));
		// The norm, law, sanction and reward facets share code 4, the same code the name getters
		// use among the fields. obligation takes 551654, the code of the singular belief facets in
		// coping and rule.
		_symbol(S("enforcement"), EnforcementStatement.class, 2, F, F, F, F, T, F, F, F, AS,
				I(3, 11),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("norm", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("law", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("sanction", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("reward", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new EnforcementStatement(description));
		// The only statement with var and expression facets. var accepts the three codes I(0, 5,
		// 16), and strength accepts I(2, 1) as in coping, not rule's I(2, 1, 5). Its singular
		// mental facets match coping's, but there is no obligation facet, and it adds truth,
		// agent_cause and is_uncertain.
		_symbol(S("focus"), FocusStatement.class, 2, F, F, F, F, T, F, F, F, AS, I(3, 11),
				P(_facet("id", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("var", I(0, 5, 16), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("expression", I(0), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("truth", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("agent_cause", I(11), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("is_uncertain", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("strength", I(2, 1), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new FocusStatement(description));
		// Reads belief or beliefs and produces new_obligation or new_obligations, with the
		// singular/plural code pairing that coping uses. Like rule, it has an all facet, but its
		// strength and lifetime keep the narrower I(2, 1) and I(1).
		_symbol(S("law"), LawStatement.class, 2, F, F, F, F, T, F, F, F, AS, I(0, 1),
				P(_facet("belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("parallel", I(3, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("strength", I(2, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("all", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new LawStatement(description));
		// Keeps the 3 and sixth-flag-T pairing used by plan. It shares when, finished_when,
		// priority, name, intention, threshold and instantaneous with plan, and differs by adding
		// obligation and lifetime where plan has emotion.
		_symbol(S("norm"), NormStatement.class, 3, F, F, F, F, T, T, F, F, AS, I(0, 1),
				P(_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("finished_when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("priority", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("intention", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("instantaneous", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new NormStatement(description));
		// The only statement whose first and third flags are also T. Its target facet carries F
		// where the other facets carry T, accepts I(16, 11) and repeats 11 in the next slot. The
		// in facet accepts I(2, 13), and the as facet takes code 14.
		_symbol(S("perceive"), PerceiveStatement.class, 3, T, F, T, F, T, T, F, F, AS, I(0, 1),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("as", I(14), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("parallel", I(3, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("in", I(2, 13), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("target", I(16, 11), 11, 0, AS, F, F, F, F, AS, AS, AS)),
				"name",
				description -> new PerceiveStatement(description));
		// Has all of coping's facets, plus an all facet, and accepts one more code on two of them:
		// strength accepts I(2, 1, 5) and lifetime I(1, 5). Any facet added to one of coping and
		// rule has to be added to the other by hand to keep the lists aligned.
		_symbol(S("rule"), RuleStatement.class, 2, F, F, F, F, T, F, F, F, S("simple_bdi", "parallel_bdi"),
				I(0, 1),
				P(_facet("belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_intention", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("parallel", I(3, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("strength", I(2, 1, 5), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1, 5), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("all", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new RuleStatement(description));
		// Its facet list holds only name, yet it uses the same 3 and sixth-flag-T pairing as norm
		// and plan.
		_symbol(S("sanction"), SanctionStatement.class, 3, F, F, F, F, T, T, F, F, AS, I(0, 1),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new SanctionStatement(description));
		// Registered under the keyword plan, although the class is SimpleBdiPlanStatement. It has
		// the emotion facet that norm lacks and has no obligation or lifetime facet.
		_symbol(S("plan"), SimpleBdiPlanStatement.class, 3, F, F, F, F, T, T, F, F, AS, I(0, 1),
				P(_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("finished_when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("priority", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("intention", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("instantaneous", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new SimpleBdiPlanStatement(description));
		// The five numeric facets use the same names as the SocialLink getters, the with_*
		// operators and the change_* actions, each with code 2. The agent facet takes code 11, as
		// the SocialLink agent getter does.
		_symbol(S("socialize"), SocializeStatement.class, 2, F, F, F, F, T, F, F, F, AS,
				I(3, 11),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("liking", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("dominance", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("solidarity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("familiarity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("trust", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("agent", I(11), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new SocializeStatement(description));
		// Uses a single emotion facet, F-flagged, instead of the detected/created pair, and has no
		// intensity facet, unlike the other two contagion statements.
		_symbol(S("unconscious_contagion"), UnconsciousContagionStatement.class, 2, F, F, F, F, T, F, F,
				F, AS, I(3, 11),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, F, F, F, F, AS, AS, AS),
				_facet("charisma", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("decay", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("receptivity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name",
				description -> new UnconsciousContagionStatement(description));
	}
	
	/**
	 * Two call shapes are mixed here. Each _field call gives a value class, an attribute name and
	 * a getter lambda; the lambda receives the scope and an argument array, casts os[0] to the
	 * class and calls one accessor, and a code number appears on both sides of the repeated class.
	 * Each _var call attaches a variable to SimpleBdiArchitecture.class through desc, whose first
	 * integer equals the "type" string in every call (2 with "2", 5 with "5"), so the two have to
	 * be changed together.
	 */
	public void initializeVars() {
		// os[0] holds the receiver; an object of another class in that slot makes the cast throw
		// ClassCastException.
		_field(BDIPlan.class, "name", (scope, os) -> ((BDIPlan) os[0]).getName(), 4, BDIPlan.class, 4, 0, 0);
		// when and finished_when are declared with code 4, the same code as name.
		_field(BDIPlan.class, "when", (scope, os) -> ((BDIPlan) os[0]).getWhen(), 4, BDIPlan.class, 4, 0, 0);
		// The BDIPlan intention getter needs the scope and is declared with 551658, whereas Norm's
		// intention getter uses 551654.
		_field(BDIPlan.class, "intention", (scope, os) -> ((BDIPlan) os[0]).getIntention(scope), 551658, BDIPlan.class, 551658, 0, 0);
		_field(BDIPlan.class, "finished_when", (scope, os) -> ((BDIPlan) os[0]).getFinishedWhen(), 4, BDIPlan.class, 4, 0, 0);
		// instantaneous also takes the scope and is declared with code 3, the value every has_*_op
		// operator puts in its second int slot.
		_field(BDIPlan.class, "instantaneous", (scope, os) -> ((BDIPlan) os[0]).getInstantaneous(scope), 3, BDIPlan.class, 3, 0, 0);
		// None of the six Emotion getters takes the scope.
		_field(Emotion.class, "name", (scope, os) -> ((Emotion) os[0]).getName(), 4, Emotion.class, 4, 0, 0);
		_field(Emotion.class, "intensity", (scope, os) -> ((Emotion) os[0]).getIntensity(), 2, Emotion.class, 2, 0, 0);
		// about is declared with 551654, the same code as the MentalState predicate getter.
		_field(Emotion.class, "about", (scope, os) -> ((Emotion) os[0]).getAbout(), 551654, Emotion.class, 551654, 0, 0);
		_field(Emotion.class, "decay", (scope, os) -> ((Emotion) os[0]).getDecay(), 2, Emotion.class, 2, 0, 0);
		// The attribute cause reads getAgentCause; the Predicate getters repeat the same
		// name-to-accessor pairing.
		_field(Emotion.class, "cause", (scope, os) -> ((Emotion) os[0]).getAgentCause(), 11, Emotion.class, 11, 0, 0);
		// owner is declared with code 11, as are the cause getters and the SocialLink agent
		// getter.
		_field(Emotion.class, "owner", (scope, os) -> ((Emotion) os[0]).getOwner(), 11, Emotion.class, 11, 0, 0);
		// None of the seven MentalState getters takes the scope, unlike four of the Norm getters.
		_field(MentalState.class, "modality", (scope, os) -> ((MentalState) os[0]).getModality(), 4, MentalState.class, 4, 0, 0);
		_field(MentalState.class, "predicate", (scope, os) -> ((MentalState) os[0]).getPredicate(), 551654, MentalState.class, 551654, 0, 0);
		// The attribute mental_state is declared with 551658, the code the architecture's
		// belief_base and intention_base use in their "of" entry.
		_field(MentalState.class, "mental_state", (scope, os) -> ((MentalState) os[0]).getMentalState(), 551658, MentalState.class, 551658, 0, 0);
		_field(MentalState.class, "emotion", (scope, os) -> ((MentalState) os[0]).getEmotion(), 551656, MentalState.class, 551656, 0, 0);
		_field(MentalState.class, "owner", (scope, os) -> ((MentalState) os[0]).getOwner(), 11, MentalState.class, 11, 0, 0);
		_field(MentalState.class, "strength", (scope, os) -> ((MentalState) os[0]).getStrength(), 2, MentalState.class, 2, 0, 0);
		// This lambda calls getLifeTime with a capital T, while Norm's lifetime getter calls
		// getLifetime; each must match its own class's spelling, or the code does not compile.
		_field(MentalState.class, "lifetime", (scope, os) -> ((MentalState) os[0]).getLifeTime(), 1, MentalState.class, 1, 0, 0);
		// Four of the six Norm getters (intention, obligation, instantaneous, lifetime) pass the
		// scope into their accessor.
		_field(Norm.class, "name", (scope, os) -> ((Norm) os[0]).getName(), 4, Norm.class, 4, 0, 0);
		// Norm's intention uses 551654 where BDIPlan's intention uses 551658, so the two intention
		// attributes are declared with different codes.
		_field(Norm.class, "intention", (scope, os) -> ((Norm) os[0]).getIntention(scope), 551654, Norm.class, 551654, 0, 0);
		// obligation takes the scope like intention and shares its code.
		_field(Norm.class, "obligation", (scope, os) -> ((Norm) os[0]).getObligation(scope), 551654, Norm.class, 551654, 0, 0);
		_field(Norm.class, "finished_when", (scope, os) -> ((Norm) os[0]).getFinishedWhen(), 4, Norm.class, 4, 0, 0);
		_field(Norm.class, "instantaneous", (scope, os) -> ((Norm) os[0]).getInstantaneous(scope), 3, Norm.class, 3, 0, 0);
		// Norm.getLifetime takes the scope, whereas MentalState's lifetime accessor takes none.
		_field(Norm.class, "lifetime", (scope, os) -> ((Norm) os[0]).getLifetime(scope), 1, Norm.class, 1, 0, 0);
		// Apart from on_hold_until, the Predicate getters take no scope.
		_field(Predicate.class, "name", (scope, os) -> ((Predicate) os[0]).getName(), 4, Predicate.class, 4, 0, 0);
		// is_true reads getIs_True, with the accessor's underscore spelling kept as it stands.
		_field(Predicate.class, "is_true", (scope, os) -> ((Predicate) os[0]).getIs_True(), 3, Predicate.class, 3, 0, 0);
		// values is declared with code 10, the only use of that code here.
		_field(Predicate.class, "values", (scope, os) -> ((Predicate) os[0]).getValues(), 10, Predicate.class, 10, 0, 0);
		// date is declared with code 2, like intensity and the SocialLink numbers.
		_field(Predicate.class, "date", (scope, os) -> ((Predicate) os[0]).getDate(), 2, Predicate.class, 2, 0, 0);
		// subintentions and on_hold_until are both declared with code 5.
		_field(Predicate.class, "subintentions", (scope, os) -> ((Predicate) os[0]).getSubintentions(), 5, Predicate.class, 5, 0, 0);
		// Passes null in place of a getter lambda, the only _field call here that does so.
		_field(Predicate.class, "on_hold_until", null, 5, Predicate.class, 5, 0, 0);
		// super_intention is the only field declared with code 0 on both sides of the class.
		_field(Predicate.class, "super_intention", (scope, os) -> ((Predicate) os[0]).getSuperIntention(), 0, Predicate.class, 0, 0, 0);
		// Predicate's cause mirrors Emotion's: same attribute name, same accessor name, same code
		// 11.
		_field(Predicate.class, "cause", (scope, os) -> ((Predicate) os[0]).getAgentCause(), 11, Predicate.class, 11, 0, 0);
		// Sanction gets only this name getter.
		_field(Sanction.class, "name", (scope, os) -> ((Sanction) os[0]).getName(), 4, Sanction.class, 4, 0, 0);
		// plan_persistence and intention_persistence both start at "1.0" with type 2. Every _var
		// here passes null in all three trailing slots, except thinking_capacity.
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "plan_persistence", "init", "1.0")), null,
				null, null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "intention_persistence", "init", "1.0")),
				null, null, null);
		// probabilistic_choice and the four use_* switches that follow are type 3 with init
		// "false", so each stays false unless a model sets it.
		_var(SimpleBdiArchitecture.class, desc(3, S("type", "3", "name", "probabilistic_choice", "init", "false")), null,
				null, null);
		_var(SimpleBdiArchitecture.class,
				desc(3, S("type", "3", "name", "use_emotions_architecture", "init", "false")), null, null, null);
		_var(SimpleBdiArchitecture.class, desc(3, S("type", "3", "name", "use_social_architecture", "init", "false")),
				null, null, null);
		_var(SimpleBdiArchitecture.class, desc(3, S("type", "3", "name", "use_personality", "init", "false")), null,
				null, null);
		_var(SimpleBdiArchitecture.class, desc(3, S("type", "3", "name", "use_persistence", "init", "false")), null,
				null, null);
		// obedience, charisma and receptivity start at "1.0"; charisma and receptivity are also
		// facet names of the contagion statements.
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "obedience", "init", "1.0")), null, null,
				null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "charisma", "init", "1.0")), null, null, null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "receptivity", "init", "1.0")), null, null,
				null);
		// The five personality values from openness onward all start at "0.5", unlike the "1.0"
		// defaults above them.
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "openness", "init", "0.5")), null, null, null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "conscientiousness", "init", "0.5")), null,
				null, null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "extroversion", "init", "0.5")), null, null,
				null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "agreeableness", "init", "0.5")), null, null,
				null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "neurotism", "init", "0.5")), null, null,
				null);
		// belief_base starts as "[]" with an "of" entry of 551658. The intention, desire,
		// obligation, uncertainty and ideal bases use the same entry, emotion_base uses 551656,
		// and thinking and law_base carry no "of" at all.
		_var(SimpleBdiArchitecture.class, desc(5, S("type", "5", "name", "belief_base", "of", "551658", "init", "[]")),
				null, null, null);
		// thinking is a list with no "of" entry, so it has no element code of its own.
		_var(SimpleBdiArchitecture.class, desc(5, S("type", "5", "name", "thinking", "init", "[]")), null, null, null);
		// thinking_capacity is type 1 with init "5", and it is the only variable given a lambda,
		// in the last trailing slot.
		_var(SimpleBdiArchitecture.class, desc(1, S("type", "1", "name", "thinking_capacity", "init", "5")),
				null, null, (scope, agent, support, o) -> {
					// When support is null, the assignment is skipped. Otherwise the value reaches
					// setThinkingCapacity through an (Integer) cast, so a non-Integer value such
					// as a Double makes that cast throw ClassCastException.
					if (support != null) {
						((SimpleBdiArchitecture) support).setThinkingCapacity(scope, agent, (Integer) o);
					}
					// Returns null whether or not support was present.
					return null;
				});
		// intention_base shares belief_base's "of" entry of 551658.
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "intention_base", "of", "551658", "init", "[]")), null, null, null);
		// emotion_base is the only base whose "of" is 551656, the code of the emotion facets.
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "emotion_base", "of", "551656", "init", "[]")), null, null, null);
		// desire_base uses the same 551658 entry as belief_base.
		_var(SimpleBdiArchitecture.class, desc(5, S("type", "5", "name", "desire_base", "of", "551658", "init", "[]")),
				null, null, null);
		// obligation_base also uses 551658.
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "obligation_base", "of", "551658", "init", "[]")), null, null, null);
		// uncertainty_base also uses 551658.
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "uncertainty_base", "of", "551658", "init", "[]")), null, null, null);
		// ideal_base also uses 551658.
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "ideal_base", "of", "551658", "init", "[]")), null, null, null);
		// law_base, like thinking, has no "of" entry.
		_var(SimpleBdiArchitecture.class, desc(5, S("type", "5", "name", "law_base", "init", "[]")), null, null, null);
		// plan_base's "of" is -202, the only negative entry among the bases.
		_var(SimpleBdiArchitecture.class, desc(5, S("type", "5", "name", "plan_base", "of", "-202", "init", "[]")),
				null, null, null);
		// norm_base's "of" is 551660, used nowhere else here.
		_var(SimpleBdiArchitecture.class, desc(5, S("type", "5", "name", "norm_base", "of", "551660", "init", "[]")),
				null, null, null);
		// sanction_base's "of" is 551661, used nowhere else here.
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "sanction_base", "of", "551661", "init", "[]")), null, null, null);
		// social_link_base's "of" is 551657, the same code as the social_link argument of the
		// add_social_link, has_social_link, remove_social_link and get_social_link actions.
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "social_link_base", "of", "551657", "init", "[]")), null, null, null);
		// current_plan and current_norm are type 0 and, alone among these variables, have no init
		// entry.
		_var(SimpleBdiArchitecture.class, desc(0, S("type", "0", "name", "current_plan")), null, null, null);
		_var(SimpleBdiArchitecture.class, desc(0, S("type", "0", "name", "current_norm")), null, null, null);
		// The SocialLink agent is declared with code 11, and the five numbers that follow with
		// code 2; none of these getters takes the scope.
		_field(SocialLink.class, "agent", (scope, os) -> ((SocialLink) os[0]).getAgent(), 11, SocialLink.class, 11, 0, 0);
		_field(SocialLink.class, "liking", (scope, os) -> ((SocialLink) os[0]).getLiking(), 2, SocialLink.class, 2, 0, 0);
		_field(SocialLink.class, "dominance", (scope, os) -> ((SocialLink) os[0]).getDominance(), 2, SocialLink.class, 2, 0, 0);
		_field(SocialLink.class, "solidarity", (scope, os) -> ((SocialLink) os[0]).getSolidarity(), 2, SocialLink.class, 2, 0, 0);
		_field(SocialLink.class, "familiarity", (scope, os) -> ((SocialLink) os[0]).getFamiliarity(), 2, SocialLink.class, 2, 0, 0);
		_field(SocialLink.class, "trust", (scope, os) -> ((SocialLink) os[0]).getTrust(), 2, SocialLink.class, 2, 0, 0);
	}
	
	/**
	 * Only delegates to initializeOperator2 and lets its exceptions pass through.
	 */
	public void initializeOperator() throws SecurityException, NoSuchMethodException {
		initializeOperator2();
	}
	
	/**
	 * Each call has the same shape: the operator name, a Method from BdiOperators.getMethod, null,
	 * AI, the Java result class, T, four ints, a lambda and F. The lambda repeats the call the
	 * Method describes. It is IGamaGetter.Unary for one operand, IGamaGetter.Binary for two, and a
	 * (scope, os) array form for three or more. A leading SC parameter is not an operand, because
	 * the lambda passes its own scope there; get_belief_op, with (SC, IA, Predicate), is therefore
	 * binary. Many names are overloaded, and getMethod must find each exact signature.
	 */
	public void initializeOperator2() throws SecurityException, NoSuchMethodException {
		// The string and the agent arrive as o and o1 and are cast directly, so a non-String first
		// operand throws ClassCastException.
		_operator(S("new_predicate"),
				BdiOperators.class.getMethod("newPredicate", S, IA), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newPredicate((String) o, (IAgent) o1), F);
		// with_values and add_values share the (Predicate, GM) signature and differ only in the
		// BdiOperators method they call; the map operand is cast to IMap.
		_operator(S("with_values"),
				BdiOperators.class.getMethod("withValues", Predicate.class, GM), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withValues((Predicate) o, (IMap) o1), F);
		// Binary although the Java method has three parameters: the scope comes from the lambda,
		// and the operands are the agent, then the predicate. Like every single-result agent
		// query, it puts 551658 in the second int slot.
		_operator(S("get_uncertainty_op"),
				BdiOperators.class.getMethod("getUncertainty", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getUncertainty(scope, (IAgent) o, (Predicate) o1), F);
		// The array form, with os[0] cast to String, os[1] to Emotion and os[2] to IAgent, all
		// without conversion.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Emotion) os[1], (IAgent) os[2]), F);
		// For new_mental_state(s, e, 0.5, 3), os[2] goes through Cast.asFloat and os[3] through
		// Cast.asInt before reaching the (S, Emotion, D, I) overload.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, D, I), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Emotion) os[1], Cast.asFloat(scope, os[2]), Cast.asInt(scope, os[3])), F);
		// The widest new_emotion form, with five operands. Both number positions go through
		// Cast.asFloat, so an integer such as 1 is accepted, where a plain (Double) cast of an
		// Integer would throw.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, D, Predicate.class, D, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newEmotion((String) os[0], Cast.asFloat(scope, os[1]), (Predicate) os[2],
						Cast.asFloat(scope, os[3]), (IAgent) os[4]), F);
		// Same as the five-operand form without the trailing agent; getMethod tells them apart by
		// parameter count.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, D, Predicate.class, D), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newEmotion((String) os[0], Cast.asFloat(scope, os[1]), (Predicate) os[2],
						Cast.asFloat(scope, os[3])), F);
		// Returns B with 3 in the second int slot, as every has_*_op operator here does.
		_operator(S("has_obligation_with_name_op"),
				BdiOperators.class.getMethod("hasObligationName", SC, IA, S), null, AI,
				B, T, -13, 3, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasObligationName(scope, (IAgent) o, (String) o1), F);
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, I), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Emotion) os[1], Cast.asInt(scope, os[2])), F);
		// The getMethod signature uses d here, while new_emotion uses D. getMethod matches
		// declared parameter classes exactly, so each must stay as withDecay declares it, and the
		// runtime value still goes through Cast.asFloat.
		_operator(S("with_decay"),
				BdiOperators.class.getMethod("withDecay", Emotion.class, d), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withDecay((Emotion) o, Cast.asFloat(scope, o1)), F);
		// Plural queries return LI, with the same 551658 in the second slot as the single-result
		// queries.
		_operator(S("get_beliefs_op"),
			BdiOperators.class.getMethod("getBeliefs", SC, IA, Predicate.class), null, AI,
			LI, T, -13, 551658, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getBeliefs(scope, (IAgent) o, (Predicate) o1), F);
		// Name-keyed variant of get_uncertainty_op: the second operand is cast to String instead
		// of Predicate.
		_operator(S("get_uncertainty_with_name_op"),
				BdiOperators.class.getMethod("getUncertaintyName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getUncertaintyName(scope, (IAgent) o, (String) o1), F);
		// Unary form: only the agent is given, and the four-number form comes later in the list.
		_operator(S("new_social_link"),
				BdiOperators.class.getMethod("newSocialLink", IA), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter.Unary) (scope, o) -> BdiOperators.newSocialLink((IAgent) o), F);
		// Follows with_decay's pattern: the d parameter class in the lookup, and Cast.asFloat on
		// the runtime value.
		_operator(S("with_intensity"),
				BdiOperators.class.getMethod("withIntensity", Emotion.class, d), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withIntensity((Emotion) o, Cast.asFloat(scope, o1)), F);
		// Three operands, so the array form, with the number in the middle converted by
		// Cast.asFloat.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, D, Predicate.class), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newEmotion((String) os[0], Cast.asFloat(scope, os[1]), (Predicate) os[2]), F);
		// Returns LI with 551658 in the second slot, like get_beliefs_op.
		_operator(S("get_obligations_op"),
				BdiOperators.class.getMethod("getObligations", SC, IA, Predicate.class), null, AI,
				LI, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getObligations(scope, (IAgent) o, (Predicate) o1), F);
		// Binary name-keyed test that returns B, with 3 in the second slot.
		_operator(S("has_intention_with_name_op"),
				BdiOperators.class.getMethod("hasIntentionName", SC, IA, S), null, AI,
				B, T, -13, 3, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasIntentionName(scope, (IAgent) o, (String) o1), F);
		// The one-operand new_mental_state, using IGamaGetter.Unary with a String cast.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(IGamaGetter.Unary) (scope, o) -> BdiOperators.newMentalState((String) o), F);
		// Binary form: the map goes through an IMap cast, with no conversion.
		_operator(S("new_predicate"),
				BdiOperators.class.getMethod("newPredicate", S, GM), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newPredicate((String) o, (IMap) o1), F);
		// Single-result name query that returns MentalState, with 551658 in the second slot.
		_operator(S("get_desire_with_name_op"),
				BdiOperators.class.getMethod("getDesireName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getDesireName(scope, (IAgent) o, (String) o1), F);
		// The new_mental_state overloads accept a Predicate, an Emotion or a MentalState as the
		// second operand, each a separate getMethod lookup; this one takes a MentalState, a D and
		// an agent.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, D, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (MentalState) os[1], Cast.asFloat(scope, os[2]), (IAgent) os[3]), F);
		// Plural ideal query, returning LI.
		_operator(S("get_ideals_op"),
			BdiOperators.class.getMethod("getIdeals", SC, IA, Predicate.class), null, AI,
			LI, T, -13, 551658, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getIdeals(scope, (IAgent) o, (Predicate) o1), F);
		// Plural intention query, returning LI.
		_operator(S("get_intentions_op"),
			BdiOperators.class.getMethod("getIntentions", SC, IA, Predicate.class), null, AI,
			LI, T, -13, 551658, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getIntentions(scope, (IAgent) o, (Predicate) o1), F);
		// Predicate-keyed obligation test, returning B with 3 in the second slot.
		_operator(S("has_obligation_op"),
			BdiOperators.class.getMethod("hasObligation", SC, IA, Predicate.class), null, AI,
			B, T, -13, 3, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasObligation(scope, (IAgent) o, (Predicate) o1), F);
		// Five operands: os[2] goes through Cast.asFloat, os[3] through Cast.asInt, and os[4] is
		// cast to IAgent, so the order is string, predicate, float, int, agent.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, D, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Predicate) os[1], Cast.asFloat(scope, os[2]), Cast.asInt(scope, os[3]), (IAgent) os[4]), F);
		// Unary and scope-free: it reads from a SocialLink and returns IA, with -13 in all four
		// slots.
		_operator(S("get_agent"),
				BdiOperators.class.getMethod("getAgent", SocialLink.class), null, AI,
				IA, T, -13, -13, -13, -13,
				(IGamaGetter.Unary) (scope, o) -> BdiOperators.getAgent((SocialLink) o), F);
		// Plural uncertainty query, returning LI.
		_operator(S("get_uncertainties_op"),
			BdiOperators.class.getMethod("getUncertainties", SC, IA, Predicate.class), null, AI,
			LI, T, -13, 551658, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getUncertainties(scope, (IAgent) o, (Predicate) o1), F);
		// Takes an Emotion, a D and an agent; the number goes through Cast.asFloat.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, D, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Emotion) os[1], Cast.asFloat(scope, os[2]), (IAgent) os[3]), F);
		// Binary (S, Predicate) form, with both operands cast directly.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newMentalState((String) o, (Predicate) o1), F);
		// Same d-plus-Cast.asFloat pattern as the other SocialLink modifiers.
		_operator(S("with_trust"),
				BdiOperators.class.getMethod("withTrust", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withTrust((SocialLink) o, Cast.asFloat(scope, o1)), F);
		// Plural name query, returning LI.
		_operator(S("get_ideals_with_name_op"),
				BdiOperators.class.getMethod("getIdealsName", SC, IA, S), null, AI,
				LI, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getIdealsName(scope, (IAgent) o, (String) o1), F);
		// Name-keyed ideal test, returning B.
		_operator(S("has_ideal_with_name_op"),
				BdiOperators.class.getMethod("hasIdealName", SC, IA, S), null, AI,
				B, T, -13, 3, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasIdealName(scope, (IAgent) o, (String) o1), F);
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (MentalState) os[1], Cast.asInt(scope, os[2]), (IAgent) os[3]), F);
		// The agent operand is cast to IAgent without conversion and passed together with the
		// SocialLink.
		_operator(S("with_agent"),
				BdiOperators.class.getMethod("withAgent", SocialLink.class, IA), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withAgent((SocialLink) o, (IAgent) o1), F);
		// Binary (S, Emotion) form.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newMentalState((String) o, (Emotion) o1), F);
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Emotion) os[1], Cast.asInt(scope, os[2]), (IAgent) os[3]), F);
		// Predicate-keyed single belief query, returning MentalState.
		_operator(S("get_belief_op"),
				BdiOperators.class.getMethod("getBelief", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getBelief(scope, (IAgent) o, (Predicate) o1), F);
		// The only new_emotion form that puts a Predicate right after the string and also takes an
		// agent.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, Predicate.class, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newEmotion((String) os[0], (Predicate) os[1], (IAgent) os[2]), F);
		// Same d-plus-Cast.asFloat pattern as with_trust.
		_operator(S("with_familiarity"),
				BdiOperators.class.getMethod("withFamiliarity", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withFamiliarity((SocialLink) o, Cast.asFloat(scope, o1)), F);
		// Both operands are passed as they are, the MentalState first and the Predicate second.
		_operator(S("set_predicate"),
				BdiOperators.class.getMethod("setPredicate", MentalState.class, Predicate.class), null, AI,
				MentalState.class, T, -13, -13, -13, -13, 
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.setPredicate((MentalState) o, (Predicate) o1), F);
		// Three operands: a string, a map and an agent.
		_operator(S("new_predicate"),
				BdiOperators.class.getMethod("newPredicate", S, GM, IA), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newPredicate((String) os[0], (IMap) os[1], (IAgent) os[2]), F);
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, I), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Predicate) os[1], Cast.asInt(scope, os[2])), F);
		// Declared only for two Predicate operands and returns a Predicate; and and not follow the
		// same pattern.
		_operator(S("or"),
				BdiOperators.class.getMethod("or", Predicate.class, Predicate.class), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.or((Predicate) o, (Predicate) o1), F);
		// Four operands: the third goes through Cast.asBool, and the agent comes last.
		_operator(S("new_predicate"),
				BdiOperators.class.getMethod("newPredicate", S, GM, B, IA), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newPredicate((String) os[0], (IMap) os[1], Cast.asBool(scope, os[2]), (IAgent) os[3]), F);
		// Plural belief name query, returning LI.
		_operator(S("get_beliefs_with_name_op"),
				BdiOperators.class.getMethod("getBeliefsName", SC, IA, S), null, AI,
				LI, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getBeliefsName(scope, (IAgent) o, (String) o1), F);
		// Takes a Predicate, a D converted with Cast.asFloat, and an agent.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, D, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Predicate) os[1], Cast.asFloat(scope, os[2]), (IAgent) os[3]), F);
		// Plural uncertainty name query, returning LI.
		_operator(S("get_uncertainties_with_name_op"),
				BdiOperators.class.getMethod("getUncertaintiesName", SC, IA, S), null, AI,
				LI, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getUncertaintiesName(scope, (IAgent) o, (String) o1), F);
		// Predicate-keyed intention test, returning B.
		_operator(S("has_intention_op"),
				BdiOperators.class.getMethod("hasIntention", SC, IA, Predicate.class), null, AI,
				B, T, -13, 3, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasIntention(scope, (IAgent) o, (Predicate) o1), F);
		// Single belief name query, returning MentalState.
		_operator(S("get_belief_with_name_op"),
				BdiOperators.class.getMethod("getBeliefName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getBeliefName(scope, (IAgent) o, (String) o1), F);
		// Two Predicate operands that combine into one Predicate, with -13 in all four slots.
		_operator(S("and"),
				BdiOperators.class.getMethod("and", Predicate.class, Predicate.class), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.and((Predicate) o, (Predicate) o1), F);
		// Plural desire name query, returning LI.
		_operator(S("get_desires_with_name_op"),
				BdiOperators.class.getMethod("getDesiresName", SC, IA, S), null, AI,
				LI, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getDesiresName(scope, (IAgent) o, (String) o1), F);
		// Name-keyed desire test, returning B.
		_operator(S("has_desire_with_name_op"),
				BdiOperators.class.getMethod("hasDesireName", SC, IA, S), null, AI,
				B, T, -13, 3, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasDesireName(scope, (IAgent) o, (String) o1), F);
		// Name-keyed uncertainty test, returning B.
		_operator(S("has_uncertainty_with_name_op"),
				BdiOperators.class.getMethod("hasUncertaintyName", SC, IA, S), null, AI,
				B, T, -13, 3, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasUncertaintyName(scope, (IAgent) o, (String) o1), F);
		// The second operand is cast to String and passed to setModality with the MentalState.
		_operator(S("set_modality"),
				BdiOperators.class.getMethod("setModality", MentalState.class, S), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.setModality((MentalState) o, (String) o1), F);
		// Binary (S, Predicate) form of new_emotion.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, Predicate.class), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newEmotion((String) o, (Predicate) o1), F);
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Predicate) os[1], Cast.asInt(scope, os[2]), (IAgent) os[3]), F);
		// Same d-plus-Cast.asFloat pattern as the other SocialLink modifiers.
		_operator(S("with_liking"),
				BdiOperators.class.getMethod("withLiking", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withLiking((SocialLink) o, Cast.asFloat(scope, o1)), F);
		// Single intention name query, returning MentalState.
		_operator(S("get_intention_with_name_op"),
				BdiOperators.class.getMethod("getIntentionName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getIntentionName(scope, (IAgent) o, (String) o1), F);
		// Two numbers follow the string, each converted by Cast.asFloat in order.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, D, D), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newEmotion((String) os[0], Cast.asFloat(scope, os[1]), Cast.asFloat(scope, os[2])), F);
		// Predicate-keyed uncertainty test, returning B.
		_operator(S("has_uncertainty_op"),
			BdiOperators.class.getMethod("hasUncertainty", SC, IA, Predicate.class), null, AI,
			B, T, -13, 3, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasUncertainty(scope, (IAgent) o, (Predicate) o1), F);
		// Takes a MentalState, then a D and an I, converted by Cast.asFloat and Cast.asInt
		// respectively.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, D, I), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (MentalState) os[1], Cast.asFloat(scope, os[2]), Cast.asInt(scope, os[3])), F);
		// Takes a D, a Predicate and an agent; only os[1] is converted.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, D, Predicate.class, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newEmotion((String) os[0], Cast.asFloat(scope, os[1]), (Predicate) os[2], (IAgent) os[3]), F);
		// Single obligation name query, returning MentalState.
		_operator(S("get_obligation_with_name_op"),
				BdiOperators.class.getMethod("getObligationName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getObligationName(scope, (IAgent) o, (String) o1), F);
		// The one-operand new_predicate, using IGamaGetter.Unary.
		_operator(S("new_predicate"),
				BdiOperators.class.getMethod("newPredicate", S), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Unary) (scope, o) -> BdiOperators.newPredicate((String) o), F);
		// Takes a D converted with Cast.asFloat and an agent.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, D, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newEmotion((String) os[0], Cast.asFloat(scope, os[1]), (IAgent) os[2]), F);
		// Unary, because the method's only non-scope parameter is the agent; it still puts 551658
		// in the second slot like the other single-result queries.
		_operator(S("get_current_intention_op"),
			BdiOperators.class.getMethod("getCurrentIntention", SC, IA), null, AI,
			MentalState.class, T, -13, 551658, -13, -13,
			(IGamaGetter.Unary) (scope, o) -> BdiOperators.getCurrentIntention(scope, (IAgent) o), F);
		// The boolean operand goes through Cast.asBool rather than a Boolean cast.
		_operator(S("new_predicate"),
				BdiOperators.class.getMethod("newPredicate", S, B), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newPredicate((String) o, Cast.asBool(scope, o1)), F);
		// Plural obligation name query, returning LI.
		_operator(S("get_obligations_with_name_op"),
				BdiOperators.class.getMethod("getObligationsName", SC, IA, S), null, AI,
				LI, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getObligationsName(scope, (IAgent) o, (String) o1), F);
		// Takes a Predicate, then a D and an I, converted by Cast.asFloat and Cast.asInt.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, D, I), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Predicate) os[1], Cast.asFloat(scope, os[2]), Cast.asInt(scope, os[3])), F);
		// Plural intention name query, returning LI.
		_operator(S("get_intentions_with_name_op"),
				BdiOperators.class.getMethod("getIntentionsName", SC, IA, S), null, AI,
				LI, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getIntentionsName(scope, (IAgent) o, (String) o1), F);
		// Predicate-keyed belief test, returning B.
		_operator(S("has_belief_op"),
				BdiOperators.class.getMethod("hasBelief", SC, IA, Predicate.class), null, AI,
				B, T, -13, 3, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasBelief(scope, (IAgent) o, (Predicate) o1), F);
		// Both operands are passed as they are: the Emotion and then the agent.
		_operator(S("with_agent_cause"),
				BdiOperators.class.getMethod("withAgentCause", Emotion.class, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withAgentCause((Emotion) o, (IAgent) o1), F);
		// Predicate-keyed single obligation query, returning MentalState.
		_operator(S("get_obligation_op"),
				BdiOperators.class.getMethod("getObligation", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getObligation(scope, (IAgent) o, (Predicate) o1), F);
		// Same d-plus-Cast.asFloat pattern as the other SocialLink modifiers.
		_operator(S("with_dominance"),
				BdiOperators.class.getMethod("withDominance", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withDominance((SocialLink) o, Cast.asFloat(scope, o1)), F);
		// Two numbers converted by Cast.asFloat, then an agent.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, D, D, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newEmotion((String) os[0], Cast.asFloat(scope, os[1]), Cast.asFloat(scope, os[2]), (IAgent) os[3]), F);
		// Uses the i parameter class in the lookup, while the MentalState constructors use I; the
		// value goes through Cast.asInt.
		_operator(S("set_lifetime"),
				BdiOperators.class.getMethod("setLifetime", MentalState.class, i), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.setLifetime((MentalState) o, Cast.asInt(scope, o1)), F);
		// Both operands are passed as they are: the Emotion, then the Predicate.
		_operator(S("with_about"),
				BdiOperators.class.getMethod("withAbout", Emotion.class, Predicate.class), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withAbout((Emotion) o, (Predicate) o1), F);
		// Predicate-keyed single ideal query, returning MentalState.
		_operator(S("get_ideal_op"),
				BdiOperators.class.getMethod("getIdeal", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getIdeal(scope, (IAgent) o, (Predicate) o1), F);
		// Predicate-keyed plural desire query, returning LI.
		_operator(S("get_desires_op"),
			BdiOperators.class.getMethod("getDesires", SC, IA, Predicate.class), null, AI,
			LI, T, -13, 551658, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getDesires(scope, (IAgent) o, (Predicate) o1), F);
		// Takes the scope from the lambda and a BDIPlan operand. Unlike the agent queries, it
		// keeps -13 in all four slots even though it returns B.
		_operator(S("eval_when"),
			BdiOperators.class.getMethod("evalWhen", SC, BDIPlan.class), null, AI,
			B, T, -13, -13, -13, -13,
			(IGamaGetter.Unary) (scope, o) -> BdiOperators.evalWhen(scope, (BDIPlan) o), F);
		// The parameter class is D, unlike the d of the SocialLink and Emotion modifiers; the
		// value goes through Cast.asFloat.
		_operator(S("set_strength"),
				BdiOperators.class.getMethod("setStrength", MentalState.class, D), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.setStrength((MentalState) o, Cast.asFloat(scope, o1)), F);
		// Binary (S, D) form, with the number converted by Cast.asFloat.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, D), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newEmotion((String) o, Cast.asFloat(scope, o1)), F);
		// Single ideal name query, returning MentalState.
		_operator(S("get_ideal_with_name_op"),
				BdiOperators.class.getMethod("getIdealName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getIdealName(scope, (IAgent) o, (String) o1), F);
		// Predicate-keyed ideal test, returning B.
		_operator(S("has_ideal_op"),
			BdiOperators.class.getMethod("hasIdeal", SC, IA, Predicate.class), null, AI,
			B, T, -13, 3, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasIdeal(scope, (IAgent) o, (Predicate) o1), F);
		// The one-operand new_emotion, using IGamaGetter.Unary.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter.Unary) (scope, o) -> BdiOperators.newEmotion((String) o), F);
		// Name-keyed belief test, returning B.
		_operator(S("has_belief_with_name_op"),
				BdiOperators.class.getMethod("hasBeliefName", SC, IA, S), null, AI,
				B, T, -13, 3, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasBeliefName(scope, (IAgent) o, (String) o1), F);
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, D, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (MentalState) os[1], Cast.asFloat(scope, os[2]), Cast.asInt(scope, os[3]), (IAgent) os[4]), F);
		// Three operands: a string, a map and a B converted with Cast.asBool.
		_operator(S("new_predicate"),
				BdiOperators.class.getMethod("newPredicate", S, GM, B), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newPredicate((String) os[0], (IMap) os[1], Cast.asBool(scope, os[2])), F);
		// Binary (S, MentalState) form.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newMentalState((String) o, (MentalState) o1), F);
		// Same d-plus-Cast.asFloat pattern as the other SocialLink modifiers.
		_operator(S("with_solidarity"),
				BdiOperators.class.getMethod("withSolidarity", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withSolidarity((SocialLink) o, Cast.asFloat(scope, o1)), F);
		// Takes a MentalState and an agent, both cast directly.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (MentalState) os[1], (IAgent) os[2]), F);
		// Takes a MentalState and a D converted with Cast.asFloat.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, D), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (MentalState) os[1], Cast.asFloat(scope, os[2])), F);	
		// Predicate-keyed single desire query, returning MentalState.
		_operator(S("get_desire_op"),
				BdiOperators.class.getMethod("getDesire", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getDesire(scope, (IAgent) o, (Predicate) o1), F);
		// Takes an Emotion and a D converted with Cast.asFloat.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, D), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Emotion) os[1], Cast.asFloat(scope, os[2])), F);
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, I), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (MentalState) os[1], Cast.asInt(scope, os[2])), F);
		// Predicate-keyed desire test, returning B.
		_operator(S("has_desire_op"),
			BdiOperators.class.getMethod("hasDesire", SC, IA, Predicate.class), null, AI,
			B, T, -13, 3, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.hasDesire(scope, (IAgent) o, (Predicate) o1), F);
		// Takes a Predicate and an agent, both cast directly.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Predicate) os[1], (IAgent) os[2]), F);
		// The truth value goes through Cast.asBool before withTruth receives it.
		_operator(S("with_truth"),
				BdiOperators.class.getMethod("withTruth", Predicate.class, B), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.withTruth((Predicate) o, Cast.asBool(scope, o1)), F);
		// Binary (S, IA) form of new_emotion.
		_operator(S("new_emotion"),
				BdiOperators.class.getMethod("newEmotion", S, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.newEmotion((String) o, (IAgent) o1), F);
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, D, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Emotion) os[1], Cast.asFloat(scope, os[2]), Cast.asInt(scope, os[3]), (IAgent) os[4]), F);
		// Unary operator on a single Predicate, returning a Predicate.
		_operator(S("not"),
				BdiOperators.class.getMethod("not", Predicate.class), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Unary) (scope, o) -> BdiOperators.not((Predicate) o), F);
		// For new_social_link(a, 0.5, 0.2, 0.1, 0.3), os[1] to os[4] each go through Cast.asFloat
		// in turn, in the order of the four d parameters of the lookup.
		_operator(S("new_social_link"),
				BdiOperators.class.getMethod("newSocialLink", IA, d, d, d, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newSocialLink((IAgent) os[0], Cast.asFloat(scope, os[1]),
						Cast.asFloat(scope, os[2]), Cast.asFloat(scope, os[3]), Cast.asFloat(scope, os[4])), F);
		// Returns S, the only operator here whose result class is a string.
		_operator(S("get_plan_name"),
				BdiOperators.class.getMethod("getPlanName", BDIPlan.class), null, AI,
				S, T, -13, -13, -13, -13,
				(IGamaGetter.Unary) (scope, o) -> BdiOperators.getPlanName((BDIPlan) o), F);
		// Has the same signature as with_values but calls addValues.
		_operator(S("add_values"),
				BdiOperators.class.getMethod("addValues", Predicate.class, GM), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.addValues((Predicate) o, (IMap) o1), F);
		// Takes a Predicate and a D converted with Cast.asFloat.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, D), null, AI,
				MentalState.class, T, -13, -13, -13, -13,
				(scope, os) -> BdiOperators.newMentalState((String) os[0], (Predicate) os[1], Cast.asFloat(scope, os[2])), F);
		// Predicate-keyed single intention query, returning MentalState.
		_operator(S("get_intention_op"),
			BdiOperators.class.getMethod("getIntention", SC, IA, Predicate.class), null, AI,
			MentalState.class, T, -13, 551658, -13, -13,
			(IGamaGetter.Binary) (scope, o, o1) -> BdiOperators.getIntention(scope, (IAgent) o, (Predicate) o1), F);
	}
	
	/**
	 * Only delegates to initializeAction2 and lets its exceptions pass through.
	 */
	public void initializeAction() throws SecurityException, NoSuchMethodException {
		initializeAction2();
	}
	
	/**
	 * Each action has the same shape: a GamaHelper built from the action name,
	 * SimpleBdiArchitecture.class and a lambda; then desc(PRIM, Children of _arg entries, "name",
	 * the same name, "type", Ti(result)); then the getMethod lookup of the method the lambda
	 * calls. The lambda casts support and passes only the scope, ignoring agent and o. The action
	 * name and the method name each appear twice per call, and each pair must agree.
	 */
	public void initializeAction2() throws SecurityException, NoSuchMethodException {
		// plan_name takes code 4 with F, as every get_* argument here is F-flagged.
		_action(new GamaHelper("get_plan", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getPlan(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("plan_name", 4, F, 0, 0)),
						"name", "get_plan", "type", Ti(BDIPlan.class)),
				SimpleBdiArchitecture.class.getMethod("getPlan", SC));
		// Predicate-keyed list query: the predicate argument carries F, and the result is Ti(LI).
		_action(new GamaHelper("get_intentions", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getIntentions(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_intentions", "type", Ti(LI)),
				SimpleBdiArchitecture.class.getMethod("getIntentions", SC));
		// Single-result uncertainty query; it returns MentalState and takes an F-flagged
		// predicate.
		_action(new GamaHelper("get_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getUncertainty(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_uncertainty", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getUncertainty", SC));
		// Takes no arguments, and the Java method is currentIntention, without a get prefix.
		_action(new GamaHelper("get_current_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).currentIntention(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "get_current_intention", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("currentIntention", SC));
		// The mental_state argument takes 551658, while predicate arguments take 551654.
		_action(new GamaHelper("get_desire_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getDesireMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "get_desire_mental_state", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getDesireMentalState", SC));
		// Returns Ti(LI) from getBeliefsMentalState, with a single F-flagged mental_state
		// argument.
		_action(new GamaHelper("get_beliefs_metal_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getBeliefsMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "get_beliefs_metal_state", "type", Ti(LI)),
				SimpleBdiArchitecture.class.getMethod("getBeliefsMentalState", SC));
		_action(new GamaHelper("add_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddDesire(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0),
								_arg("todo", 551654, T, 0, 0)),
						"name", "add_desire", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddDesire", SC));
		// Single intention lookup by mental state, returning MentalState.
		_action(new GamaHelper("get_intention_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getIntentionMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "get_intention_mental_state", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getIntentionMentalState", SC));
		// The predicate argument is F-flagged, as in is_current_plan and
		// is_current_intention_mental_state.
		_action(new GamaHelper("is_current_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).isCurrentIntention(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "is_current_intention", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("isCurrentIntention", SC));
		// Plural desire query by predicate, returning Ti(LI).
		_action(new GamaHelper("get_desires", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getDesires(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_desires", "type", Ti(LI)),
				SimpleBdiArchitecture.class.getMethod("getDesires", SC));
		// Name-keyed tests map onto has*Name methods, while the other has_* actions map onto
		// primTest* methods.
		_action(new GamaHelper("has_ideal_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).hasIdealName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("ideal_name", 4, F, 0, 0)),
						"name", "has_ideal_with_name", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("hasIdealName", SC));
		// The predicate argument is T-flagged, as the first argument of most remove_* actions is.
		_action(new GamaHelper("remove_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveIdeal(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "remove_ideal", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveIdeal", SC));
		// Mental-state removal: the argument takes 551658 with T.
		_action(new GamaHelper("remove_ideal_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveIdealMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0)),
						"name", "remove_ideal_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveIdealMentalState", SC));
		// emotion, strength and lifetime arguments, all T-flagged, returning B.
		_action(new GamaHelper("add_uncertainty_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddUncertaintyEmotion(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("emotion", 551656, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_uncertainty_emotion", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddUncertaintyEmotion", SC));
		// A single T-flagged predicate argument; this is the argument that replace_belief's
		// comment compares against.
		_action(new GamaHelper("remove_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveBelief(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "remove_belief", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveBelief", SC));
		// get_current_plan calls getCurrentPlan and declares a single BDIPlan as its result.
		_action(new GamaHelper("get_current_plan", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getCurrentPlan(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "get_current_plan", "type", Ti(BDIPlan.class)),
				SimpleBdiArchitecture.class.getMethod("getCurrentPlan", SC));
		// The add_directly_* actions each take one argument with the code 551658, instead of a
		// predicate plus strength and lifetime.
		_action(new GamaHelper("add_directly_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddDirectlyUncertainty(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("uncertainty", 551658, T, 0, 0)),
						"name", "add_directly_uncertainty", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddDirectlyUncertainty", SC));
		// Same single-argument shape as add_directly_uncertainty.
		_action(new GamaHelper("add_directly_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddDirectlyDesire(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("desire", 551658, T, 0, 0)),
						"name", "add_directly_desire", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddDirectlyDesire", SC));
		// Maps onto primRemoveAllBelief, with a T-flagged predicate like remove_belief.
		_action(new GamaHelper("remove_all_beliefs", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveAllBelief(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "remove_all_beliefs", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveAllBelief", SC));
		// uncertainty_name takes code 4 with F, as all *_with_name arguments do.
		_action(new GamaHelper("has_uncertainty_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).hasUncertaintyName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("uncertainty_name", 4, F, 0, 0)),
						"name", "has_uncertainty_with_name", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("hasUncertaintyName", SC));
		// The ideal variants use a praiseworthiness argument where the others have strength; the
		// code is still 2.
		_action(new GamaHelper("add_ideal_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddIdealEmotion(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("emotion", 551656, T, 0, 0),
								_arg("praiseworthiness", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_ideal_emotion", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddIdealEmotion", SC));
		// Single uncertainty lookup by mental state, returning MentalState.
		_action(new GamaHelper("get_uncertainty_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getUncertaintyMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "get_uncertainty_mental_state", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getUncertaintyMentalState", SC));
		// The clear_* actions take no arguments and return B.
		_action(new GamaHelper("clear_social_links", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primClearSocialLinks(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "clear_social_links", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primClearSocialLinks", SC));
		// Single belief lookup by mental state, returning MentalState.
		_action(new GamaHelper("get_belief_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getBeliefMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "get_belief_mental_state", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getBeliefMentalState", SC));
		// The agent argument takes code 11 with F, and the result is Ti(SocialLink.class).
		_action(new GamaHelper("get_social_link_with_agent", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getSocialLinkWithAgent(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("agent", 11, F, 0, 0)),
						"name", "get_social_link_with_agent", "type", Ti(SocialLink.class)),
				SimpleBdiArchitecture.class.getMethod("getSocialLinkWithAgent", SC));
		// No arguments; it maps onto primClearIntention.
		_action(new GamaHelper("clear_intentions", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primClearIntention(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "clear_intentions", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primClearIntention", SC));
		// predicate, strength and lifetime arguments, all T-flagged.
		_action(new GamaHelper("add_obligation", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddObligation(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_obligation", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddObligation", SC));
		_action(new GamaHelper("add_desire_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddDesireEmotion(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("emotion", 551656, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0),
								_arg("todo", 551654, T, 0, 0)),
						"name", "add_desire_emotion", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddDesireEmotion", SC));
		// Declares its result with Ti(List.class) where the other list queries use Ti(LI);
		// get_desires_with_name does the same.
		_action(new GamaHelper("get_intentions_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getIntentionsName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("intention_name", 4, F, 0, 0)),
						"name", "get_intentions_with_name", "type", Ti(List.class)),
				SimpleBdiArchitecture.class.getMethod("getIntentionsName", SC));
		// Maps onto primTestDesireMentalState; the mental_state argument is T-flagged, as it is in
		// every has_*_mental_state action.
		_action(new GamaHelper("has_desire_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestDesireMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0)),
						"name", "has_desire_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestDesireMentalState", SC));
		// Takes an emotion argument with F and returns an Emotion rather than a MentalState.
		_action(new GamaHelper("get_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getEmotion(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("emotion", 551656, F, 0, 0)),
						"name", "get_emotion", "type", Ti(Emotion.class)),
				SimpleBdiArchitecture.class.getMethod("getEmotion", SC));
		// No arguments; it maps onto primClearObligation.
		_action(new GamaHelper("clear_obligations", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primClearObligation(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "clear_obligations", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primClearObligation", SC));
		// A single T-flagged emotion argument, without strength or lifetime.
		_action(new GamaHelper("add_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddEmotion(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("emotion", 551656, T, 0, 0)),
						"name", "add_emotion", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddEmotion", SC));
		// predicate, strength and lifetime arguments, all T-flagged, matching add_belief and
		// add_obligation.
		_action(new GamaHelper("add_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddIntention(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_intention", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddIntention", SC));
		// plan_name is F-flagged with code 4, as in get_plan.
		_action(new GamaHelper("is_current_plan", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).isCurrentPlan(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("plan_name", 4, F, 0, 0)),
						"name", "is_current_plan", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("isCurrentPlan", SC));
		// The change_* actions take two T-flagged arguments: the agent (11) and a value (2).
		_action(new GamaHelper("change_solidarity", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primChangeSolidarity(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("agent", 11, T, 0, 0), _arg("solidarity", 2, T, 0, 0)),
						"name", "change_solidarity", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primChangeSolidarity", SC));
		// Plural desire lookup by mental state, returning Ti(LI).
		_action(new GamaHelper("get_desires_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getDesiresMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "get_desires_mental_state", "type", Ti(LI)),
				SimpleBdiArchitecture.class.getMethod("getDesiresMentalState", SC));
		// Same two-argument shape as change_solidarity.
		_action(new GamaHelper("change_familiarity", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primChangeFamiliarity(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("agent", 11, T, 0, 0), _arg("familiarity", 2, T, 0, 0)),
						"name", "change_familiarity", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primChangeFamiliarity", SC));
		// Maps onto primTestIdealMentalState, with a T-flagged mental_state argument.
		_action(new GamaHelper("has_ideal_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestIdealMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0)),
						"name", "has_ideal_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestIdealMentalState", SC));
		// Name query returning a single MentalState.
		_action(new GamaHelper("get_desire_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getDesireName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("desire_name", 4, F, 0, 0)),
						"name", "get_desire_with_name", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getDesireName", SC));
		// mental_state is T and desire_also is F here, the reverse of remove_intention, where
		// predicate is F and desire_also is T.
		_action(new GamaHelper("remove_intention_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveIntentionMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0),
								_arg("desire_also", 3, F, 0, 0)),
						"name", "remove_intention_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveIntentionMentalState", SC));
		// Name-keyed belief test that maps onto hasBeliefName.
		_action(new GamaHelper("has_belief_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).hasBeliefName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("belief_name", 4, F, 0, 0)),
						"name", "has_belief_with_name", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("hasBeliefName", SC));
		// Predicate-keyed plural belief query, returning Ti(LI).
		_action(new GamaHelper("get_beliefs", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getBeliefs(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_beliefs", "type", Ti(LI)),
				SimpleBdiArchitecture.class.getMethod("getBeliefs", SC));
		// No arguments; it maps onto primClearBelief.
		_action(new GamaHelper("clear_beliefs", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primClearBelief(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "clear_beliefs", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primClearBelief", SC));
		// emotion, strength and lifetime arguments, all T-flagged.
		_action(new GamaHelper("add_belief_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddBeliefEmotion(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("emotion", 551656, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_belief_emotion", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddBeliefEmotion", SC));
		// No arguments; it maps onto primClearIdeal.
		_action(new GamaHelper("clear_ideals", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primClearIdeal(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "clear_ideals", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primClearIdeal", SC));
		// Mental-state belief removal with a T-flagged argument.
		_action(new GamaHelper("remove_belief_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveBeliefMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0)),
						"name", "remove_belief_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveBeliefMentalState", SC));
		// mental_state, strength and lifetime arguments, all T-flagged.
		_action(new GamaHelper("add_uncertainty_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddUncertaintyMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_uncertainty_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddUncertaintyMentalState", SC));
		// Predicate-keyed ideal test that maps onto primTestIdeal.
		_action(new GamaHelper("has_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestIdeal(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "has_ideal", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestIdeal", SC));
		// Plural intention lookup by mental state, returning Ti(LI).
		_action(new GamaHelper("get_intentions_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getIntentionsMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "get_intentions_mental_state", "type", Ti(LI)),
				SimpleBdiArchitecture.class.getMethod("getIntentionsMentalState", SC));
		// Maps onto primTestBeliefMentalState.
		_action(new GamaHelper("has_belief_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestBeliefMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0)),
						"name", "has_belief_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestBeliefMentalState", SC));
		// Single obligation query by predicate, returning MentalState.
		_action(new GamaHelper("get_obligation", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getObligation(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_obligation", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getObligation", SC));
		// Maps onto primTestUncertaintyMentalState.
		_action(new GamaHelper("has_uncertainty_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestUncertaintyMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0)),
						"name", "has_uncertainty_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestUncertaintyMentalState", SC));
		// No arguments; it maps onto primClearUncertainty.
		_action(new GamaHelper("clear_uncertainties", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primClearUncertainty(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "clear_uncertainties", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primClearUncertainty", SC));
		// predicate, strength and lifetime arguments, all T-flagged, returning B.
		_action(new GamaHelper("add_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddBelief(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_belief", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddBelief", SC));
		// Single belief query by predicate, returning MentalState.
		_action(new GamaHelper("get_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getBelief(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_belief", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getBelief", SC));
		// Same two-argument shape as the other change_* actions.
		_action(new GamaHelper("change_trust", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primChangeTrust(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("agent", 11, T, 0, 0), _arg("trust", 2, T, 0, 0)),
						"name", "change_trust", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primChangeTrust", SC));
		// Name query returning a single MentalState.
		_action(new GamaHelper("get_belief_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getBeliefName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("belief_name", 4, F, 0, 0)),
						"name", "get_belief_with_name", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getBeliefName", SC));
		// The one add_* action with F-flagged arguments: predicate takes 551658 and subintention
		// takes 551654, and only add_as_desire is T.
		_action(new GamaHelper("add_subintention", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).addSubIntention(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("predicate", 551658, F, 0, 0),
								_arg("subintention", 551654, F, 0, 0),
								_arg("add_as_desire", 3, T, 0, 0)),
						"name", "add_subintention", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("addSubIntention", SC));
		// Single desire query by predicate, returning MentalState.
		_action(new GamaHelper("get_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getDesire(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_desire", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getDesire", SC));
		// Name query returning an Emotion.
		_action(new GamaHelper("get_emotion_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getEmotionName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("emotion_name", 4, F, 0, 0)),
						"name", "get_emotion_with_name", "type", Ti(Emotion.class)),
				SimpleBdiArchitecture.class.getMethod("getEmotionName", SC));
		// Single-argument form that takes a belief with code 551658.
		_action(new GamaHelper("add_directly_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddDirectlyBelief(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("belief", 551658, T, 0, 0)),
						"name", "add_directly_belief", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddDirectlyBelief", SC));
		// The social_link argument takes 551657, the "of" code of social_link_base.
		_action(new GamaHelper("add_social_link", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddSocialLink(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("social_link", 551657, T, 0, 0)),
						"name", "add_social_link", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddSocialLink", SC));
		// Mental-state uncertainty removal with a T-flagged argument.
		_action(new GamaHelper("remove_uncertainty_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveUncertaintyMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0)),
						"name", "remove_uncertainty_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveUncertaintyMentalState", SC));
		// Single intention query by predicate, returning MentalState.
		_action(new GamaHelper("get_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getIntention(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_intention", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getIntention", SC));
		// mental_state, strength and lifetime arguments, all T-flagged.
		_action(new GamaHelper("add_belief_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddBeliefMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_belief_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddBeliefMentalState", SC));
		// Name-keyed desire test that maps onto hasDesireName.
		_action(new GamaHelper("has_desire_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).hasDesireName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("desire_name", 4, F, 0, 0)),
						"name", "has_desire_with_name", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("hasDesireName", SC));
		// Removes by agent: a single T-flagged agent argument with code 11.
		_action(new GamaHelper("remove_social_link_with_agent", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveSocialLinkWithAgent(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("agent", 11, T, 0, 0)),
						"name", "remove_social_link_with_agent", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveSocialLinkWithAgent", SC));
		// A single T-flagged predicate argument.
		_action(new GamaHelper("remove_obligation", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveObligation(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "remove_obligation", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveObligation", SC));
		// Agent-keyed test that maps onto primTestSocialWithAgent.
		_action(new GamaHelper("has_social_link_with_agent", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestSocialWithAgent(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("agent", 11, T, 0, 0)),
						"name", "has_social_link_with_agent", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestSocialWithAgent", SC));
		// Single-argument form that takes an ideal with code 551658.
		_action(new GamaHelper("add_directly_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddDirectlyIdeal(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("ideal", 551658, T, 0, 0)),
						"name", "add_directly_ideal", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddDirectlyIdeal", SC));
		// The until argument takes code 0 with T, and the action maps onto primOnHoldIntention.
		_action(new GamaHelper("current_intention_on_hold", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primOnHoldIntention(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("until", 0, T, 0, 0)),
						"name", "current_intention_on_hold", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primOnHoldIntention", SC));
		// predicate, strength and lifetime arguments, all T-flagged.
		_action(new GamaHelper("add_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddUncertainty(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_uncertainty", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddUncertainty", SC));
		// Predicate-keyed obligation test that maps onto primTestObligation.
		_action(new GamaHelper("has_obligation", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestObligation(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "has_obligation", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestObligation", SC));
		// Takes a whole social_link (551657) rather than an agent, unlike
		// has_social_link_with_agent.
		_action(new GamaHelper("has_social_link", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestSocial(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("social_link", 551657, T, 0, 0)),
						"name", "has_social_link", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestSocial", SC));
		// An F-flagged mental_state argument, like is_current_intention's predicate.
		_action(new GamaHelper("is_current_intention_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).isCurrentIntentionMentalState(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "is_current_intention_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("isCurrentIntentionMentalState", SC));
		// Removes by social_link value rather than by agent.
		_action(new GamaHelper("remove_social_link", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveSocialLink(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("social_link", 551657, T, 0, 0)),
						"name", "remove_social_link", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveSocialLink", SC));
		// Predicate-keyed belief test that maps onto primTestBelief.
		_action(new GamaHelper("has_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestBelief(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "has_belief", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestBelief", SC));
		// A single T-flagged emotion argument.
		_action(new GamaHelper("remove_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveEmotion(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("emotion", 551656, T, 0, 0)),
						"name", "remove_emotion", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveEmotion", SC));
		// No arguments; it maps onto primClearDesire.
		_action(new GamaHelper("clear_desires", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primClearDesire(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "clear_desires", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primClearDesire", SC));
		// Uses praiseworthiness in place of strength, as add_ideal_emotion does.
		_action(new GamaHelper("add_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddIdeal(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0),
								_arg("praiseworthiness", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_ideal", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddIdeal", SC));
		// Predicate-keyed desire test that maps onto primTestDesire.
		_action(new GamaHelper("has_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestDesire(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "has_desire", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestDesire", SC));
		// Same two-argument shape as the other change_* actions.
		_action(new GamaHelper("change_liking", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primChangeLiking(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("agent", 11, T, 0, 0), _arg("liking", 2, T, 0, 0)),
						"name", "change_liking", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primChangeLiking", SC));
		// Takes no arguments and returns Ti(LI), unlike get_plan, which takes a plan_name.
		_action(new GamaHelper("get_plans", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getPlans(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "get_plans", "type", Ti(LI)),
				SimpleBdiArchitecture.class.getMethod("getPlans", SC));
		// Mental-state desire removal with a T-flagged argument.
		_action(new GamaHelper("remove_desire_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveDesireMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0)),
						"name", "remove_desire_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveDesireMentalState", SC));
		// Single ideal lookup by mental state, returning MentalState.
		_action(new GamaHelper("get_ideal_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getIdealMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, F, 0, 0)),
						"name", "get_ideal_mental_state", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getIdealMentalState", SC));
		// Same two-argument shape as the other change_* actions.
		_action(new GamaHelper("change_dominance", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primChangeDominance(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("agent", 11, T, 0, 0), _arg("dominance", 2, T, 0, 0)),
						"name", "change_dominance", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primChangeDominance", SC));
		// A single T-flagged emotion argument; it maps onto primTestEmotion.
		_action(new GamaHelper("has_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestEmotion(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("emotion", 551656, T, 0, 0)),
						"name", "has_emotion", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestEmotion", SC));
		// emotion, strength and lifetime arguments, all T-flagged.
		_action(new GamaHelper("add_intention_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddIntentionEmotion(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("emotion", 551656, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_intention_emotion", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddIntentionEmotion", SC));
		// Takes an F-flagged emotion and returns a MentalState, unlike get_emotion, which returns
		// an Emotion.
		_action(new GamaHelper("get_belief_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getBeliefEmotion(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("emotion", 551656, F, 0, 0)),
						"name", "get_belief_emotion", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getBeliefEmotion", SC));
		// A single T-flagged predicate argument.
		_action(new GamaHelper("remove_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveDesire(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "remove_desire", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveDesire", SC));
		// Single ideal query by predicate, returning MentalState.
		_action(new GamaHelper("get_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getIdeal(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0)),
						"name", "get_ideal", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getIdeal", SC));
		// replace_belief calls primReplaceBelief. Both of its predicates are flagged F, unlike the
		// T-flagged arguments of remove_belief and add_belief.
		_action(new GamaHelper("replace_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primReplaceBelief(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("old_predicate", 551654, F, 0, 0),
								_arg("predicate", 551654, F, 0, 0)),
						"name", "replace_belief", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primReplaceBelief", SC));
		// No arguments; it maps onto primClearEmotion.
		_action(new GamaHelper("clear_emotions", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primClearEmotion(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(),
						"name", "clear_emotions", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primClearEmotion", SC));
		// Plural belief name query, returning Ti(LI).
		_action(new GamaHelper("get_beliefs_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getBeliefsName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("belief_name", 4, F, 0, 0)),
						"name", "get_beliefs_with_name", "type", Ti(LI)),
				SimpleBdiArchitecture.class.getMethod("getBeliefsName", SC));
		// Name-keyed emotion test that maps onto hasEmotionName.
		_action(new GamaHelper("has_emotion_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).hasEmotionName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("emotion_name", 4, F, 0, 0)),
						"name", "has_emotion_with_name", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("hasEmotionName", SC));
		// A single T-flagged predicate argument.
		_action(new GamaHelper("remove_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveUncertainty(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "remove_uncertainty", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveUncertainty", SC));
		// mental_state, praiseworthiness and lifetime arguments, all T-flagged.
		_action(new GamaHelper("add_ideal_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddIdealMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0),
								_arg("praiseworthiness", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_ideal_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddIdealMentalState", SC));
		// Name query returning a single MentalState.
		_action(new GamaHelper("get_intention_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getIntentionName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("intention_name", 4, F, 0, 0)),
						"name", "get_intention_with_name", "type", Ti(MentalState.class)),
				SimpleBdiArchitecture.class.getMethod("getIntentionName", SC));
		// The only remove_* action whose first argument is F-flagged; desire_also, code 3, is T.
		_action(new GamaHelper("remove_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primRemoveIntention(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("predicate", 551654, F, 0, 0),
								_arg("desire_also", 3, T, 0, 0)),
						"name", "remove_intention", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primRemoveIntention", SC));
		// Like get_intentions_with_name, it declares Ti(List.class) rather than Ti(LI).
		_action(new GamaHelper("get_desires_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getDesiresName(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("desire_name", 4, F, 0, 0)),
						"name", "get_desires_with_name", "type", Ti(List.class)),
				SimpleBdiArchitecture.class.getMethod("getDesiresName", SC));
		// mental_state, strength and lifetime arguments, all T-flagged.
		_action(new GamaHelper("add_intention_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddIntentionMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						"name", "add_intention_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddIntentionMentalState", SC));
		// Predicate-keyed uncertainty test that maps onto primTestUncertainty.
		_action(new GamaHelper("has_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primTestUncertainty(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("predicate", 551654, T, 0, 0)),
						"name", "has_uncertainty", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primTestUncertainty", SC));
		_action(new GamaHelper("add_desire_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).primAddDesireMentalState(scope)),
				desc(PRIM,
						new UtilsForGamlAdditions.Children(_arg("mental_state", 551658, T, 0, 0),
								_arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0),
								_arg("todo", 551654, T, 0, 0)),
						"name", "add_desire_mental_state", "type", Ti(B)),
				SimpleBdiArchitecture.class.getMethod("primAddDesireMentalState", SC));
		// Looks up by an F-flagged social_link value and returns Ti(SocialLink.class).
		_action(new GamaHelper("get_social_link", SimpleBdiArchitecture.class,
				(scope, agent, support, o) -> ((SimpleBdiArchitecture) support).getSocialLink(scope)),
				desc(PRIM, new UtilsForGamlAdditions.Children(_arg("social_link", 551657, F, 0, 0)),
						"name", "get_social_link", "type", Ti(SocialLink.class)),
				SimpleBdiArchitecture.class.getMethod("getSocialLink", SC));
	}
	
	/**
	 * Both skills pass AS. Every _var and _action above is attached to
	 * SimpleBdiArchitecture.class, the class given to simple_bdi. These two name strings are the
	 * ones coping and rule list in their applies-to entry, so renaming a skill means editing those
	 * two statements as well.
	 */
	public void initializeSkill() {
		_skill("simple_bdi", SimpleBdiArchitecture.class, AS);
		// parallel_bdi is the only place SimpleBdiArchitectureParallel appears; none of the
		// variables or actions name it.
		_skill("parallel_bdi", SimpleBdiArchitectureParallel.class, AS);
	}
}
