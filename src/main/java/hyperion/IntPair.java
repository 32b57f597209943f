/*
 * Compares pairs of ints by value, so equal pairs can stand in for each other as hash keys.
 */
package hyperion;

/** Two ints. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntPair && ((IntPair) other).first == first && ((IntPair) other).second == second;
    }

    @Override
    public int hashCode() {
        // Order matters: (1, 2) hashes to 33, while (2, 1) hashes to 63.
        return 31 * first + second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
