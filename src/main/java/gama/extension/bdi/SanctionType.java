package gama.extension.bdi;

import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;

/** The type of the sanction values: a value of class {@link Sanction} casts to itself. */
public class SanctionType extends GamaType<Sanction> {

	public SanctionType(final TypesManager manager) {
		super(manager);
	}
}
