package gama.extension.bdi;

import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;

/** The type of the plan values: a value of class {@link BDIPlan} casts to itself. */
public class BDIPlanType extends GamaType<BDIPlan> {

	public BDIPlanType(final TypesManager manager) {
		super(manager);
	}
}
