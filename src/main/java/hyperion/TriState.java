/*
 * Three states: on, off, and indeterminate between them.
 */
package hyperion;

public enum TriState {
  On, Off, Indeterminate;

  TriState() {
  }
}
