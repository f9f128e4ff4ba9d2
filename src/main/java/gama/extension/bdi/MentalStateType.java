package gama.extension.bdi;

import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;

/** The type of the mental state values: a value of class {@link MentalState} casts to itself. */
public class MentalStateType extends GamaType<MentalState> {

	public MentalStateType(final TypesManager manager) {
		super(manager);
	}
}
