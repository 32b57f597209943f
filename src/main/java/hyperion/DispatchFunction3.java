/*
 * Holds many small, unrelated conversions behind one ValueFunction and picks the body by the kind
 * number fixed at construction. Several cases rebuild style objects from lists of saved fields. In
 * those lists Boolean.FALSE or null marks an absent entry, and nested entries go to the savers
 * held on AppLogoKt and DrawableLoader. Other cases pack or unpack two floats in one long, measure
 * text ranges around a cursor, set properties on a receiver, turn tree nodes into sources, or
 * react to a node's size change. Case 13 builds a fresh instance with kind 14 as its child filter,
 * so those two cases work as a pair, and any kind outside 0 to 28 falls to the Float conversion in
 * the default branch.
 */
package hyperion;

import kotlin.Pair;
import java.util.List;

public final class DispatchFunction3 implements ValueFunction {
    /**
     * Chooses the switch branch on every call and never changes after construction, so one
     * instance always performs the same conversion.
     */
    public final int kind;

    public DispatchFunction3(int n) {
        kind = n;
    }

    @Override
    public final Object apply(Object value) {
        int i = kind;
        // Shared unit result for the branches that act only by side effect, so callers get the
        // same object back from each of them.
        UnitValue unitValue = UnitValue.INSTANCE;

        switch (i) {
            // Expects a list of at least nine entries. Entries 0, 1 and 7 are cast straight to
            // their wrapper types and unwrapped, entry 2 goes through the packed-unit restore
            // function, and the rest go through their saver's function unless they are FALSE or
            // null.
            case 0: {
                List list = (List) value;
                // Destructure 9 fields from List
                Object f0 = list.get(0);
                int spaceBefore = ((AlignValue) f0).value;
                Object f1 = list.get(1);
                int spaceAfter = ((DirectionValue) f1).value;
                Object f2 = list.get(2);
                ValueChecks.areEqual(f2, Boolean.FALSE);
                long align = ((f2 != null) ? (PackedUnit) AppLogoKt.packedUnitSaver.restore.apply(f2) : null).value;
                Object f3 = list.get(3);
                // FALSE and null both mean no indent was saved, so the saver is skipped and null
                // is passed on to the ParagraphStyle.
                TextIndent firstLine = (ValueChecks.areEqual(f3, Boolean.FALSE) || f3 == null) ? null : ((TextIndent) ((ValueFunction) AppLogoKt.textIndentSaver.value).apply(f3));
                Object f4 = list.get(4);
                FlagStyle horizontalAlign = (ValueChecks.areEqual(f4, Boolean.FALSE) || f4 == null) ? null : ((FlagStyle) ((ValueFunction) DrawableLoader.flagStyleSaver.value).apply(f4));
                Object f5 = list.get(5);
                SpacingStyle verticalAlign = (ValueChecks.areEqual(f5, Boolean.FALSE) || f5 == null) ? null : ((SpacingStyle) ((ValueFunction) AppLogoKt.spacingStyleSaver.value).apply(f5));
                Object f6 = list.get(6);
                int textDirection = ((ValueChecks.areEqual(f6, Boolean.FALSE) || f6 == null) ? null : ((ModeValue) ((ValueFunction) DrawableLoader.modeSaver.value).apply(f6))).value;
                Object f7 = list.get(7);
                int lineHeight = ((BreakMode) f7).value;
                Object f8 = list.get(8);
                StyleMode rubyPosition = (ValueChecks.areEqual(f8, Boolean.FALSE) || f8 == null) ? null : ((StyleMode) ((ValueFunction) DrawableLoader.styleModeSaver.value).apply(f8));
                return new ParagraphStyle(spaceBefore, spaceAfter, align, firstLine, horizontalAlign, verticalAlign, textDirection, lineHeight, rubyPosition);
            }
            // Reads entries 0 to 4 and 6 to 13, so the list needs at least fourteen entries. The
            // slot after the file handle is filled with null in the constructor call instead of
            // with entry 5.
            case 1: {
                List list = (List) value;
                // Destructure 13 fields from List
                Object f0 = list.get(0);
                ValueChecks.areEqual(f0, Boolean.FALSE);
                // A saved FALSE becomes the UNSPECIFIED color, and any other entry must be an
                // Integer that packInt widens into the color's long value.
                long platformStyle = ((f0 != null) ? (f0.equals(Boolean.FALSE) ? new ColorEquality(ColorEquality.UNSPECIFIED) : new ColorEquality(ValueChecks.packInt((Integer) f0))) : null).value;
                Object f1 = list.get(1);
                ValueChecks.areEqual(f1, Boolean.FALSE);
                long bushMode = ((f1 != null) ? (PackedUnit) AppLogoKt.packedUnitSaver.restore.apply(f1) : null).value;
                Object f2 = list.get(2);
                Descriptor sourceOperator = (ValueChecks.areEqual(f2, Boolean.FALSE) || f2 == null) ? null : ((Descriptor) ((ValueFunction) AppLogoKt.descriptorSaver.value).apply(f2));
                Object f3 = list.get(3);
                // The font style and the file handle are stored as plain objects, so they are cast
                // directly rather than restored through a saver.
                FontStyle defaultContentColor = (f3 != null) ? ((FontStyle) f3) : null;
                Object f4 = list.get(4);
                FileHandle file = (f4 != null) ? ((FileHandle) f4) : null;
                Object f6 = list.get(6);
                String template = (f6 != null) ? ((String) f6) : null;
                Object f7 = list.get(7);
                ValueChecks.areEqual(f7, Boolean.FALSE);
                long horizontalPadding = ((f7 != null) ? (PackedUnit) AppLogoKt.packedUnitSaver.restore.apply(f7) : null).value;
                Object f8 = list.get(8);
                OffsetStyle colorPane = (ValueChecks.areEqual(f8, Boolean.FALSE) || f8 == null) ? null : ((OffsetStyle) ((ValueFunction) AppLogoKt.offsetStyleSaver.value).apply(f8));
                Object f9 = list.get(9);
                TransformStyle sprites = (ValueChecks.areEqual(f9, Boolean.FALSE) || f9 == null) ? null : ((TransformStyle) ((ValueFunction) AppLogoKt.transformStyleSaver.value).apply(f9));
                Object f10 = list.get(10);
                LocaleSet localeSet = (ValueChecks.areEqual(f10, Boolean.FALSE) || f10 == null) ? null : ((LocaleSet) ((ValueFunction) AppLogoKt.localeSetSaver.value).apply(f10));
                Object f11 = list.get(11);
                ValueChecks.areEqual(f11, Boolean.FALSE);
                long scrollBarColor = ((f11 != null) ? (f11.equals(Boolean.FALSE) ? new ColorEquality(ColorEquality.UNSPECIFIED) : new ColorEquality(ValueChecks.packInt((Integer) f11))) : null).value;
                Object f12 = list.get(12);
                DecorationStyle collabUserColor = (ValueChecks.areEqual(f12, Boolean.FALSE) || f12 == null) ? null : ((DecorationStyle) ((ValueFunction) AppLogoKt.decorationSaver.value).apply(f12));
                Object f13 = list.get(13);
                ShadowStyle onTypefacesLoaded = (ValueChecks.areEqual(f13, Boolean.FALSE) || f13 == null) ? null : ((ShadowStyle) ((ValueFunction) AppLogoKt.shadowSaver.value).apply(f13));

                // The last argument is a fixed int that travels with the fourteen values and is
                // not derived from the list.
                return new SpanAttributes(platformStyle, bushMode, sourceOperator, defaultContentColor, file, null, template, horizontalPadding, colorPane, sprites, localeSet, scrollBarColor, collabUserColor, onTypefacesLoaded, 49184);
            }
            // Only the Boolean in entry 0 reaches the FlagStyle. Entry 1 is cast to BoundsValue
            // when it is present.
            case 2: {
                List list = (List) value;
                Object f0 = list.get(0);
                boolean ownsView = ((Boolean) f0).booleanValue();
                Object f1 = list.get(1);
                BoundsValue disappearedBounds = f1 != null ? (BoundsValue) f1 : null;
                return new FlagStyle(ownsView);
            }
            case 3: {
                int n =  ((Integer)value).intValue();
                return new ModeValue(n);
            }
            // Takes a two-entry list with a FilterValue wrapper first and a Boolean second.
            case 4: {
                List list = (List) value;
                // Destructure 2 fields from List
                Object f0 = list.get(0);
                int colorFilter = ((FilterValue) f0).value;
                Object f1 = list.get(1);
                boolean shader = ((Boolean) f1).booleanValue();
                return new StyleMode(colorFilter, shader);
            }
            case 5: {
                int n = ((Integer)value).intValue();
                return new IndexValue(n);
            }
            // Gives false only when the holder's state is exactly 2 and true for every other
            // state.
            case 6: {
                StateHolder stateHolder = (StateHolder) value;
                boolean result = stateHolder.state == 2;
                return !result;
            }
            // Stores the unit value under the marker key, so the receiver records that the key is
            // present without carrying a payload.
            case 7: {
                PropertyReceiver receiver = (PropertyReceiver) value;
                receiver.set(PropertyKeys.markerKey, unitValue);
                return unitValue;
            }
            // Reverses case 9: the high 32 bits hold the first float and the low 32 bits hold the
            // second.
            case 8: {
                PackedFloatPair packedFloatPair = (PackedFloatPair)value;
                long packedFloats = packedFloatPair.packed;
                long packedValue = packedFloats;
                long unspecifiedBits = 9205357640488583168L;
                // The long is masked and compared with a fixed bit pattern. On a match the shared
                // UNSPECIFIED constant is returned instead of a new pair.
                if ((packedValue & 9223372034707292159L) == unspecifiedBits) {
                    return FloatPairs.UNSPECIFIED;
                } else {
                    float unpackFloat1 = Float.intBitsToFloat((int)(packedFloats >> 32));
                    float unpackFloat2 = Float.intBitsToFloat((int)(packedFloatPair.packed & 0xFFFFFFFFL));
                    return new FloatPair(unpackFloat1, unpackFloat2);
                }
            }
            // Packs the raw bits of both floats into one long. For example, 1.0f (0x3F800000) and
            // 2.0f (0x40000000) become 0x3F80000040000000.
            case 9: {
                FloatPair floatPair = (FloatPair)value;
                float f1 = floatPair.first;
                float f2 = floatPair.second;
                long bits1 = (long)Float.floatToRawIntBits(f1);
                long bits2 = (long)Float.floatToRawIntBits(f2);
                // The mask on the second value is needed because the widened int is sign-extended.
                // Without it, a negative second float would set all of the high 32 bits.
                return new PackedFloatPair(bits1 << 32 | bits2 & 0xFFFFFFFFL);
            }
            case 10: {
                // Reports true only for a null input.
                return value == null;
            }
            case 11: {
                LinkTarget linkTarget = (LinkTarget)value;
                return linkTarget.hashCode();
            }
            case 12: {
                TreeNode node = (TreeNode) value;
                // A node counts only when it is both active and ready, the same test case 14
                // applies to Response children.
                return node.isActive() && node.isReady();
            }
            case 13: {
                TreeNode node = (TreeNode) value;
                Object result;
                if (node instanceof PreferenceSection) {
                    ListSource source = new ListSource(((PreferenceSection) node).children);
                    // Each child passes through the kind-14 filter, which casts it to Response. So
                    // every child of a PreferenceSection must be a Response or the cast throws.
                    FilteredSource filtered = new FilteredSource(source, true, new DispatchFunction3(14));
                    result = new Chain(filtered, new EventSink(9, node), 2);
                } else if (node instanceof Response) {
                    // A bare Response becomes a one-element source holding a pair with a null
                    // first value.
                    result = new SingleSource(2, new Pair(null, node));
                } else {
                    // Any other node type yields the shared empty source, so callers never receive
                    // null from this case.
                    result = EmptySource.INSTANCE;
                }
                return result;
            }
            case 14: {
                Response response = (Response)value;
                TreeNode response1 = response;
                return response1.isActive() && response1.isReady();
            }
            case 15: {
                return (String)value;
            }
            // Sets the flag key to TRUE on the receiver and returns the shared unit value.
            case 16: {
                PropertyReceiver receiver = (PropertyReceiver) value;
                receiver.set(PropertyKeys.flagKey, Boolean.TRUE);
                return unitValue;
            }
            case 17: {
                Payload payload = (Payload) value;
                return unitValue;
            }
            case 18: {
                float offset = ((Float)value).floatValue();
                return unitValue;
            }
            // The low 32 bits of the selection give the cursor offset, and the result is a range
            // reaching back to the previous character boundary. It is null when no boundary
            // exists, for example at offset 0.
            case 19: {
                TextCursor cursor = (TextCursor) value;
                String str = cursor.annotatedText.text;
                long range = cursor.selection;
                int offset = (int)(range & 0xFFFFFFFFL);
                int previousCharacterIndex;
                if (offset <= 0) {
                    previousCharacterIndex = -1;
                } else {
                    GraphemeBreaker breaker = BitUtils.graphemeBreaker();
                    if (breaker == null) {
                        // Without a grapheme breaker the step back is one code point. At offset 5
                        // after a plain ASCII character it lands on 4, and the range is built as
                        // (1, 0).
                        previousCharacterIndex = (offset > 0) ? Character.offsetByCodePoints(str, offset, -1) : -1;
                    } else {
                        // The breaker is asked for the break before offset - 1. A negative answer
                        // means none was found, and the step falls back to one code point.
                        previousCharacterIndex = breaker.preceding(offset - 1, str);
                        if (previousCharacterIndex < 0) {
                            if (offset > 0) {
                                previousCharacterIndex = Character.offsetByCodePoints(str, offset, -1);
                            } else {
                                previousCharacterIndex = -1;
                            }
                        }
                    }
                }
                int previousCharacterIndex2 = previousCharacterIndex;
                Object result;
                if (previousCharacterIndex2 == -1) {
                    result = null;
                } else {
                    int range2 = (int)(cursor.selection & 0xFFFFFFFFL);
                    // The first argument is the distance from the boundary to the cursor, and the
                    // second is always 0 in this case.
                    TextRange textRange = new TextRange(range2 - previousCharacterIndex2, 0);
                    result = textRange;
                }
                return result;
            }
            // Measures forward from the cursor to the following break. A cursor at 3 with the next
            // break at 5 gives the range (0, 2), and a -1 from the search gives null.
            case 20: {
                TextCursor cursor = (TextCursor) value;
                String str = cursor.annotatedText.text;
                int startIndex = (int)(cursor.selection & 0xFFFFFFFFL);
                int nextCharacterIndex = BitUtils.findFollowingBreak(startIndex, str);
                Object result;
                if (nextCharacterIndex == -1) {
                    result = null;
                } else {
                    result = new TextRange(0, nextCharacterIndex - (int)(cursor.selection & 0xFFFFFFFFL));
                }
                return result;
            }
            // Cases 21 to 24 share one shape: a null from the cursor lookup gives null. Otherwise
            // the distance is built from the low 32 bits of the selection, placed first when
            // looking back and second when looking forward.
            case 21: {
                TextCursor cursor = (TextCursor) value;
                Number wordStartByOffset = cursor.wordStart();
                Object result;
                if (wordStartByOffset == null) {
                    result = null;
                } else {
                    int startOffset = wordStartByOffset.intValue();
                    // A word starting at 2 with the cursor at 7 gives the range (5, 0).
                    result = new TextRange(((int)(cursor.selection & 0xFFFFFFFFL)) - startOffset, 0);
                }
                return result;
            }
            case 22: {
                TextCursor cursor = (TextCursor) value;
                Number wordEndByOffset = cursor.wordEnd();
                Object result;
                if (wordEndByOffset == null) {
                    result = null;
                } else {
                    int endOffset = wordEndByOffset.intValue();
                    // A word ending at 9 with the cursor at 7 gives the range (0, 2).
                    result = new TextRange(0, endOffset - ((int)(cursor.selection & 0xFFFFFFFFL)));
                }
                return result;
            }
            case 23: {
                TextCursor cursor = (TextCursor) value;
                Number paragraphStart = cursor.paragraphStart();
                Object result;
                if (paragraphStart == null) {
                    result = null;
                } else {
                    int startOffset = paragraphStart.intValue();
                    // Same arithmetic as the word-start case, but measured to the paragraph start.
                    result = new TextRange(((int)(cursor.selection & 0xFFFFFFFFL)) - startOffset, 0);
                }
                return result;
            }
            case 24: {
                TextCursor cursor = (TextCursor) value;
                Number paragraphEnd = cursor.paragraphEnd();
                Object result;
                if (paragraphEnd == null) {
                    result = null;
                } else {
                    int endOffset = paragraphEnd.intValue();
                    // Same arithmetic as the word-end case, but measured to the paragraph end.
                    result = new TextRange(0, endOffset - ((int)(cursor.selection & 0xFFFFFFFFL)));
                }
                return result;
            }
            case 25: {
                List list = (List<? extends Object>) value;
                List<? extends Object> value2 = (List<? extends Object>) list;
                // Entry 1 picks the axis, with true meaning Vertical, and entry 0 must be a Float
                // for the offset.
                Orientation orientation = ((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                OrientedOffset result2 = new OrientedOffset(orientation, (Float) value2.get(0));
                return result2;
            }
            case 26: {
                List value3 = (List<? extends Object>) value;
                List<? extends Object> list = value3;
                Object f0 = value3.get(0);
                // FALSE or null in entry 0 means no folder host was saved, so null is passed on.
                FolderHost borderRadius = ValueChecks.areEqual(f0, Boolean.FALSE) || f0 == null ? null :
                    (FolderHost) ((ValueFunction) AppLogoKt.folderHostSaver.value).apply(f0);

                int initial = Dimensions.INITIAL;
                Object f1 = list.get(1);
                long size = (ValueChecks.areEqual(f1, Boolean.FALSE) || f1 == null ? null
                        : (Dimensions) ((ValueFunction) AppLogoKt.dimensionsSaver.value).apply(f1)).value;
                // The third SizedHost argument is always null here.
                return new SizedHost(borderRadius, size, null);
            }
            case 27: {
                AnimatedNode node = (AnimatedNode) value;
                // The size is captured before the observed read because observeReads may update
                // node.size, and the change is detected by comparing it with the size read
                // afterwards.
                long oldSize = node.size;
                ((ReadObserver) ObserverHolder.lazyObserver.getValue()).observeReads(node, ObserverHolder.onChanged, node.lastInput);
                long newSize = node.size;
                if (newSize != oldSize) {
                    AnimationState animationState = node.animationState;
                    if (animationState != null) {
                        // If the animation's limit already exceeds the new size, the animation is
                        // reset. Otherwise its target moves to the new size.
                        if (animationState.limit > newSize) {
                            node.resetAnimation();
                        } else {
                            animationState.targetSize = newSize;
                            if (animationState.pending == null) {
                                // The duration is recomputed only when nothing is pending. With
                                // curve.valueAt(0) of 0.25 and a size of 200, it rounds to 150.
                                animationState.duration = LauncherUtils.roundToLong((1.0 - animationState.curve.valueAt(0)) * node.size);
                            }
                        }
                    } else if (newSize != 0) {
                        // A node without an animation state starts one only when its new size is
                        // non-zero.
                        node.startAnimation();
                    }
                }
                return unitValue;
            }
            case 28: {
                ((Task)value).execute();
                return unitValue;
            }
            // Kinds 29 and above, and any negative kind, land here and expect a Float input.
            default: {
                float intValue = ((Float)value).floatValue();
                return new IntHolder(intValue);
            }
        }
    }
}
