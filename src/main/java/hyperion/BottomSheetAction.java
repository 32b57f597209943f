/*
 * Runs one of two actions on an edit bottom sheet, chosen by the action code given at
 * construction, and always returns the shared unit value. Code 1 stores true in the launcher
 * preferences under the sheet's flattened component name and then closes the sheet. Every other
 * code only refreshes the sheet.
 */
package hyperion;

import projekt.launcher.views.EditBottomSheet;

public final class BottomSheetAction implements NoArgFunction
{

    public final int action;
    public final EditBottomSheet sheet;

    public BottomSheetAction(EditBottomSheet sheet, int action)
    {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final Object run()
    {
        UnitValue unitvalue = UnitValue.INSTANCE;
        switch(action)
        {
        case 0:
            {
                int flags = EditBottomSheet.defaultFlags;
                sheet.refresh();
                return unitvalue;
            }

        case 1:
            {
                int flags = EditBottomSheet.defaultFlags;
                PreferenceWriter.putBoolean(com.android.launcher3.Utilities.getPrefs(sheet.getContext()), sheet.componentName.flattenToString(), true);
                // The preference is written before the sheet is closed, so the flag is stored even
                // though the sheet goes away.
                sheet.close(true);
                return unitvalue;
            }

        default:
            {
                int flags = EditBottomSheet.defaultFlags;
                sheet.refresh();
                return unitvalue;
            }
        }
    }
}
