/*
 * Shared route argument types, each made once with its fixed name when the class loads.
 */
package hyperion;

/** The argument types routes declare. */
public final class ArgumentTypes {
    public static final ArgumentType integerType = new ArgumentType("integer");
    public static final ArgumentType stringType = new ArgumentType("string");

    private ArgumentTypes() {
    }
}
