/*
 * One Property class stands for five animatable values, chosen by the tag fixed at construction.
 * get reads and set writes the field that tag names, and set then redraws what shows it. Animators
 * holding these properties call set on each frame, and the value they pass must be an Integer for
 * tags 11 and 12 and a Float for 15 to 17, or the cast fails.
 */
package hyperion;

import android.util.Property;

/**
 * The animatable properties of the home screen's drawing helpers; tag picks the object and the
 * value: 11 and 12 an IconHighlighter's stroke and shadow alpha, 15 a WorkspaceScrim's scrim
 * progress, 16 its system-bar scrim progress and 17 that scrim's animation multiplier.
 */
public final class AnimProperty extends Property<Object, Object> {
    public final int tag;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AnimProperty(Class type, String name, int tag) {
        super(type, name);
        this.tag = tag;
    }

    @Override
    public Object get(Object object) {
        // Tags other than 11, 12 and 15 to 17 fail at once with IllegalStateException rather than
        // returning a default.
        switch (tag) {
            case 11:
                return ((IconHighlighter) object).maxStrokeAlpha;
            case 12:
                return ((IconHighlighter) object).maxShadowAlpha;
            case 15:
                return ((WorkspaceScrim) object).iconScale;
            case 16:
                return ((WorkspaceScrim) object).progress;
            case 17:
                return ((WorkspaceScrim) object).alphaMultiplier;
            default:
                throw new IllegalStateException("Unknown property " + tag);
        }
    }

    @Override
    public void set(Object object, Object value) {
        switch (tag) {
            case 11: {
                IconHighlighter highlighter = (IconHighlighter) object;
                highlighter.maxStrokeAlpha = (Integer) value;
                // The views are invalidated after the field is written, so they redraw with the
                // new alpha.
                highlighter.invalidateViews();
                break;
            }
            case 12: {
                IconHighlighter highlighter = (IconHighlighter) object;
                highlighter.maxShadowAlpha = (Integer) value;
                highlighter.invalidateViews();
                break;
            }
            case 15: {
                // The scrim over the workspace: its alpha follows the progress, 0..255.
                WorkspaceScrim scrim = (WorkspaceScrim) object;
                float progress = (Float) value;
                // Skips the work when the animator repeats a value, so an unchanged frame causes
                // no redraw.
                if (scrim.iconScale != progress) {
                    scrim.iconScale = progress;
                    // Maps the 0..1 progress to an alpha: 0.5 gives Math.round(127.5) = 128, and 1
                    // gives 255.
                    scrim.flags = Math.round(255 * progress);
                    scrim.invalidateScrim();
                }
                break;
            }
            case 16: {
                WorkspaceScrim scrim = (WorkspaceScrim) object;
                // Unlike tag 15, tags 16 and 17 write and refresh even when the value is
                // unchanged.
                scrim.progress = (Float) value;
                scrim.refresh();
                break;
            }
            case 17: {
                WorkspaceScrim scrim = (WorkspaceScrim) object;
                scrim.alphaMultiplier = (Float) value;
                scrim.refresh();
                break;
            }
            default:
                // Reached only with a tag that get also rejects, so a bad tag fails on the first
                // read or write.
                throw new IllegalStateException("Unknown property " + tag);
        }
    }
}
