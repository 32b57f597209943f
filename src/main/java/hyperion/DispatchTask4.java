/*
 * Wraps one deferred call as a no-argument function. Whichever constructor ran fixes kind, and
 * invoke later forwards the stored callback, model and layout direction to the matching view
 * method, returning the shared unit value.
 */
package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;

/**
 * kind is fixed by the constructor that was used, so the casts in invoke always
 * match the view and argument types that were passed in.
 */
public final class DispatchTask4 extends LambdaBase implements Function0<Object> {
   public final int kind;
   /**
    * Typed as KeyEvent.Callback so that both the ItemView and the GalleryView fit one field;
    * invoke casts it back according to kind.
    */
   public final KeyEvent.Callback view;
   public final Function0 callback;
   public final Object arg;
   public final LayoutDirection params;

   /**
    * Kind 0: invoke calls errorHandler on an ItemView with an ItemModel.
    */
   public DispatchTask4(ItemView view, Function0 callback, ItemModel arg, LayoutDirection params) {
      super(0);
      this.kind = 0;
      this.view = view;
      this.callback = callback;
      this.arg = arg;
      this.params = params;
   }

   /**
    * Kind 1: invoke calls bind on a GalleryView with the gallery model.
    */
   public DispatchTask4(GalleryView view, Function0 callback, GalleryModel arg, String text, LayoutDirection params) {
      super(0);
      this.kind = 1;
      this.view = view;
      this.callback = callback;
      this.arg = arg;
      this.params = params;
   }

   @Override
   public final Object invoke() {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0:
            ((ItemView) this.view).errorHandler(this.callback, (ItemModel) this.arg, this.params);
            return unit;
         // Any kind other than 0 takes this branch, and only the second constructor sets such a
         // kind.
         default:
            ((GalleryView) this.view).bind(this.callback, (GalleryModel) this.arg, this.params);
            return unit;
      }
   }
}
