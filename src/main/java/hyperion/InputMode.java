/*
 * Input modes: default, accepting user input, or preventing user input.
 */
package hyperion;

public enum InputMode {
    Default,
    UserInput,
    PreventUserInput;
}
