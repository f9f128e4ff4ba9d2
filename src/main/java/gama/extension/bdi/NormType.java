package gama.extension.bdi;

import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;

/** The type of the norm values: a value of class {@link Norm} casts to itself. */
public class NormType extends GamaType<Norm> {

	public NormType(final TypesManager manager) {
		super(manager);
	}
}
