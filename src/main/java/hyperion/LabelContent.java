package hyperion;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content a theme composable (SwitchComposables) wraps: a composable lambda taking the composer and its change flags. */
public interface LabelContent extends Function2<Composer, Integer, Unit> {
}
