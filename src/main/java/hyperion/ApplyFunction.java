/*
 * Holds every argument of one ContentComposable.compose call in final fields and replays that call
 * when apply runs with a composer. The first apply argument is cast to Argument, the second is
 * ignored, and the result is always UnitValue.INSTANCE.
 */
package hyperion;

import kotlin.jvm.functions.Function0;

public final class ApplyFunction implements BinaryFunction {
  public final Function0 $layoutDirection;
  public final Fetcher $drawContext;
  public final boolean $enabled;
  public final Source $incoming;
  public final ContentState $outgoing;
  public final t9iKqrXwF9Em $content;
  public final Task $modifier;
  public final int $$changed;
  public final int $$default;

  public ApplyFunction(Function0 $layoutDirection, Fetcher $drawContext, boolean $enabled, Source $incoming,
      ContentState $outgoing, t9iKqrXwF9Em $content, Task $modifier, int $$changed, int $$default) {
    this.$layoutDirection = $layoutDirection;
    this.$drawContext = $drawContext;
    this.$enabled = $enabled;
    this.$incoming = $incoming;
    this.$outgoing = $outgoing;
    this.$content = $content;
    this.$modifier = $modifier;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  @Override
  public final Object apply(Object composer, Object changed) {
    Argument $composer = (Argument) composer;
    // re-run the content with the captured arguments
    int $$changed = ChangeFlags.update(this.$$changed | 1);
    ContentComposable.compose(this.$layoutDirection, this.$drawContext, this.$enabled, this.$incoming,
        this.$outgoing, this.$content, this.$modifier, $composer, $$changed, this.$$default);
    return UnitValue.INSTANCE;
  }
}
