/*
 * Callback interface with nine void methods whose names are unreadable. The methods take
 * combinations of int arguments, Objects and, in one case, a BinaryFunction with an Object.
 * Implementations must supply all nine.
 */
package hyperion;

public interface PeCnrAi10vfK9UgwtUhy0XmfA49yq {
    void B3YxXsF7qD0(final int i, final int n);

    void Kw0Mw7UME7goY4KpYO3UN0YcbmmC();

    void MtyU7QruSbwDQafM(final int p0, final Object p1);

    void Wpw0Qah71pBmGNVHAzkFc();

    void imPx7aqbKxog();

    void ln4gdS0eTPSDYgujwYOfDA(final Object p0);

    void sFRCRYQlx8FeaSsd62ICS5Zo(final BinaryFunction p0, final Object p1);

    void uZCTXgQjadQZ1Q(final int p0, final Object p1);

    void vGcF4v5M8rOh6UUFHJO(final int p0, final int p1, final int p2);
}
