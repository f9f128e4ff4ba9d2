package gama.extension.bdi;

import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;

/** The type of the emotion values: a value of class {@link Emotion} casts to itself. */
public class EmotionType extends GamaType<Emotion> {

	public EmotionType(final TypesManager manager) {
		super(manager);
	}
}
