package gama.extension.bdi;

import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;

/** The type of the social link values: a value of class {@link SocialLink} casts to itself. */
public class SocialLinkType extends GamaType<SocialLink> {

	public SocialLinkType(final TypesManager manager) {
		super(manager);
	}
}
