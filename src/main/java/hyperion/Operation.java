package hyperion;

/**
 * Holds every constructor argument and hands them all, together with the call's first argument, to
 * Executor2.execute on each apply.
 */
public final class Operation implements BinaryFunction {
   public final ExecutionContext context;
   public final ValueFunction session;
   public final DrawScope options;
   public final boolean autoCommit;
   public final Cursor2 cursor;
   public final boolean isForward;
   public final Mapper stepper;
   public final Listener mapper;
   public final ValueWrapper2 listener;
   public final boolean cached;
   public final int limit;
   public final int batchSize;
   public final Fetcher queue;
   public final Config config;

   // The trailing int argument is accepted but not stored.
   public Operation(ExecutionContext context, ValueFunction session, DrawScope options, boolean autoCommit, Cursor2 cursor, boolean isForward, Mapper stepper, Listener mapper, ValueWrapper2 listener, boolean cached, int limit, int batchSize, Fetcher queue, Config config, int extraFlags) {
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
      // A first argument that is not an Argument throws ClassCastException, while null passes the
      // cast. The second argument is never read.
      Argument argument = (Argument)p1;
      int flags = BitUtils.updateFlags(49);
      Executor2.execute(this.context, this.session, this.options, this.autoCommit, this.cursor, this.isForward, this.stepper, this.mapper, this.listener, this.cached, this.limit, this.batchSize, this.queue, this.config, argument, flags);
      // Always returns the shared unit value, never a result of the execution.
      return UnitValue.INSTANCE;
   }
}
