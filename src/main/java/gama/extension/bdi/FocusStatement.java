package gama.extension.bdi;

import java.util.List;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.expressions.Expression;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.map.IMap;

/**
 * focus: makes a predicate named id whose values hold each var of the current agent (keyed by its name)
 * and the value of expression, with truth and agent_cause, and gives it to the perceiver (myself; outside a
 * perceive, the current agent) as a belief, or an uncertainty with is_uncertain, with strength and
 * lifetime. The belief, desire, uncertainty, ideal and emotion facets give theirs as they are.
 */
public class FocusStatement extends AbstractStatement {

	public FocusStatement(final SymbolDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		final IAgent owner = scope.getMyself() != null ? scope.getMyself() : scope.getAgent();
		if (!SimpleBdiArchitecture.isTrue(scope, value(scope, "when"), true)) return null;
		final boolean uncertain = SimpleBdiArchitecture.isTrue(scope, value(scope, "is_uncertain"), false);
		final String believing = uncertain ? SimpleBdiArchitecture.UNCERTAINTY : SimpleBdiArchitecture.BELIEF;
		final Object id = value(scope, "id");
		if (id != null) {
			final Predicate p = new Predicate(id.toString());
			p.values = values(scope);
			p.isTrue = SimpleBdiArchitecture.isTrue(scope, value(scope, "truth"), true);
			p.agentCause = (IAgent) value(scope, "agent_cause");
			p.date = scope.getCycle();
			give(scope, owner, believing, p);
		}
		give(scope, owner, believing, value(scope, "belief"));
		give(scope, owner, SimpleBdiArchitecture.DESIRE, value(scope, "desire"));
		give(scope, owner, SimpleBdiArchitecture.UNCERTAINTY, value(scope, "uncertainty"));
		give(scope, owner, SimpleBdiArchitecture.IDEAL, value(scope, "ideal"));
		final Object emotion = value(scope, "emotion");
		if (emotion != null) { SimpleBdiArchitecture.addEmotion(owner, (Emotion) emotion); }
		return null;
	}

	/** The values of var (one name, or a list of names whose values come as a list) and of expression. */
	private IMap<String, Object> values(final IScope scope) {
		final IMap<String, Object> values = IMap.of(null);
		final Expression var = getFacet("var"), expression = getFacet("expression");
		if (var != null) {
			final String[] names = var.getText().replaceAll("[\\[\\]\\s]", "").split(",");
			final Object value = var.value(scope);
			for (int i = 0; i < names.length; i++) {
				values.put(names[i], names.length == 1 ? value : ((List<?>) value).get(i));
			}
		}
		if (expression != null) { values.put(expression.getText(), expression.value(scope)); }
		return values.isEmpty() ? null : values;
	}

	private void give(final IScope scope, final IAgent owner, final String modality, final Object predicate) {
		if (predicate == null) return;
		final MentalState m = new MentalState(modality, predicate);
		final Object strength = value(scope, "strength"), lifetime = value(scope, "lifetime");
		if (strength != null) { m.strength = Cast.asFloat(scope, strength); }
		if (lifetime != null) { m.lifetime = Cast.asInt(scope, lifetime); }
		SimpleBdiArchitecture.add(owner, m);
	}
}
