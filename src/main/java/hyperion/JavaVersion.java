/*
 * Works out the running Java major version once, at class load, from the java.version system
 * property and stores it in majorVersion.
 */
package hyperion;

public abstract class JavaVersion {
   public static final int majorVersion;

   static {
      String version = System.getProperty("java.version");
      int n1 = -1;

      int n2;
      int n3;
      try {
         // For 1.8.0_292 the split gives 1, 8 and 0_292, so the leading 1 moves parsing to the
         // second part and yields 8; 17.0.2 yields 17.
         String[] parts = version.split("[._]", 3);
         n2 = Integer.parseInt(parts[0]);
         if (n2 == 1 && parts.length > 1) {
            n2 = Integer.parseInt(parts[1]);
         }
      } catch (NumberFormatException e) {
         n2 = n1;
      }

      if (n2 == -1) {
         n2 = n1;

         try {
            // Fall back to the leading digits of the version string
            StringBuilder majorVersion = new StringBuilder();

            // For 21-ea the split leaves 21-ea, which fails to parse, so this loop keeps 21.
            for(n3 = 0; n3 < version.length(); ++n3) {
               char digit = version.charAt(n3);
               if (!Character.isDigit(digit)) {
                  break;
               }

               majorVersion.append(digit);
            }

            n2 = Integer.parseInt(majorVersion.toString());
         } catch (NumberFormatException e) {
            n2 = n1;
         }
      }

      n3 = n2;
      // When neither attempt parses, as with a string starting with a non-digit, 6 is used.
      if (n2 == -1) {
         n3 = 6;
      }

      majorVersion = n3;
   }
}
