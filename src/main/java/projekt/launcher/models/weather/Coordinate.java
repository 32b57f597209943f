/*
 * An immutable latitude/longitude pair; getLat and getLatitude, and getLon and getLongitude,
 * return the same fields. Equality compares both doubles with Double.compare, and hashCode boxes
 * the same two values, so equal coordinates always hash alike.
 */
package projekt.launcher.models.weather;

import java.util.Objects;

/** A place on earth for the weather: latitude and longitude in degrees (the weather service's "coord"). */
public final class Coordinate {
    private final double lat;
    private final double lon;

    public Coordinate(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Coordinate)) return false;
        Coordinate other = (Coordinate) o;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the boxed Double hashes.
        return Double.compare(lat, other.lat) == 0 && Double.compare(lon, other.lon) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lat, lon);
    }

    @Override
    public String toString() {
        return "Coordinate(lat=" + lat + ", lon=" + lon + ")";
    }
}
