/*
 * Supplies the body of one navigator-driven screen part per instance, chosen by index, as a
 * callback taking an Argument and an Integer of change flags. Most indices forward the host
 * navigator and the Argument to a dedicated render function with changedFlags(0x1). Indices 1, 2
 * and 11 draw inline instead, and skip their group when shouldExecute declines. Indices 1 and 11
 * keep their click task in the Argument's remembered value, so it is rebuilt only when the host
 * changes. Index 2 nests a fresh index-1 instance, so its title frame carries the popBackStack
 * icon button.
 */
package hyperion;

public final class NavigatorScreenContent implements BinaryFunction {
    /**
     * Fixed at construction; any value outside 0 to 12 falls to the default section-list branch.
     */
    public final int index;
    public final Navigator host;

    public NavigatorScreenContent(final Navigator navigator, final int viewId) {
        this.index = viewId;
        this.host = navigator;
    }

    public NavigatorScreenContent(final Navigator navigator, final int unused, final int viewId) {
        this.index = viewId;
        this.host = navigator;
    }

    // index selects which screen part is rendered for the navigator
    @Override
    public final Object invoke(final Object first, final Object second) {
        final int index = this.index;
        final Object emptyMarker = Markers.EMPTY;
        // b is always false, so the run check below reduces to whether the low two flag bits
        // differ from 0x2.
        final boolean b = false;
        final Navigator host = this.host;
        final UnitValue unitValue = UnitValue.INSTANCE;
        switch (index) {
            case 1: {
                final Argument argument = (Argument) first;
                final int intValue = (Integer) second;
                // Worked flags: second 2 gives bit0 0, and its low bits equal 2, so false is
                // passed. Second 3 gives bit0 1 and low bits 3, so true is passed. When
                // shouldExecute declines, the group is skipped with skipToGroupEnd.
                if (argument.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2 || b)) {
                    final boolean changed = argument.changed(host);
                    final Object remembered = argument.rememberedValue();
                    // The popBackStack reference is rebuilt and stored when the host changed or
                    // nothing was remembered yet (the EMPTY marker). Otherwise the stored task is
                    // reused, so the button keeps the same task object across calls.
                    if (changed || remembered == emptyMarker) {
                        final MethodReference reference = new MethodReference(0, 8, Navigator.class, host, "popBackStack", "popBackStack()Z");
                        argument.updateRememberedValue(reference);
                        UiHelpers.iconButton(1572864, argument, (Task)reference, ScreenParts.backIcon, null, null, null, false);
                    }
                    else {
                        UiHelpers.iconButton(1572864, argument, (Task)remembered, ScreenParts.backIcon, null, null, null, false);
                    }
                }
                else {
                    argument.skipToGroupEnd();
                }
                // Every branch returns UnitValue.INSTANCE, whether it drew or skipped.
                return unitValue;
            }
            case 2: {
                final Argument argument2 = (Argument) first;
                final int intValue2 = (Integer) second;
                if (argument2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2 || b)) {
                    // Wraps a new index-1 instance for the same host, so the title frame's content
                    // is the back-action button drawn by case 1.
                    BoundsUtil.frame(ScreenParts.titleContent, null, ComposableLambdas.rememberLambda(-926353607, new NavigatorScreenContent(host, 1), argument2), null, argument2, 390, 26);
                }
                else {
                    argument2.skipToGroupEnd();
                }
                return unitValue;
            }
            case 10: {
                final Argument argument3 = (Argument) first;
                ((Integer)second).getClass();
                BoundsUtil.detailPane(host, argument3, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 9: {
                final Argument argument4 = (Argument) first;
                ((Integer)second).getClass();
                BoundsUtil.sidePane(host, argument4, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 8: {
                final Argument argument5 = (Argument) first;
                ((Integer)second).getClass();
                IconPackSectionKt.section(host, argument5, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 7: {
                final Argument argument6 = (Argument) first;
                ((Integer)second).getClass();
                BoundsUtil.mainPane(host, argument6, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 6: {
                final Argument argument7 = (Argument) first;
                ((Integer)second).getClass();
                IconPackListener.render(host, argument7, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 5: {
                final Argument argument8 = (Argument) first;
                ((Integer)second).getClass();
                StandaloneScreen.render(host, argument8, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 4: {
                final Argument argument9 = (Argument) first;
                ((Integer)second).getClass();
                RouteScreens.nestedScreen(host, argument9, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 3: {
                final Argument argument10 = (Argument) first;
                ((Integer)second).getClass();
                RouteScreens.entryScreen(host, argument10, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 12: {
                final Argument argument11 = (Argument) first;
                ((Integer)second).getClass();
                UiHelpers.navigationScreen(host, argument11, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            case 11: {
                final Argument argument12 = (Argument) first;
                final int intValue4 = (Integer) second;
                if (argument12.shouldExecute(intValue4 & 0x1, (intValue4 & 0x3) != 0x2 || b)) {
                    final boolean changed2 = argument12.changed(host);
                    final Object remembered2 = argument12.rememberedValue();
                    // Same remember-or-rebuild rule as index 1, but the stored task is a
                    // NavigatorAction built from this host and 6.
                    if (changed2 || remembered2 == emptyMarker) {
                        final NavigatorAction action = new NavigatorAction(host, 6);
                        argument12.updateRememberedValue(action);
                        UiHelpers.iconButton(1572864, argument12, (Task)action, FrameHelper.actionIcon, null, null, null, false);
                    }
                    else {
                        UiHelpers.iconButton(1572864, argument12, (Task)remembered2, FrameHelper.actionIcon, null, null, null, false);
                    }
                }
                else {
                    argument12.skipToGroupEnd();
                }
                return unitValue;
            }
            case 0: {
                final Argument argument13 = (Argument) first;
                ((Integer)second).getClass();
                Interpolators2.render(host, argument13, BitUtils.changedFlags(0x1));
                return unitValue;
            }
            default: {
                final Argument argument14 = (Argument) first;
                ((Integer)second).getClass();
                IconPackSectionKt.sectionList(host, argument14, BitUtils.changedFlags(0x1));
                return unitValue;
            }
        }
    }
}
