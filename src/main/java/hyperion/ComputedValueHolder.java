/*
 * Wraps a ValueFunction so it can act as a ValueComputer. compute passes the session map straight
 * to that function, and equality, hash code and string form all delegate to the wrapped function.
 */
package hyperion;

public final class ComputedValueHolder implements ValueComputer {

  public final ValueFunction compute;

  public ComputedValueHolder(ValueFunction compute) {
    this.compute = compute;
  }

  @Override
  public boolean equals(Object other) {
    return (other == this) || (other instanceof ComputedValueHolder &&
      this.compute.equals(((ComputedValueHolder) other).compute));
  }

  @Override
  public Object compute(PersistentHashMap session) {
    return this.compute.invoke(session);
  }

  @Override
  public int hashCode() {
    return this.compute.hashCode();
  }

  @Override
  public String toString() {
    return "ComputedValueHolder(" + "compute=" + compute + ')';
  }
}
