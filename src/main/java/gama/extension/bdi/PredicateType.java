package gama.extension.bdi;

import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;

/** The type of the predicate values: a value of class {@link Predicate} casts to itself. */
public class PredicateType extends GamaType<Predicate> {

	public PredicateType(final TypesManager manager) {
		super(manager);
	}
}
