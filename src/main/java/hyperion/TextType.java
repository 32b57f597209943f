package hyperion;

/**
 * The type of text.
 */
public enum TextType {

   /**
    * Editable text.
    */
   EditableText,

   /**
    * Static text.
    */
   StaticText;
}
