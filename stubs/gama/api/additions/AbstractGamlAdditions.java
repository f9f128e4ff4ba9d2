// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.additions;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.function.Function;

import gama.api.additions.GamlRegistry.Facet;
import gama.api.additions.UtilsForGamlAdditions.Children;
import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.IStatement;
import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.list.IList;
import gama.api.types.map.IMap;

/**
 * The base of a plug-in's registration code: its calls put types, statements, fields, variables, operators,
 * actions and skills into the {@link GamlRegistry}. Registering the same thing twice keeps one entry.
 */
public abstract class AbstractGamlAdditions {

	protected static final boolean T = true;
	protected static final boolean F = false;
	protected static final String[] AS = {};
	protected static final int[] AI = {};
	protected static final int PRIM = 0;
	protected static final Class<String> S = String.class;
	protected static final Class<Integer> I = Integer.class;
	protected static final Class<Double> D = Double.class;
	protected static final Class<Boolean> B = Boolean.class;
	protected static final Class<Double> d = double.class;
	protected static final Class<Integer> i = int.class;
	protected static final Class<IAgent> IA = IAgent.class;
	protected static final Class<IMap> GM = IMap.class;
	protected static final Class<IList> LI = IList.class;
	protected static final Class<IScope> SC = IScope.class;
	protected static final TypesManager TM = GamlRegistry.TYPES;

	public abstract void initialize() throws SecurityException, NoSuchMethodException;

	protected static String[] S(final String... strings) {
		return strings;
	}

	protected static int[] I(final int... ints) {
		return ints;
	}

	protected static Facet[] P(final Facet... facets) {
		return facets;
	}

	/** The name of the type of a Java class. */
	protected static String Ti(final Class<?> c) {
		return TM.nameOf(c);
	}

	protected static Facet _facet(final String name, final int[] types, final int contentType, final int keyType,
			final String[] values, final boolean optional, final boolean internal, final boolean remote,
			final boolean isNewTemp, final String[] seeAlso, final String[] usages, final String[] examples) {
		return new Facet(name, types, optional);
	}

	protected static void _symbol(final String[] keywords, final Class<?> c, final int kind, final boolean remote,
			final boolean args, final boolean scope, final boolean sequence, final boolean unique,
			final boolean nameUnique, final boolean topLevel, final boolean global, final String[] skills,
			final int[] contexts, final Facet[] facets, final String omissible,
			final Function<SymbolDescription, IStatement> factory) {
		for (final String k : keywords) {
			GamlRegistry.SYMBOLS.put(k, new GamlRegistry.Symbol(k, c, kind, facets, factory));
		}
	}

	protected static void _type(final String name, final GamaType<?> type, final Class<?> c) {
		TM.register(name, type, c);
	}

	protected static void _field(final Class<?> owner, final String name, final IGamaGetter getter,
			final int type, final Class<?> returns, final int returnType, final int contentType, final int keyType) {
		GamlRegistry.FIELDS.computeIfAbsent(owner, k -> new LinkedHashMap<>()).put(name, getter);
	}

	protected static void _var(final Class<?> skill, final SymbolDescription desc, final GamaHelper.Executor get,
			final GamaHelper.Executor init, final GamaHelper.Executor set) {
		GamlRegistry.VARS.computeIfAbsent(skill, k -> new LinkedHashMap<>()).put(desc.getLitteral("name"),
				new GamlRegistry.Var(desc, get, init, set));
	}

	/** A variable: facets given as name, value pairs. */
	protected static SymbolDescription desc(final int type, final String... facets) {
		return new SymbolDescription("var", facets);
	}

	/** An action: its arguments, then facets given as name, value pairs. */
	protected static SymbolDescription desc(final int type, final Children children, final String... facets) {
		final SymbolDescription action = new SymbolDescription("action", facets);
		children.getArgs().forEach(action::add);
		return action;
	}

	protected static SymbolDescription _arg(final String name, final int type, final boolean optional,
			final int contentType, final int keyType) {
		return new SymbolDescription("arg", "name", name, "type", String.valueOf(type), "optional",
				String.valueOf(optional));
	}

	protected static void _operator(final String[] names, final Method method, final Object unused,
			final int[] contentTypes, final Class<?> returns, final boolean canBeConst, final int type,
			final int contentType, final int indexType, final int contentContentType, final IGamaGetter getter,
			final boolean iterator) {
		for (final String n : names) {
			GamlRegistry.OPERATORS.computeIfAbsent(n, k -> new LinkedHashMap<>()).put(method,
					new GamlRegistry.Operator(n, method, returns, getter));
		}
	}

	protected static void _action(final GamaHelper helper, final SymbolDescription desc, final Method method) {
		GamlRegistry.ACTIONS.computeIfAbsent(helper.getOwner(), k -> new LinkedHashMap<>()).put(helper.getName(),
				new GamlRegistry.Action(helper, desc, method));
	}

	protected static void _skill(final String name, final Class<?> c, final String[] species) {
		GamlRegistry.SKILLS.put(name, c);
	}
}
