package hyperion;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contract of a content picker: androidx's GetContent, which opens a picker
 * for the given MIME type and gives back the picked Uri (null when nothing was picked). Kind 1 is
 * the edit sheet's gallery image pick.
 */
public final class SizeSpec extends ActivityResultContracts.GetContent {
    public final int kind;

    public SizeSpec(int kind) {
        this.kind = kind;
    }
}
