// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.gaml.descriptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import gama.api.gaml.expressions.Expression;

/**
 * What a model says of one statement: its keyword, its facets, and its children, which are descriptions or
 * plain host statements.
 */
public class SymbolDescription {

	private final String keyword;
	private final Map<String, Expression> facets = new LinkedHashMap<>();
	private final List<Object> children = new ArrayList<>();

	/** A description with facets given as name, value pairs (values: expressions or constants). */
	public SymbolDescription(final String keyword, final Object... facets) {
		this.keyword = keyword;
		for (int i = 0; i + 1 < facets.length; i += 2) {
			with((String) facets[i], facets[i + 1]);
		}
	}

	public SymbolDescription with(final String facet, final Object value) {
		facets.put(facet, value instanceof Expression e ? e : Expression.of(value));
		return this;
	}

	/** Adds children: descriptions or host statements. */
	public SymbolDescription add(final Object... statements) {
		Collections.addAll(children, statements);
		return this;
	}

	public String getKeyword() { return keyword; }

	public Expression getFacet(final String name) {
		return facets.get(name);
	}

	/** The text of a facet, or null. */
	public String getLitteral(final String name) {
		final Expression e = facets.get(name);
		return e == null ? null : e.getText();
	}

	public List<Object> getChildren() { return children; }
}
