package gama.extension.bdi;

/** A sanction of an agent: the value that wraps a sanction statement. */
public class Sanction {

	private final SanctionStatement statement;

	public Sanction(final SanctionStatement statement) {
		this.statement = statement;
	}

	public SanctionStatement getSanctionStatement() { return statement; }

	public String getName() { return statement.getName(); }

	@Override
	public String toString() {
		return getName();
	}
}
