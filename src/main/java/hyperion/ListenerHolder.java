/*
 * Holds a copy-on-write listener list and a dispatcher built with this holder.
 */
package hyperion;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public final ListenerDispatcher dispatcher = new ListenerDispatcher(this);

}
