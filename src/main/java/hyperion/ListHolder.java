package hyperion;

/** The iterator of the empty list (Guava's ImmutableList EMPTY_ITR), which the billing flow reads to have its class initialised. */
public final class ListHolder {
    public static final IndexedListIterator list = new IndexedListIterator(new IndexedList() {
        @Override
        public int size() {
            return 0;
        }

        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("index " + index + ", size 0");
        }
    }, 0);

    private ListHolder() {
    }
}
