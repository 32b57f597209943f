package hyperion;

/**
 * A simple immutable key/value pair
 */
public final class StringPair2 {
   public final String key;
   public final String value;

   /**
    * Both values are stored as given, and either may be null.
    */
   public StringPair2(String key, String value) {
      this.key = key;
      this.value = value;
   }
}
