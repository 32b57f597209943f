/*
 * Adapts one Action1 into another, with kind choosing the behaviour. Kind 0 cleans text into a
 * number string from 0 to 255 before handing it on. Kind 1 wraps the delegate in a TypedRunnable,
 * kind 2 records the result's value in the shared CounterRegistry set, and any other kind forwards
 * a Long unchanged.
 */
package hyperion;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class ChannelValueSanitizer implements Action1 {
    /**
     * Selects the branch of invoke; values other than 0, 1 and 2 take the default pass-through.
     */
    public final int kind;
    public final Action1 delegate;

    public ChannelValueSanitizer(Action1 action1, int i) {
        this.kind = i;
        this.delegate = action1;
    }

    @Override // hyperion.Action1
    public final Object invoke(Object obj) {
        Object invoke;
        switch (this.kind) {
            case 0:
                Action1 action1 = this.delegate;
                String truncated = StringUtils.take(3, (String) obj);
                StringBuilder sb = new StringBuilder();
                Integer valueOf = 0;
                int length = truncated.length();
                // Keeps only the ASCII digits of the text returned by take(3, ...), so a taken
                // "3x7" yields "37".
                for (int i = valueOf; i < length; i++) {
                    char charAt = truncated.charAt(i);
                    if (StringUtils.containsChar("1234567890", charAt)) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                // When no digits survive, the digit string goes to the delegate without parsing;
                // otherwise it is clamped, so "300" becomes "255" and "007" becomes "7".
                if (!StringUtils.isBlank(sb2)) {
                    int parseInt = Integer.parseInt(sb2);
                    IntRange intRange = new IntRange(0, 255, 1);
                    int i2 = intRange.last;
                    if (intRange.isEmpty()) {
                        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + intRange + ".");
                    }
                    if (parseInt < valueOf.intValue()) {
                        sb2 = String.valueOf(valueOf.intValue());
                    } else {
                        sb2 = parseInt > i2 ? String.valueOf(i2) : String.valueOf(parseInt);
                    }
                }
                action1.invoke(sb2);
                return UnitValue.INSTANCE;
            case 1:
                // The argument is ignored, and each call returns a new TypedRunnable bound to the
                // delegate.
                return new TypedRunnable(8, this.delegate);
            case 2:
                // The delegate turns the id set into a CounterHolder, whose value is added to the
                // registry's count set before the holder is returned.
                CounterHolder counterHolder = (CounterHolder) this.delegate.invoke((SnapshotIdSet) obj);
                // The open snapshots set is read and replaced under the lock so that concurrent
                // additions are not lost.
                synchronized (CounterRegistry.LOCK) {
                    SnapshotIdSet fraction = CounterRegistry.count;
                    long fraction2 = counterHolder.getValue();
                    CounterRegistry.count = fraction.set(fraction2);
                }
                return counterHolder;
            default:
                // Any other kind treats the argument as a Long and returns the delegate's result
                // as is.
                invoke = this.delegate.invoke((Long) obj);
                return invoke;
        }
    }
}
