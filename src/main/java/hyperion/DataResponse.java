package hyperion;

/** A response that carries data (SuspendLambda2 label 26 hands it to {@link InstalledPackages}). */
public class DataResponse implements Response {
    public final Object data;

    public DataResponse(Object data) {
        this.data = data;
    }
}
