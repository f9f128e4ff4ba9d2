// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.additions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.IStatement;
import gama.api.gaml.types.TypesManager;
import gama.api.runtime.IScope;

/**
 * Keeps what additions register (types, statements, fields, variables, operators, actions, skills) and
 * finds it again by name for the host's runtime.
 */
public final class GamlRegistry {

	/** A facet of a statement. */
	public record Facet(String name, int[] types, boolean optional) {}

	/** A statement: its keyword, class, facets and factory. */
	public record Symbol(String keyword, Class<?> type, int kind, Facet[] facets,
			Function<SymbolDescription, IStatement> factory) {}

	/** A variable of a skill: its description and its optional getter, initer and setter. */
	public record Var(SymbolDescription description, GamaHelper.Executor getter, GamaHelper.Executor initer,
			GamaHelper.Executor setter) {}

	/** One overload of an operator. */
	public record Operator(String name, Method method, Class<?> returns, IGamaGetter getter) {}

	/** A primitive action of a skill. */
	public record Action(GamaHelper helper, SymbolDescription description, Method method) {}

	public static final TypesManager TYPES = new TypesManager();
	public static final Map<String, Symbol> SYMBOLS = new LinkedHashMap<>();
	public static final Map<Class<?>, Map<String, IGamaGetter>> FIELDS = new LinkedHashMap<>();
	public static final Map<Class<?>, Map<String, Var>> VARS = new LinkedHashMap<>();
	public static final Map<String, Map<Method, Operator>> OPERATORS = new LinkedHashMap<>();
	public static final Map<Class<?>, Map<String, Action>> ACTIONS = new LinkedHashMap<>();
	public static final Map<String, Class<?>> SKILLS = new LinkedHashMap<>();

	private GamlRegistry() {}

	/** Compiles a description into a statement through the factory registered for its keyword. */
	public static IStatement compile(final SymbolDescription description) {
		final Symbol symbol = SYMBOLS.get(description.getKeyword());
		if (symbol == null) throw new IllegalArgumentException("Unknown statement " + description.getKeyword());
		return symbol.factory().apply(description);
	}

	/** The variables declared by a skill class and its superclasses, in the order of registration. */
	public static List<Var> vars(final Class<?> skill) {
		final List<Var> result = new ArrayList<>();
		for (Class<?> c = skill; c != null; c = c.getSuperclass()) {
			result.addAll(0, VARS.getOrDefault(c, Map.of()).values());
		}
		return result;
	}

	/** The action of this name declared by a skill class or its superclasses, or null. */
	public static Action action(final Class<?> skill, final String name) {
		for (Class<?> c = skill; c != null; c = c.getSuperclass()) {
			final Action a = ACTIONS.getOrDefault(c, Map.of()).get(name);
			if (a != null) return a;
		}
		return null;
	}

	/** Reads the field of this name of a value, looked up by the value's class and its superclasses. */
	public static Object field(final IScope scope, final Object receiver, final String name) {
		for (Class<?> c = receiver.getClass(); c != null; c = c.getSuperclass()) {
			final IGamaGetter g = FIELDS.getOrDefault(c, Map.of()).get(name);
			if (g != null) return g.get(scope, receiver);
		}
		throw new IllegalArgumentException("No field " + name + " on " + receiver.getClass().getSimpleName());
	}

	/**
	 * Calls the operator of this name whose Java parameters (the scope aside) accept the arguments: an exact
	 * overload first, else one where a number of the other kind stands for a number.
	 */
	public static Object operator(final IScope scope, final String name, final Object... args) {
		final Map<Method, Operator> overloads = OPERATORS.getOrDefault(name, Map.of());
		for (final boolean exact : new boolean[] { true, false }) {
			for (final Operator op : overloads.values()) {
				if (accepts(op.method(), args, exact)) return op.getter().get(scope, args);
			}
		}
		throw new IllegalArgumentException("No operator " + name + " for " + args.length + " arguments");
	}

	private static boolean accepts(final Method m, final Object[] args, final boolean exact) {
		final Class<?>[] params = m.getParameterTypes();
		final int skip = params.length > 0 && params[0] == IScope.class ? 1 : 0;
		if (params.length - skip != args.length) return false;
		for (int i = 0; i < args.length; i++) {
			final Class<?> p = box(params[i + skip]);
			if (args[i] == null || p.isInstance(args[i])) continue;
			if (exact || !(args[i] instanceof Number) || !Number.class.isAssignableFrom(p)) return false;
		}
		return true;
	}

	private static Class<?> box(final Class<?> c) {
		if (c == double.class) return Double.class;
		if (c == int.class) return Integer.class;
		if (c == boolean.class) return Boolean.class;
		return c;
	}
}
