package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.BELIEF;
import static gama.extension.bdi.SimpleBdiArchitecture.OBLIGATION;

import java.util.stream.Stream;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * enforcement, in a perceive body: checks whether the perceived agent complies with a norm (it runs that
 * norm in its last step, which may have ended its lifetime, when it holds the obligation the norm answers),
 * an obligation (it holds it and the norm it ran in its last step answers it) or a law of the enforcer (it
 * holds the law's obligations when the law's beliefs hold for it). A breach runs the enforcer's sanction
 * named sanction, compliance the one named reward, with the enforcer as current agent and the perceived
 * agent as myself.
 */
public class EnforcementStatement extends AbstractStatement {

	public EnforcementStatement(final SymbolDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		final IAgent perceived = scope.getAgent(), enforcer = scope.getMyself();
		if (enforcer == null || !SimpleBdiArchitecture.isTrue(scope, value(scope, "when"), true)) return null;
		final Norm ran = (Norm) perceived.getAttribute(SimpleBdiArchitecture.LAST_NORM);
		final Object normName = value(scope, "norm"), obligation = value(scope, "obligation"),
				lawName = value(scope, "law");
		if (normName != null) {
			for (final Norm n : Stream.concat(SimpleBdiArchitecture.<Norm> list(perceived, "norm_base").stream(),
					Stream.ofNullable(ran)).distinct().toList()) {
				final Predicate answered = n.getObligation(scope);
				if (n.getName().equals(normName) && answered != null
						&& SimpleBdiArchitecture.get(perceived, OBLIGATION, answered) != null) {
					judge(scope, enforcer, ran == n);
				}
			}
		}
		if (obligation != null && SimpleBdiArchitecture.get(perceived, OBLIGATION, obligation) != null) {
			judge(scope, enforcer, ran != null && obligation.equals(ran.getObligation(scope)));
		}
		if (lawName != null) {
			for (final LawStatement law : SimpleBdiArchitecture.<LawStatement> list(enforcer, "law_base")) {
				if (law.getName().equals(lawName) && law.items(scope, "belief", "beliefs").stream()
						.allMatch(b -> SimpleBdiArchitecture.get(perceived, BELIEF, b) != null)) {
					judge(scope, enforcer, law.items(scope, "new_obligation", "new_obligations").stream()
							.allMatch(o -> SimpleBdiArchitecture.get(perceived, OBLIGATION, o) != null));
				}
			}
		}
		return null;
	}

	/** Runs the enforcer's reward on compliance, its sanction on a breach. */
	private void judge(final IScope scope, final IAgent enforcer, final boolean complies) {
		final Object name = value(scope, complies ? "reward" : "sanction");
		for (final Sanction s : SimpleBdiArchitecture.<Sanction> list(enforcer, "sanction_base")) {
			if (s.getName().equals(name)) { s.getSanctionStatement().executeOn(scope.copy(enforcer)); }
		}
	}
}
