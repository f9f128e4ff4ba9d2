// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.gaml.types;

import gama.api.runtime.IScope;

/** A value type of the modelling language: a name and the Java class of its values. */
public abstract class GamaType<T> {

	private String name;
	private Class<?> type;

	protected GamaType(final TypesManager manager) {}

	void init(final String name, final Class<?> type) {
		this.name = name;
		this.type = type;
	}

	public String getName() { return name; }

	public Class<?> toClass() { return type; }

	/** A value of this type's class casts to itself; anything else to nil. */
	@SuppressWarnings ("unchecked")
	public T cast(final IScope scope, final Object value) {
		return type.isInstance(value) ? (T) value : null;
	}
}
