/*
 * Identifies which of three help pages is meant.
 */
package hyperion;

public enum HelpPage {
  UH_OH,
  FEATURE_LISTING,
  PURCHASE_HELP
}
