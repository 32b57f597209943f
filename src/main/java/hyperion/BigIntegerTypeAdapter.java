/*
 * Converts BigInteger values to and from JSON. Reading returns null for a JSON null, otherwise
 * parses the token's text, and reports bad text as an AdapterException carrying the reader's path.
 */
package hyperion;

import java.math.BigInteger;

public class BigIntegerTypeAdapter extends BaseTypeAdapter {
  
  @Override
  final public void write(JsonWriterOutput writer, Object data) {
    writer.value((BigInteger) data);
  }
  
  @Override
  final public Object read(JsonReaderInput reader) {
    int token = reader.peek();
    
    // 9: the next token is a JSON null
    if (token == 9) {
      reader.nextNull();
      return null;
    }
    
    String number = reader.nextString();
    
    try {
      // Both steps sit inside the try, so a NumberFormatException from either becomes an
      // AdapterException.
      NumberChecks.checkNumber(number);
      return new BigInteger(number);
    }
    catch (NumberFormatException e) {
      throw new AdapterException("Failed parsing '" + number + "' as BigInteger; at path " + reader.getPath(true), e);
    }
  }
  
  
}
