/*
 * Function object of arity two that builds a new SemaphoreSegment from an id and a previous
 * segment, shared through one static instance.
 */
package hyperion;

public final class CreateSegmentFunction extends BaseFunction
 implements BinaryFunction {

   public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2,
         SemaphoreSegmentList.class,
         "createSegment",
         "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
         1);

   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The id arrives boxed, so any Number is accepted and narrowed to a long.
      long id = ((Number) p1).longValue();
      SemaphoreSegment prev = (SemaphoreSegment) p2;
      // reading the field makes sure the owner class is initialized
      int segmentSize = SemaphoreSegmentList.SEGMENT_SIZE;
      // Each call allocates a fresh segment linked to prev; nothing is cached or reused.
      return new SemaphoreSegment(id, prev, 0);
   }
}
