package hyperion;

/** A mutable int shared by lambdas (Kotlin's IntRef): value, also read and written as count. */
public final class Counter {
    public int value;

    public int getCount() {
        return value;
    }

    public void setCount(int count) {
        value = count;
    }
}
