/*
 * Registers two measurement flags at class load, on one factory bound to the measurement URI. Only
 * the long storage-consent version flag is kept in a field; its default is 203600.
 */
package hyperion;

import android.net.Uri;

public final class ConsentFlags {
    public static final ConfigFlag storageConsentVersion;

    static {
        Uri measurementUri = MeasurementUris.getMeasurementUri();
        FlagFactory flagBuilder = new FlagFactory(measurementUri, true, true);
        flagBuilder.createBooleanFlag("measurement.client.3p_consent_state_v1", true);
        storageConsentVersion = flagBuilder.createLongFlag("measurement.service.storage_consent_support_version", 203600L);
    }
}
