// Stand-in of the host modelling platform: not the host's code, only what this extension calls.
package gama.api.gaml.statements;

import gama.api.runtime.IScope;

/** A statement of a model; a host statement (a do, an assignment, a print) can be written as a lambda. */
@FunctionalInterface
public interface IStatement {

	Object executeOn(IScope scope);
}
