/*
 * Holds a fixed set of text parameters and, when applied, forwards them with the supplied Argument
 * to TextComponent.text, returning UnitValue.INSTANCE. The constructor captures every value once
 * and apply only reads the final fields, so one instance can be applied repeatedly with different
 * arguments while always passing the same captured values.
 */
package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class DeferredTask2 implements BinaryFunction {
   public final String tag;
   public final Modifier entity;
   public final FontStyle source;
   public final boolean enabled;
   public final int end;
   public final int level;
   public final TextAlignment sink;
   public final int mode;
   public final long window;
   public final int start;
   public final long duration;
   public final TextStyle config;
   public final FontWeight callback;
   public final int limit;
   public final int count;
   public final long timestamp;
   public final long delay;

   /**
    * Parameter order differs from field order; apply passes them to TextComponent.text in this
    * constructor order, with the argument inserted after config.
    */
   public DeferredTask2(String tag, Modifier entity, long timestamp, long duration, FontStyle source, FontWeight callback, long delay, TextAlignment sink, long window, int mode, boolean enabled, int level, int count, TextStyle config, int start, int end, int limit) {
      this.tag = tag;
      this.entity = entity;
      this.timestamp = timestamp;
      this.duration = duration;
      this.source = source;
      this.callback = callback;
      this.delay = delay;
      this.sink = sink;
      this.window = window;
      this.mode = mode;
      this.enabled = enabled;
      this.level = level;
      this.count = count;
      this.config = config;
      this.start = start;
      this.end = end;
      this.limit = limit;
   }

   @Override
   public final Object apply(Object first, Object second) {
      // Only the first operand is used, cast to Argument; the second operand is ignored, and a
      // first operand of any other type fails with ClassCastException.
      Argument argument = (Argument) first;
      // The lowest bit of start is forced on before conversion, so a start of 4 is passed as 5;
      // end is converted without that change, and limit is forwarded untouched.
      int startFlags = BitUtils.updateChangedFlags(this.start | 1);
      int endFlags = BitUtils.updateChangedFlags(this.end);
      TextComponent.text(this.tag, this.entity, this.timestamp, this.duration, this.source, this.callback, this.delay, this.sink, this.window, this.mode, this.enabled, this.level, this.count, this.config, argument, startFlags, endFlags, this.limit);
      return UnitValue.INSTANCE;
   }
}
