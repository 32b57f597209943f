package hyperion;

import java.util.List;

/** Takes the result of a billing request and the purchases it brought (none here). */
public interface BillingController {
    void handleResult(StatusCode result, List purchases);
}
