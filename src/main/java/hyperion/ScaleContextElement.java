/*
 * A coroutine context element that carries a scale starting at 1.0 and is keyed by
 * ScaleKey.INSTANCE. get, minusKey and findEntry hand this element to shared helpers, and fold
 * applies the operation to the initial value and this element.
 */
package hyperion;

import kotlin.coroutines.CoroutineContext;

public final class ScaleContextElement implements ContextElement {
  public final ScaleValue scale = new ScaleValue(1.0f);

  @Override public final CoroutineContext get(KeyValue key) {
    return LauncherUtils.getOrElse(this, key);
  }

  @Override public final CoroutineContext minusKey(CoroutineContext context) {
    return PrefsStore.minusKey(this, context);
  }

  @Override public final float getScale() {
    // The value is read on each call, so callers always see the latest scale.
    return scale.getValue();
  }

  @Override public final KeyValue getKey() {
    return ScaleKey.INSTANCE;
  }

  @Override public final Object fold(BinaryFunction operation, Object initial) {
    return operation.apply(initial, this);
  }

  @Override public final KeyedItem findEntry(KeyValue key) {
    return LauncherUtils.findEntry(this, key);
  }
}
