package hyperion;

import java.util.List;

/** Joins validators: mode 1 accepts when any of them accepts, any other mode when all do. */
public final class CombinedValidator implements ByteValidator {
    private final int mode;
    private final List<ByteValidator> validators;

    public CombinedValidator(int mode, List<ByteValidator> validators) {
        this.mode = mode;
        this.validators = validators;
    }

    @Override
    public boolean validate(byte[] bytes) {
        for (ByteValidator validator : this.validators) {
            boolean valid = validator.validate(bytes);
            if (this.mode == 1 && valid) {
                return true;
            }
            if (this.mode != 1 && !valid) {
                return false;
            }
        }
        return this.mode != 1;
    }
}
