/*
 * One-argument function whose behaviour is fixed by kind: the context constructor gives kind 0,
 * which returns true, and the arity constructor gives kind 1, which casts its argument to Response
 * and returns the unit value.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

public final class CheckLambda extends LambdaBase implements Action1 {
  public final int kind;
  public static final CheckLambda CHECK_INSTANCE = new CheckLambda(1);

  public CheckLambda(int arity) {
    super(arity);
    kind = 1;
  }

  public CheckLambda(CoroutineContext context) {
    super(1);
    kind = 0;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
      case 0:
        return Boolean.TRUE;
      default:
      {
        Response response = (Response) p1;
        return UnitValue.INSTANCE;
      }
    }
  }
}
