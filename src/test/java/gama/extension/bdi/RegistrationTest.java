/*
 * Checks that registering the extension fills the shared registry with exact numbers of types,
 * statements, fields, variables, operators, actions and skills, and that a new simple_bdi agent
 * starts with its declared initial values. The last case sets thinking_capacity through the
 * species, so that the registered setter runs, and checks that the setter trims the thinking list.
 */
package gama.extension.bdi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import gama.api.additions.GamlRegistry;
import gama.api.kernel.agent.IAgent;
import gama.api.types.list.IList;

class RegistrationTest extends BdiTestSupport {

	@Test
	void initializeRegistersEveryPartOfTheExtension() {
		// These counts are exact, so adding or removing any registration changes them and fails
		// this test until the expected number is updated.
		assertEquals(7, GamlRegistry.TYPES.all().size());
		final Predicate p = pred("p");
		assertSame(Predicate.class, GamlRegistry.TYPES.get("predicate").toClass());
		assertSame(p, GamlRegistry.TYPES.get("predicate").cast(SCOPE, p));
		// The stub cast returns a value only when it is an instance of the type's class, so a
		// predicate cast to emotion gives null.
		assertEquals(null, GamlRegistry.TYPES.get("emotion").cast(SCOPE, p));
		assertEquals(13, GamlRegistry.SYMBOLS.size());
		// Each statement factory, given a description carrying its own keyword, must build an
		// instance of the class registered for that keyword.
		GamlRegistry.SYMBOLS.values().forEach(s -> assertInstanceOf(s.type(), s.factory().apply(desc(s.keyword()))));
		assertEquals(39, GamlRegistry.FIELDS.values().stream().mapToInt(Map::size).sum());
		assertEquals(31, GamlRegistry.vars(SimpleBdiArchitecture.class).size());
		// Operators are counted per overload: each name maps Method to Operator, so a name with
		// two overloads counts twice.
		assertEquals(106, GamlRegistry.OPERATORS.values().stream().mapToInt(Map::size).sum());
		// ACTIONS.get looks only at this class, unlike vars, which also walks superclasses, so 105
		// counts only actions registered on SimpleBdiArchitecture itself.
		assertEquals(105, GamlRegistry.ACTIONS.get(SimpleBdiArchitecture.class).size());
		assertSame(SimpleBdiArchitecture.class, GamlRegistry.SKILLS.get("simple_bdi"));
		assertSame(SimpleBdiArchitectureParallel.class, GamlRegistry.SKILLS.get("parallel_bdi"));
		assertEquals(31, GamlRegistry.vars(SimpleBdiArchitectureParallel.class).size());
	}

	@Test
	void aNewAgentStartsWithTheInitValues() {
		final IAgent a = species("simple_bdi").createAgent("a", 0, 0);
		assertEquals(1.0, a.getAttribute("plan_persistence"));
		assertEquals(false, a.getAttribute("probabilistic_choice"));
		assertEquals(5, a.getAttribute("thinking_capacity"));
		assertEquals(0.5, a.getAttribute("openness"));
		assertEquals(List.of(), a.getAttribute("belief_base"));
		assertEquals(List.of(), a.getAttribute("social_link_base"));
		assertTrue(a.getAttribute("current_plan") == null);
	}

	@Test
	void settingThinkingCapacityGoesThroughItsSetterAndTrimsThinking() {
		final IAgent a = species("simple_bdi").createAgent("a", 0, 0);
		a.setAttribute("thinking", IList.of(List.of("a", "b", "c")));
		// Going through the species rather than setAttribute makes the registered setter run; with
		// capacity 2, the three entries keep their first two.
		a.getSpecies().setVariable(a, "thinking_capacity", 2);
		assertEquals(2, a.getAttribute("thinking_capacity"));
		assertEquals(List.of("a", "b"), a.getAttribute("thinking"));
	}
}
