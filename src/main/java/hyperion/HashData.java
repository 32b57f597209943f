/*
 * Holds a salted hash record made of a cost, a version, a 16-byte salt and a 23- or 24-byte hash.
 * The constructor rejects wrong lengths, and equals and hashCode treat the arrays by content.
 */
package hyperion;

import java.util.Objects;

import java.util.Arrays;

public final class HashData {

  public final int cost;
  public final Version version;
  public final byte[] hash;
  public final byte[] salt;

  public HashData(int cost, Version version, byte[] salt, byte[] hash) {
    // The null checks run first, so a null argument fails before any length validation.
    Objects.requireNonNull(hash);
    Objects.requireNonNull(salt);
    Objects.requireNonNull(version);
    if (ByteString.of(salt).requireThat(new LengthValidator(16))) {
      ByteString hashBs = ByteString.of(hash);
      // The hash may be 23 or 24 bytes long; mode 1 accepts either.
      ByteValidator[] hashLengths = {new LengthValidator(23), new LengthValidator(24)};
      if (hashBs.requireThat(new CombinedValidator(1, Arrays.asList(hashLengths)))) {
        this.cost = cost;
        this.version = version;
        this.salt = salt;
        this.hash = hash;
        return;
      }
    }
    // Reached when either length check fails. If fail returned, the throw null would raise a
    // NullPointerException, so the final fields are never left unassigned.
    Errors.fail("salt must be exactly 16 bytes and hash 23 bytes long");
    throw null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HashData e = (HashData) o;
    // version is compared by reference with ==, while salt and hash are compared byte by byte.
    return cost == e.cost
        && version == e.version
        && ByteString.of(salt).contentEquals(e.salt)
        && ByteString.of(hash).contentEquals(e.hash);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes by content, so two records that are equal under equals get the same
    // hash.
    int result = Objects.hash(cost, version);
    result = 31 * result + Arrays.hashCode(salt);
    result = 31 * result + Arrays.hashCode(hash);
    return result;
  }

  @Override
  public String toString() {
    return "HashData{" +
        "cost=" + cost +
        ", version=" + version +
        ", rawSalt=" + ByteString.of(salt).toHex() +
        ", rawHash=" + ByteString.of(hash).toHex() +
        '}';
  }
}
