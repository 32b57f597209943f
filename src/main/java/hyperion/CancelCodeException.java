/*
 * Cancellation exception carrying an integer code that a catching caller can read.
 */
package hyperion;

import java.util.concurrent.CancellationException;

public final class CancelCodeException extends CancellationException{
    public final int code;
    
    public CancelCodeException(int code){
        this.code = code;
    }
}
