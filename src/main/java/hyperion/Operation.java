/*
 * Holds a fixed bundle of text-field settings captured at construction. When applied as a
 * two-argument function, it forwards all of them, plus the first argument and a computed flag
 * value, to Executor2.execute.
 */
package hyperion;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

public final class Operation implements BinaryFunction {
   public final TextFieldValue context;
   public final ValueFunction session;
   public final Modifier options;
   public final boolean autoCommit;
   public final TextStyle cursor;
   public final boolean isForward;
   public final VisualTransformation stepper;
   public final Listener mapper;
   public final ValueWrapper2 listener;
   public final boolean cached;
   public final int limit;
   public final int batchSize;
   public final Shape queue;
   public final Config config;

   // The trailing int argument is accepted but not stored.
   public Operation(TextFieldValue context, ValueFunction session, Modifier options, boolean autoCommit, TextStyle cursor, boolean isForward, VisualTransformation stepper, Listener mapper, ValueWrapper2 listener, boolean cached, int limit, int batchSize, Shape queue, Config config, int extraFlags) {
      this.context = context;
      this.session = session;
      this.options = options;
      this.autoCommit = autoCommit;
      this.cursor = cursor;
      this.isForward = isForward;
      this.stepper = stepper;
      this.mapper = mapper;
      this.listener = listener;
      this.cached = cached;
      this.limit = limit;
      this.batchSize = batchSize;
      this.queue = queue;
      this.config = config;
   }

   @Override
   public final Object apply(Object p1, Object p2) {
      // The first argument must be an Argument; anything else makes this cast throw
      // ClassCastException before execution starts.
      Argument argument = (Argument)p1;
      // The flags are derived on each call from the constant 49 via BitUtils rather than kept in a
      // field.
      int flags = BitUtils.updateChangedFlags(49);
      // Stored fields are passed in constructor order, followed by the cast argument and the
      // flags, so any change to the execute signature must keep this ordering.
      Executor2.execute(this.context, this.session, this.options, this.autoCommit, this.cursor, this.isForward, this.stepper, this.mapper, this.listener, this.cached, this.limit, this.batchSize, this.queue, this.config, argument, flags);
      // Returns the shared unit instance, so callers receive no computed result.
      return UnitValue.INSTANCE;
   }
}
