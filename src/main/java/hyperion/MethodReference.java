package hyperion;

/**
 * Kotlin's bound function reference as a no-argument callback (arity, flags, owner, receiver,
 * name and signature as Kotlin's FunctionReferenceImpl takes them): the settings screens' back
 * button takes navigator::popBackStack, which invoke calls on the receiver.
 */
public final class MethodReference implements Task {
    public final Object receiver;

    public MethodReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        return ((Navigator) receiver).popBackStack();
    }
}
