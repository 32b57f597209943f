package hyperion;

/** The screen density and font scale that sizes are converted with (Compose's Density). */
public interface DisplayOptions extends androidx.compose.ui.unit.Density {
}
