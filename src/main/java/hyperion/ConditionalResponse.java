package hyperion;

/** A response that acts only while its condition holds (SuspendLambda2 label 27). */
public class ConditionalResponse implements Response {
    public final ValueFunction condition;

    public ConditionalResponse(ValueFunction condition) {
        this.condition = condition;
    }
}
