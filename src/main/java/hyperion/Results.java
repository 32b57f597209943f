package hyperion;

import kotlin.ResultKt;

/** Reads the value of a compiled Kotlin result: a failure is rethrown (Result.getOrThrow). */
public final class Results {
    private Results() {
    }

    public static Object unwrap(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
