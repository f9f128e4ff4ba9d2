package gama.extension.bdi;

import gama.api.gaml.descriptions.SymbolDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;

/**
 * socialize: gives the perceiver (myself; outside a perceive, the current agent) a social link with agent
 * (by default the perceived agent) that carries the liking, dominance, solidarity, familiarity and trust
 * facets, in place of the link it had with that agent.
 */
public class SocializeStatement extends AbstractStatement {

	public SocializeStatement(final SymbolDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		final IAgent owner = scope.getMyself() != null ? scope.getMyself() : scope.getAgent();
		final Object agent = value(scope, "agent");
		final IAgent other = agent != null ? (IAgent) agent : scope.getMyself() != null ? scope.getAgent() : null;
		if (other == null || !SimpleBdiArchitecture.isTrue(scope, value(scope, "when"), true)) return null;
		final SocialLink link = new SocialLink(other);
		for (int i = 0; i < link.figures.length; i++) {
			final Object v = value(scope, SocialLink.FIGURES.get(i));
			if (v != null) { link.figures[i] = Cast.asFloat(scope, v); }
		}
		final var links = SimpleBdiArchitecture.<SocialLink> list(owner, SimpleBdiArchitecture.SOCIAL_LINKS);
		synchronized (links) {
			links.removeIf(link::equals);
			links.add(link);
		}
		return null;
	}
}
