package hyperion;

import java.util.LinkedHashMap;

/** A TLS cipher suite by its Java name; INSTANCES holds every suite made so far, by name (TypedHolder.getCipherSuite looks them up). */
public final class CipherSuite {
    public static final LinkedHashMap<String, CipherSuite> INSTANCES = new LinkedHashMap<>();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
