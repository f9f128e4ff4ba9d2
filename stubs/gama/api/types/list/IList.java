// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.types.list;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list of the modelling language. Agents of a parallel species read each other's lists while they change,
 * so the implementation copies on write.
 */
public interface IList<E> extends List<E> {

	/** A new list holding the given elements. */
	static <E> IList<E> of(final Collection<? extends E> elements) {
		final Impl<E> list = new Impl<>();
		if (elements != null) { list.addAll(elements); }
		return list;
	}

	static <E> IList<E> create() {
		return new Impl<>();
	}

	/** The plain implementation. */
	class Impl<E> extends CopyOnWriteArrayList<E> implements IList<E> {}
}
