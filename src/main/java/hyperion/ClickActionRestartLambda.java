/*
 * Two-argument composable body that branches on t, taking a composer and an Integer change mask.
 * Cases 0, 1, 2, 4 and 6 pass the owner to another renderer with a value from BitUtils.forIndex.
 * Cases 3, 5 and the default first ask the composer whether to run and skip the group if not;
 * cases 3 and 5 then draw buttons and keep a remembered effect that is rebuilt only when its
 * inputs change.
 */
package hyperion;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** @noinspection ALL*/
public final class ClickActionRestartLambda implements BinaryFunction {
   public final int t;
  public final ClickAction owner;

   public ClickActionRestartLambda(ClickAction owner, int t) {
      this.t = t;
      this.owner = owner;
   }

   /**
    * The middle int is ignored, so this builds the same object as the two-argument constructor.
    */
   public ClickActionRestartLambda(ClickAction owner, int ignored, int t) {
      this.t = t;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
     switch (t) {
       case 0: {
         // The cast of p2 still runs in these cases, so a null or non-Integer p2 throws even
         // though the mask is unused.
         Argument composer = (Argument) p1;
         ((Integer)p2).getClass();

         Painter.invoke(owner, composer, BitUtils.forIndex(439));
         return UnitValue.INSTANCE;
       }
       case 1: {
         Argument composer = (Argument) p1;
         ((Integer)p2).getClass();
         IconPackSectionKt.applyIconPack(owner,composer, BitUtils.forIndex(7));
         return UnitValue.INSTANCE;
       }
       case 2: {
         Argument composer = (Argument) p1;
         ((Integer)p2).getClass();
         ContextLocals.invoke(owner,composer, BitUtils.forIndex(7));
         return UnitValue.INSTANCE;
       }
       case 3: {
         Argument composer = (Argument) p1;
         int changed = (Integer) p2;
         // The low bit of changed is passed through as is. The second flag is false only when the
         // two low bits equal 2: changed 6 gives 6 & 3 = 2, so false, while changed 5 gives 1, so
         // true.
         if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
           PrefsHolder prefs = (PrefsHolder) composer.consume(ContextLocals.parent);
           State transparentEffectEnabled = CoroutineLauncher.resolveCached(prefs.transparentEffect, composer);
           State active = CoroutineLauncher.resolveCached(prefs.state, composer);
           boolean isHost = AppState.parent(composer);
           ButtonStyles.parent((Boolean) transparentEffectEnabled.getValue(), isHost, (Boolean) active.getValue(), owner, composer, 0x0);
           long edgeColor;
           // Each branch opens its own group key so the composer can tell which branch filled the
           // slots. The first gives the fixed fallback colour, the second the theme colour copied
           // with 0.72f as its first value.
           if (WorkspaceLayoutCheck.applies((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))) {
             composer.startGroup(-1528244335);
             composer.endGroup(false);
             edgeColor = ColorEquality.fallbackColor;
           } else {
             composer.startGroup(-1528196626);
             edgeColor = ColorEquality.copy(((ThemeHolder) composer.consume(ThemeKey.current)).color, 0.72f, 0.0f, 0.0f, 0.0f, 0xe);
             composer.endGroup(false);
           }

           Remembered remembered = RememberHelper.current(composer);
           boolean notHost = !AppState.parent(composer);
           // Bitwise | is used instead of || so all three changed calls run on every pass,
           // whatever the earlier results.
           boolean inputsChanged = (composer.changed(remembered) | composer.changed(notHost)) | composer.changed(edgeColor);
           Object effect = composer.rememberedValue();
           // The holder is rebuilt when any input changed or nothing is stored yet, which
           // Markers.EMPTY marks; otherwise the stored holder is reused.
           if (inputsChanged || effect == Markers.EMPTY) {
             effect = new EffectHolder(remembered, notHost, edgeColor);
             composer.updateRemembered(effect);
           }

           EffectRunner.run((Task) effect, composer);
         } else {
           composer.skipCurrentGroup();
         }
         return UnitValue.INSTANCE;
       }
       case 4: {
         Argument composer = (Argument) p1;
         ((Integer) p2).getClass();
         ButtonStyles.renderPrimary(owner,composer, BitUtils.forIndex(7));
         return UnitValue.INSTANCE;
       }
       case 5: {
         Argument composer = (Argument) p1;
         int changed = (Integer) p2;
         if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
           // Same steps as case 3 but with fixed flags and mask 0x1b6, and the remembered effect
           // depends on the focus value alone.
           ButtonStyles.parent(true, true, true, owner, composer, 0x1b6);
           Remembered focusManager = RememberHelper.current(composer);
           boolean focusChanged = composer.changed(focusManager);
           Object effect = composer.rememberedValue();
           if (focusChanged || effect == Markers.EMPTY) {
             effect = new ComposableAction(19, focusManager);
             composer.updateRemembered(effect);
           }

           EffectRunner.run((Task) effect, composer);
         } else {
           composer.skipCurrentGroup();
         }
         return UnitValue.INSTANCE;
       }
       case 6: {
         Argument composer = (Argument) p1;
         ((Integer) p2).getClass();
         ButtonStyles.renderSecondary(owner, composer,
                 BitUtils.forIndex(7));
         return UnitValue.INSTANCE;
       }
       default: {
         Argument composer = (Argument) p1;
         int changed = (Integer) p2;
         if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
           // Renders the owner with an empty change mask.
           owner.render(composer, 0x0);
         } else {
           composer.skipCurrentGroup();
         }
         return UnitValue.INSTANCE;
       }
     }
   }
}
