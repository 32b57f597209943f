/*
 * Starts a picker launch selected by caseIndex, passing either a MIME type filter or, for case 1,
 * a suggested backup file name.
 */
package hyperion;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import projekt.launcher.views.EditBottomSheet;

public final class PickerLaunchAction implements Task {
   public final int caseIndex;
   public final ListNode picker;

   public PickerLaunchAction(ListNode picker, int caseIndex) {
      this.caseIndex = caseIndex;
      this.picker = picker;
   }

   @Override
   public final Object invoke() {
      int caseIndex = this.caseIndex;
      UnitValue result = UnitValue.INSTANCE;
      ListNode picker = this.picker;
      switch (caseIndex) {
         case 0:
            int defaultFlags = EditBottomSheet.defaultFlags;
            picker.launch("image/*");
            return result;
         case 1:
            // The pattern has no colons or spaces, so the timestamp fits in a file name;
            // Locale.ROOT keeps the digits independent of the device language.
            picker.launch("hyperion_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).format(new Date()) + ".backup");
            return result;
         case 2:
            picker.launch("*/*");
            return result;
         case 3:
            picker.launch("font/*");
            return result;
         case 4:
            picker.launch("font/*");
            return result;
         // Any index outside 0 to 4, negative ones included, asks for font files, the same as 3
         // and 4.
         default:
            picker.launch("font/*");
            return result;
      }
   }
}
