// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.example;

import java.util.Map;
import java.util.Random;

import gama.api.additions.GamlRegistry;
import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.expressions.Expression;
import gama.api.gaml.statements.IStatement;
import gama.api.kernel.agent.IAgent;
import gama.api.kernel.species.Species;
import gama.api.runtime.ExecutionScope;
import gama.api.runtime.IScope;
import gaml.additions.bdi.GamlAdditions;

/**
 * The host's part, in short: loads the extension, builds a model with a simple_bdi species (a perceive, a
 * rule and a plan), creates three agents, runs a few steps and prints what each agent believes, desires
 * and intends, and the reasoning steps (the plan it ran among them).
 */
public final class BdiExample {

	private BdiExample() {}

	public static void main(final String[] args) throws Exception {
		new GamlAdditions().initialize();
		final IScope values = new ExecutionScope(null, new Random(0), 0);
		final Object food = GamlRegistry.operator(values, "new_predicate", "food");
		final Object eat = GamlRegistry.operator(values, "new_predicate", "eat");
		final IStatement eating = scope -> {
			System.out.println("  " + scope.getAgent() + " eats");
			return scope.getAgent().getSpecies().runAction(scope, "add_belief", Map.of("predicate", eat));
		};
		final Species villagers = new Species("villager", "simple_bdi", 42,
				// perceive target: villager in: 10 { focus id: "food" var: quantity when: quantity > 0; }
				new SymbolDescription("perceive", "target", Expression.of("villager", s -> s.getAgent().getSpecies()),
						"in", 10.0).add(new SymbolDescription("focus", "id", "food", "var", Expression.var("quantity"),
								"when", Expression.of("quantity > 0", s -> (Integer) s.getAgent().getAttribute("quantity") > 0))),
				// rule hunger belief: food new_desire: eat strength: 0.8;
				new SymbolDescription("rule", "name", "hunger", "belief", food, "new_desire", eat, "strength", 0.8),
				// plan eating intention: eat { do add_belief(eat); }
				new SymbolDescription("plan", "name", "eating", "intention", eat).add(eating));
		final int[][] places = { { 0, 0, 0 }, { 3, 4, 5 }, { 6, 8, 2 } };
		for (int i = 0; i < places.length; i++) {
			villagers.createAgent("villager" + i, places[i][0], places[i][1]).setAttribute("quantity", places[i][2]);
		}
		for (int step = 1; step <= 3; step++) {
			System.out.println("step " + step);
			villagers.step();
			for (final IAgent a : villagers.getAgents()) {
				System.out.println("  " + a + ": beliefs " + a.getAttribute("belief_base") + ", desires "
						+ a.getAttribute("desire_base") + ", intentions " + a.getAttribute("intention_base")
						+ ", thinking " + a.getAttribute("thinking"));
			}
		}
	}
}
