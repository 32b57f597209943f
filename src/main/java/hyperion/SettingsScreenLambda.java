/*
 * One composable lambda class serves three nested settings scenes, and sceneIndex chooses which
 * one runs. Index 0 produces a list state from the shared SlotKey and passes it to ListHost. It
 * binds either the wallpaper or the default preference from PrefsHolder, depending on its string
 * argument. Index 1 wraps a remembered index-2 lambda in AnimatedVisibility, which is visible
 * unless the key holds "follow_system". Any other index reads the key's current string and passes
 * it to Interpolators2.show, with a remembered index-0 lambda as content. Every scene works from
 * the SlotKey and PrefsHolder given to the constructor and hands both on to the nested lambda it
 * creates.
 */
package hyperion;

import java.util.List;

public final class SettingsScreenLambda implements ComposableLambda {
  public SettingsScreenLambda(SlotKey slotKey, PrefsHolder prefsHolder, int i
  ) {
    this.sceneIndex = i;
    this.state = slotKey;
    this.settings = prefsHolder;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int intValue;
    int i = this.sceneIndex;
    UnitValue unit = UnitValue.INSTANCE;
    final PrefsHolder prefsHolder = this.settings;
    final SlotKey slotKey = this.state;
    switch (i) {
      case 0:
        String str = (String) obj;
        Argument argument = (Argument) obj2;
        intValue = ((Integer) obj3).intValue();
        // If bits 1–2 of the flags are unset, the code records whether str changed: 4 if it
        // changed, 2 if not.
        if ((intValue & 6) == 0) {
          intValue |= argument.changed(str) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal exactly 18. For example,
        // 2|16 (str unchanged) gives false, while 4|16 (str changed) gives true.
        if (argument.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
          String str2 = (String) slotKey.getValue();
          boolean changed = argument.changed(slotKey);
          Object rememberedValue = argument.rememberedValue();
          Object obj4 = Markers.EMPTY;
          // The ValueReader is rebuilt when the key is reported changed or the slot still holds
          // Markers.EMPTY, so the remembered producer follows the current SlotKey.
          if (changed || rememberedValue == obj4) {
            rememberedValue = new ValueReader(slotKey, null);
            argument.updateRememberedValue(rememberedValue);
          }
          // The produced state starts from the key's current string, and its value is read below
          // as the list to show.
          SlotKey produceState = Executor2.produceState(StateKeys.stateKey, str2, (BinaryFunction) rememberedValue, argument, 6);
          // The string picks the preference that feeds the list: the wallpaper key here, the
          // default key otherwise. Each branch opens its own replaceable group under a distinct
          // key, so their remembered slots stay apart.
          if (str.equals("wallpaper")) {
            argument.startReplaceableGroup(1682802664);
            ValueHolder valueHolder = prefsHolder.wallpaperKey;
            MutableValue resolveCached = LauncherUtils.resolveCached(valueHolder, argument);
            List list = (List) produceState.getValue();
            boolean changed2 = argument.changed(resolveCached);
            Object rememberedValue2 = argument.rememberedValue();
            // The toggle (tag 0 here, 1 in the other branch) is rebuilt whenever the resolved
            // value is reported changed or nothing is remembered yet.
            if (changed2 || rememberedValue2 == obj4) {
              rememberedValue2 = new MutableToggle(resolveCached, 0);
              argument.updateRememberedValue(rememberedValue2);
            }
            BinaryFunction binaryFunction = (BinaryFunction) rememberedValue2;
            boolean changed3 = argument.changedInstance(valueHolder);
            Object rememberedValue3 = argument.rememberedValue();
            // The setter is recreated when valueHolder is reported changed or the slot is empty.
            if (changed3 || rememberedValue3 == obj4) {
              rememberedValue3 = new IntValueSetter(valueHolder, 0);
              argument.updateRememberedValue(rememberedValue3);
            }
            ListHost.show(list, null, false, binaryFunction, (BinaryFunction) rememberedValue3, argument, 0, 6);
            argument.endReplaceableGroup(false);
          } else {
            argument.startReplaceableGroup(1683352015);
            ValueHolder valueHolder2 = prefsHolder.defaultKey;
            MutableValue resolveCached2 = LauncherUtils.resolveCached(valueHolder2, argument);
            List list2 = (List) produceState.getValue();
            boolean changed4 = argument.changed(resolveCached2);
            Object rememberedValue4 = argument.rememberedValue();
            if (changed4 || rememberedValue4 == obj4) {
              rememberedValue4 = new MutableToggle(resolveCached2, 1);
              argument.updateRememberedValue(rememberedValue4);
            }
            BinaryFunction binaryFunction2 = (BinaryFunction) rememberedValue4;
            boolean changed5 = argument.changedInstance(valueHolder2);
            Object rememberedValue5 = argument.rememberedValue();
            if (changed5 || rememberedValue5 == obj4) {
              rememberedValue5 = new IntValueSetter(valueHolder2, 1);
              argument.updateRememberedValue(rememberedValue5);
            }
            // Unlike the wallpaper branch, this call passes true and the trailing values 384 and 2
            // to ListHost.show.
            ListHost.show(list2, null, true, binaryFunction2, (BinaryFunction) rememberedValue5, argument, 384, 2);
            argument.endReplaceableGroup(false);
          }
        } else {
          argument.skipToGroupEnd();
        }
        return unit;

      case 1:
        SettingsArgs settingsArgs = (SettingsArgs) obj;
        Argument argument2 = (Argument) obj2;
        intValue = ((Integer) obj3).intValue();
        // The body runs unless the masked flags read exactly 16.
        boolean z = (intValue & 17) != 16;
        if (argument2.shouldExecute(intValue & 1, z)) {
          // The content is visible for every stored value except "follow_system".
          final boolean z2 = !StringUtils.equals((String) slotKey.getValue(), "follow_system");

          // The nested index-2 lambda is remembered under a fixed key and receives the same state
          // and preferences.
          androidx.compose.animation.AnimationComposables.AnimatedVisibility(z2, null,
            MotionSpecs.enter(null, 3).transition(MotionSpecs.enterTransition()),
            MotionSpecs.exit(null, 3).transition(MotionSpecs.exitTransition()), null,
            Compositions.rememberLambda(-403065612, new SettingsScreenLambda(slotKey, prefsHolder, 2), argument2),
            argument2, 200064);
        } else {
          argument2.skipToGroupEnd();
        }
        return unit;

      // Any index other than 0 and 1 lands here.
      default:
        ModelState modelState = (ModelState) obj;
        Argument argument3 = (Argument) obj2;
        intValue = ((Integer) obj3).intValue();
        SlotKey slotKey2 = this.state;
        String str3 = (String) slotKey2.getValue();
        // The content is a remembered index-0 lambda, which casts its first argument to String.
        Interpolators2.show(str3, null, null, null,
          Compositions.rememberLambda(-1817638410, new SettingsScreenLambda(slotKey2, prefsHolder, 0), argument3),
          argument3, 24576);
        return unit;
    }
  }

  /**
   * Selects the branch in invoke: 0, 1, or any other value for the default scene.
   */
  public final int sceneIndex;

  public final SlotKey state;

  public final PrefsHolder settings;
}
