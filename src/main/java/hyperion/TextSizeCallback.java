package hyperion;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * The fields are typed Object because each method casts them to different types: a badge and
 * anchor in one, a coroutine context and block in the other.
 */
public final class TextSizeCallback implements TypefaceListener, fnAu7PGG5fG {
   public final Object target;
   public final int textSize;
   public final Object view;

   public TextSizeCallback(int textSize, Object target, Object view) {
      this.target = target;
      this.textSize = textSize;
      this.view = view;
   }

   @Override
   public void onTypefaceLoaded(Typeface typeface) {
      NotificationBadge badge = (NotificationBadge) this.target;
      BadgeAnchor anchor = (BadgeAnchor) this.view;
      Paint paint = badge.textPaint;
      paint.setTypeface(typeface);
      // The badge text is 70% of textSize, so 20 gives 14.0.
      paint.setTextSize((float) this.textSize * 0.7F);
      Rect bounds = new Rect();
      // The height of the bounds of "0" is kept as the badge's text baseline.
      paint.getTextBounds("0", 0, 1, bounds);
      badge.textBaseline = bounds.height();
      // The anchor may be null, and then no view is invalidated.
      if (anchor != null) {
         anchor.view.invalidate();
      }
   }

   @Override
   public Object ftqY9qcwcDVacVfWy93xa7cyf(DnC8wRrno81HDSPu completer) {
      KrFJcMNf17Ldg0kG0JbITTJt0Qi coroutineContext = (KrFJcMNf17Ldg0kG0JbITTJt0Qi) this.target;
      TzcD1lLJOszKuOli9 block = (TzcD1lLJOszKuOli9) this.view;
      iawfbxXkdYdVtN04e3KYb job = (iawfbxXkdYdVtN04e3KYb) coroutineContext.r7pJu444g8GDY(U1E1Z2AZMLfgi5.yg7IjhBx1hjVeaId6A9YZLm7Kn);
      JobAction callback = new JobAction(5, job);
      sVTJZXgtGLHzketeo6XR0y9Ems future = completer.fF5W7rHiAcBkly;
      // The job callback is registered only when the completer has a future.
      if (future != null) {
         future.ftqY9qcwcDVacVfWy93xa7cyf(callback, EON1D4grUz3.INSTANCE);
      }

      yE9F1sBNl6Mx8gu scope = mLJd41Mn57lPdsKSiRE.ftqY9qcwcDVacVfWy93xa7cyf(coroutineContext);
      CompleterTask task = new CompleterTask(block, completer, null, 5);
      return gg1k4CSpNn.u4SVlfdXZ1yrUAyC0aQ0b6dK9(scope, null, this.textSize, task, 1);
   }
}
