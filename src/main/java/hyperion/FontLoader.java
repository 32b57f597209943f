/*
 * Suspend block with two behaviours chosen by label at construction. With label 0 it launches two
 * coroutines in the given scope, one per state task for the screen model. With label 1 it walks
 * the fonts of a ShapeOptions, loads each one from the app assets at folder + fileName + suffix,
 * and stores a Typeface whose style matches the style name. invoke always builds a fresh copy
 * through create and runs that copy's invokeSuspend once, so the context, folder and suffix fields
 * hold different types per label.
 */
package hyperion;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FontLoader extends SuspendLambdaBase implements BinaryFunction {
   public final int label;
   public final Object context;
   public final Object folder;
   public final Object suffix;
   /**
    * Not final: with label 1 it holds the ShapeOptions, while label 0 copies store the coroutine
    * scope here in create.
    */
   public Object fontFamily;

   public FontLoader(ScreenModel $context, ContentState $folder, SelectionState $suffix, Continuation $completion) {
      super(2, $completion);
      this.label = 0;
      this.context = $context;
      this.folder = $folder;
      this.suffix = $suffix;
   }

   public FontLoader(ShapeOptions $fontFamily, Context $context, String $folder, String $suffix, Continuation $completion) {
      super(2, $completion);
      this.label = 1;
      this.fontFamily = $fontFamily;
      this.context = $context;
      this.folder = $folder;
      this.suffix = $suffix;
   }

   @Override
   public final Continuation create(Continuation completion, Object o) {
      switch (this.label) {
         case 0:
            // The copy keeps label 0, and o is stored in fontFamily so that case 0 of
            // invokeSuspend can read it back as the scope.
            FontLoader loader = new FontLoader((ScreenModel) this.context, (ContentState) this.folder, (SelectionState) this.suffix, completion);
            loader.fontFamily = o;
            return loader;
         default:
            // Label 1 ignores o, because loading fonts does not use the scope.
            return new FontLoader((ShapeOptions) this.fontFamily, (Context) this.context, (String) this.folder, (String) this.suffix, completion);
      }
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      UnitValue unit = UnitValue.INSTANCE;
      CoroutineScope scope = (CoroutineScope) o;
      Continuation completion = (Continuation) o1;
      switch (this.label) {
         case 0:
            ((FontLoader) this.create(completion, scope)).invokeSuspend(unit);
            return unit;
         default:
            ((FontLoader) this.create(completion, scope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.label) {
         case 0: {
            ResultUtils.throwOnFailure($result);
            CoroutineScope scope = (CoroutineScope) this.fontFamily;
            ScreenModel model = (ScreenModel) this.context;
            // Both launches share this scope and screen model; this one runs the content state
            // task and the next runs the selection state task.
            LauncherUtils.newCoroutineWithDefaults(scope, null, 4, new ContentStateTask(model, (ContentState) this.folder, null, 0), 1);
            LauncherUtils.newCoroutineWithDefaults(scope, null, 4, new SelectionStateTask(model, (SelectionState) this.suffix, null, 12), 1);
            return unit;
         }
         default:
            ResultUtils.throwOnFailure($result);
            for (FontEntry font : (Collection<FontEntry>) ((ShapeOptions) this.fontFamily).fonts.values()) {
               Context context = (Context) this.context;
               String folder = (String) this.folder;
               String suffix = (String) this.suffix;
               String name = font.fileName;
               String style = font.styleName;
               // Plain concatenation, so folder must end with any separator it needs; folder
               // "fonts/", name "Serif" and suffix ".ttf" give "fonts/Serif.ttf".
               String path = folder + name + suffix;
               Typeface newTypeface;
               try {
                  newTypeface = Typeface.createFromAsset(context.getAssets(), path);
               } catch (Exception e) {
                  // Fonts whose asset cannot be loaded are skipped
                  AndroidApp.INSTANCE.getClass();
                  continue;
               }
               try {
                  // The substring checks are case-sensitive, so "BoldItalic" sets both flags and
                  // yields 3, while "bold" sets neither and yields 0.
                  boolean italic = style.contains("Italic");
                  boolean bold = style.contains("Bold");
                  // Typeface style flags: 3 bold italic, 2 italic, 1 bold, 0 normal
                  int typefaceStyle;
                  if (italic && bold) {
                     typefaceStyle = 3;
                  } else if (italic) {
                     typefaceStyle = 2;
                  } else if (bold) {
                     typefaceStyle = 1;
                  } else {
                     typefaceStyle = 0;
                  }
                  // Typeface.create runs only when the loaded asset's own style differs, so a file
                  // that is already bold is kept as loaded.
                  if (newTypeface.getStyle() != typefaceStyle) {
                     newTypeface = Typeface.create(newTypeface, typefaceStyle);
                  }
                  font.typeface = newTypeface;
               } catch (Exception e) {
                  AndroidApp.INSTANCE.getClass();
               }
            }
            return unit;
      }
   }
}
