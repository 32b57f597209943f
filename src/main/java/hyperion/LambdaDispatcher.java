/*
 * Implements many unrelated three-argument callbacks in one class, with an integer id picking the
 * body and two captured objects supplying its context. Ids 0 through 10 each have their own case,
 * and any other id falls to the default case, which applies a resolved typeface span to text. Most
 * cases are UI bodies that check change flags, reuse or rebuild remembered values, and emit
 * content or skip their group. The callbacks cover flow collection, drag events, icon updates,
 * placeholder text, checkbox rows, pager snapping, item lists, dropdown menus and icon previews.
 * Case 5 returns a float; every other case returns Unit.INSTANCE.
 */
package hyperion;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;

import androidx.compose.ui.Modifier;

import com.android.launcher3.FolderInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

// Shared three-argument lambda; the id selects which body runs on the two captured values.
public final class LambdaDispatcher implements ComposableLambda
{
    /**
     * Fixed at construction and never reassigned, so one instance always runs the same case on
     * every invoke.
     */
    public final int id;
    /**
     * The two captured values are untyped; each case casts them to the types it expects, so a
     * mismatched id and captures fails with a ClassCastException at the first cast.
     */
    public final Object captured0, captured1;
    
    /**
     * Only stores the three arguments; no checking happens here, so nulls or wrong types show up
     * later in invoke.
     */
    public LambdaDispatcher(final int id, final Object captured0, final Object captured1) {
        this.id = id;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }
    
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        switch (id) {
            case 0:
                final CoroutineScope scope = (CoroutineScope)captured0;
                final FlowCollector collector = (FlowCollector)captured1;
                final Object receiver = p1;
                final Argument argument = (Argument)p2;
                final Modifier currentContext = Scopes.currentContext();
                // The bitwise OR runs both change checks instead of stopping after the first one,
                // so each check runs on every call.
                final boolean changed = argument.changedInstance(scope) | argument.changed(collector);
                Object rememberedValue;
                // The task is rebuilt only on the first pass, when the stored value is
                // Markers.EMPTY, or when scope or collector changed; otherwise the same
                // SuspendLambda2 instance is passed to launch.
                if ((rememberedValue = argument.rememberedValue()) == Markers.EMPTY || changed) {
                    rememberedValue = new SuspendLambda2(2, scope, collector);
                    argument.updateRememberedValue(rememberedValue);
                }
                EmptyStackTrace.launch((Task)rememberedValue, currentContext, null, 0L, 0L, null, argument, 12582912);
                break;
            case 1:
                final LoadState loadState = (LoadState)captured0;
                final VelocityTracker cursor = (VelocityTracker)captured1;
                final LazyModes firstChange = (LazyModes)p1;
                final LazyModes secondChange = (LazyModes)p2;
                final PackedFloatPair delta = (PackedFloatPair)p3;
                // Clears the accumulated amount on every call, even when canDrag rejects the
                // change and nothing is sent.
                loadState.accumulated = 0L;
                if ((boolean)loadState.canDrag.invoke(firstChange)) {
                    // channelStarted guards the consumer launch so that only one EventConsumer is
                    // started per LoadState, however many drag changes arrive.
                    if (!loadState.channelStarted) {
                        if (loadState.events == null) {
                            // The channel is created lazily with Integer.MAX_VALUE as its first
                            // argument, and it is created only when no channel exists yet.
                            loadState.events = CacheUtils.newChannel(Integer.MAX_VALUE, 0, 6);
                        }
                        loadState.channelStarted = true;
                        LauncherUtils.launch(loadState.coroutineScope(), null, 0, new EventConsumer(loadState, null), 3);
                    }
                    // The cursor is fed the first change before the delta is computed, so velocity
                    // tracking sees every accepted drag event.
                    ItemSourceFactory.track(cursor, firstChange, 0L);
                    // The offset is the packed position of secondChange minus the packed delta;
                    // for example, a position of (30, 40) and a delta of (10, 5) send a DragDelta
                    // of (20, 35).
                    final long offset = PackedFloatPair.subtract(secondChange.position, delta.packed);
                    final EventChannel events = loadState.events;
                    // A null channel drops the event without an error.
                    if (events != null) {
                        events.send(new DragDelta(offset));
                        break;
                    }
                    break;
                }
                break;
            case 2:
                final EditBottomSheet editBottomSheet = (EditBottomSheet)captured0;
                final FolderInfo folderInfo = (FolderInfo)captured1;
                final Drawable drawable = (Drawable)p1;
                final String string = (String)p2;
                final String packageName = (String)p3;
                // The drawable, label string and package name go straight to the cache model for
                // the captured folder, and the flag on the next line marks that the sheet must
                // refresh.
                editBottomSheet.cacheModel.setIcon(drawable, folderInfo, false, string, packageName);
                editBottomSheet.isRefreshNeeded = true;
                break;
            case 3:
                final String value = (String)captured0;
                final String placeholder = (String)captured1;
                final Function2 content = (Function2)p1;
                final Argument textArgument = (Argument)p2;
                int changedFlags = (int)p3;
                // When neither bit 0x2 nor bit 0x4 is set, the flags are filled in from an
                // instance check on content: 4 if it changed, 2 if not.
                if ((changedFlags & 0x6) == 0x0) {
                    changedFlags |= (textArgument.changedInstance(content) ? 4 : 2);
                }
                // The body runs when (flags & 0x13) is not 0x12; for example, flags of 0x12 skip
                // to the group end, while 0x14 runs the body.
                if (textArgument.shouldExecute(changedFlags & 0x1, (changedFlags & 0x13) != 0x12)) {
                    // The placeholder appears only for an empty value; a non-empty value opens and
                    // closes an empty group so that both branches keep a matching group structure.
                    if (value.length() == 0) {
                        // Empty value: show the placeholder text
                        textArgument.startGroup(1848988642);
                        TextComponent.text(placeholder, null, ((ColorPalette)textArgument.consume(ColorLocals.LOCAL_COLORS)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyTheme)textArgument.consume(ThemeLocals.TYPOGRAPHY)).bodyStyle, textArgument, 0, 0, 131066);
                        textArgument.endGroupWithFlag(false);
                    }
                    else {
                        textArgument.startGroup(1849319226);
                        textArgument.endGroupWithFlag(false);
                    }
                    // The content lambda runs in both branches, after the optional placeholder,
                    // and receives only the bits masked by 0xE.
                    content.invoke(textArgument, changedFlags & 0xE);
                    break;
                }
                textArgument.skipToGroupEnd();
                break;
            case 4:
                final List flags = (List)captured0;
                final Map.Entry entry = (Map.Entry)captured1;
                final LazyItemScope rowContent = (LazyItemScope)p1;
                final Argument rowArgument = (Argument)p2;
                // This row uses the mask 0x11 against 0x10 instead of the 0x13 and 0x12 test used
                // in the text case.
                if (rowArgument.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // contains is both the checkbox state and a key for the remembered toggle, so
                    // toggling membership of the entry key rebuilds the EntryToggle.
                    final boolean contains = flags.contains(entry.getKey());
                    final boolean entryChanged = rowArgument.changedFlag(contains) | rowArgument.changedInstance(entry);
                    Object toggleValue;
                    if ((toggleValue = rowArgument.rememberedValue()) == Markers.EMPTY || entryChanged) {
                        toggleValue = new EntryToggle(0, flags, entry, contains);
                        rowArgument.updateRememberedValue(toggleValue);
                    }
                    final Task task = (Task)toggleValue;
                    final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    final Modifier fillElement = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth;
                    final boolean taskChanged = rowArgument.changed(task);
                    Object clickValue;
                    // The click wrapper depends only on the task, so it is rebuilt when the toggle
                    // task is rebuilt.
                    if ((clickValue = rowArgument.rememberedValue()) == Markers.EMPTY || taskChanged) {
                        clickValue = new TaskWrapper(6, task);
                        rowArgument.updateRememberedValue(clickValue);
                    }
                    final Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(fillElement, false, null, (Task)clickValue, 15);
                    final androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, rowArgument, 48);
                    final long compoundKey = rowArgument.compoundKeyHash;
                    // Folds the 64-bit key into an int by XOR of its halves; for example,
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    final int keyHash = (int)(compoundKey ^ compoundKey >>> 32);
                    final CompositionLocalMap localMap = rowArgument.currentLocalMap();
                    final Modifier materialized = ModifierMaterializer.materialize(rowArgument, clickable);
                    final Function0 constructor = ContainerKeys.CONSTRUCTOR;
                    // Emit the row node: create it while inserting, otherwise reuse the existing one
                    rowArgument.startNode();
                    if (rowArgument.inserting) {
                        rowArgument.recordUsed(constructor);
                    }
                    else {
                        rowArgument.useNode();
                    }
                    NodeRegistry.update(rowArgument, ContainerKeys.SET_MEASURE_POLICY, policy);
                    NodeRegistry.update(rowArgument, ContainerKeys.SET_LOCAL_MAP, localMap);
                    final Function2 setKeyHash = ContainerKeys.SET_KEY_HASH;
                    // The key hash is written while inserting, or when the stored value no longer
                    // equals keyHash, so an unchanged key is not written twice.
                    if (rowArgument.inserting || !ColorUtil.valueEquals(rowArgument.rememberedValue(), keyHash)) {
                        NodeRegistry.applyPlacement(keyHash, rowArgument, keyHash, setKeyHash);
                    }
                    NodeRegistry.update(rowArgument, ContainerKeys.SET_MODIFIER, materialized);
                    final boolean checkedChanged = rowArgument.changed(task);
                    Object checkedValue;
                    // A second wrapper around the same task feeds the checkbox, so clicking the
                    // row and clicking the checkbox both go through the remembered EntryToggle.
                    if ((checkedValue = rowArgument.rememberedValue()) == Markers.EMPTY || checkedChanged) {
                        checkedValue = new TaskToggle(2, task);
                        rowArgument.updateRememberedValue(checkedValue);
                    }
                    ComposeDefaults.checkbox(contains, (Action1)checkedValue, null, false, null, rowArgument, 0, 60);
                    final String label = (String)entry.getValue();
                    final TextStyle labelStyle = ((TypographyTheme)rowArgument.consume(ThemeLocals.TYPOGRAPHY)).labelStyle;
                    final TextStyle defaultStyle = TextStyle.Companion.getDefault();
                    labelStyle.getClass();
                    // The label takes the entry value as its text and uses a padding of 12 on its
                    // leading edge to separate it from the checkbox.
                    TextComponent.text(label, androidx.compose.foundation.layout.PaddingModifiers.padding(ContainerKeys.INSTANCE, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, rowArgument, 48, 0, 131068);
                    // Passing true closes the node opened by startNode above, so the checkbox and
                    // the label end up as children of the clickable row.
                    rowArgument.endGroupWithFlag(true);
                    break;
                }
                rowArgument.skipToGroupEnd();
                break;
            case 5:
                final PagerStateBase pagerState = (DefaultPagerState)captured0;
                final LayoutDirection direction = (LayoutDirection)captured1;
                final float velocity = (float)p1;
                final float lowerBound = (float)p2;
                final float upperBound = (float)p3;
                // The forward direction is flipped for horizontal pagers when the layout direction
                // is not Ltr, so that direction is read in layout order.
                final boolean isForward = PagerMath.isForward(pagerState, velocity);
                boolean forward = isForward;
                if (pagerState.layoutInfo().orientation != Orientation.Vertical && direction != LayoutDirection.Ltr) {
                    forward = !isForward;
                }
                final int pageSize = pagerState.layoutInfo().pageSize;
                float pageOffset;
                // A zero page size forces a page offset of 0 and avoids dividing by zero.
                if (pageSize == 0) {
                    pageOffset = 0.0f;
                }
                else {
                    pageOffset = PagerMath.offsetPixels(pagerState) / pageSize;
                }
                // Keeps only the fractional part of the page offset; for example, an offset of 2.7
                // pages gives a fraction of 0.7.
                final float pageFraction = pageOffset - (int)pageOffset;
                final DensityScope density = pagerState.density;
                // 0: below the fling threshold, 1: positive fling, 2: negative fling
                int flingDirection;
                // The velocity threshold is 400 converted through density.toPx; for example, if
                // that is 1000 px, a velocity of -1200 gives 2 and a velocity of 600 gives 0.
                if (Math.abs(velocity) < density.toPx(400.0f)) {
                    flingDirection = 0;
                }
                else if (velocity > 0.0f) {
                    flingDirection = 1;
                }
                else {
                    flingDirection = 2;
                }
                float result;
                if (flingDirection == 0) {
                    // Without a fling, a fraction above one half snaps to the bound in the forward
                    // direction; for example, 0.7 with forward true returns upperBound.
                    if (Math.abs(pageFraction) > 0.5f) {
                        if (forward) {
                            result = upperBound;
                        }
                        else {
                            result = lowerBound;
                        }
                    }
                    else {
                        final SnapPosition snapPosition = SnapPosition.Start.INSTANCE;
                        // When the offset reaches the smaller of toPx(56) and half the page size,
                        // measured in pages, the choice follows !forward; below that, upperBound
                        // wins only when it is no farther from zero than lowerBound.
                        if (Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.density.toPx(56.0f), pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing()) ? !forward : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            result = upperBound;
                        }
                        else {
                            result = lowerBound;
                        }
                    }
                }
                else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        result = 0.0f;
                    }
                    else {
                        result = lowerBound;
                    }
                }
                else {
                    result = upperBound;
                }
                return result;
            case 6:
                final Holder lambdaBase = (Holder)captured0;
                final Navigator navigator = (Navigator)captured1;
                final ContentState contentState = (ContentState)p1;
                final Argument itemsArgument = (Argument)p2;
                int itemsFlags = (int)p3;
                // The same change-flag fill as in the text case, except that this one uses changed
                // rather than changedInstance on the content state.
                if ((itemsFlags & 0x6) == 0x0) {
                    itemsFlags |= (itemsArgument.changed(contentState) ? 4 : 2);
                }
                if (itemsArgument.shouldExecute(itemsFlags & 0x1, (itemsFlags & 0x13) != 0x12)) {
                    // Shifting by 9 and masking with 0x1C00 moves bits 1 to 3 into bits 10 to 12;
                    // for example, flags of 6 become 0xC00.
                    BitUtils.showItems(lambdaBase.items, navigator, null, contentState, itemsArgument, itemsFlags << 9 & 0x1C00);
                    break;
                }
                itemsArgument.skipToGroupEnd();
                break;
            case 7:
                final List list = (List)captured0;
                final Navigator listNavigator = (Navigator)captured1;
                final ContentState listContentState = (ContentState)p1;
                final Argument listArgument = (Argument)p2;
                int listFlags = (int)p3;
                if ((listFlags & 0x6) == 0x0) {
                    listFlags |= (listArgument.changed(listContentState) ? 4 : 2);
                }
                if (listArgument.shouldExecute(listFlags & 0x1, (listFlags & 0x13) != 0x12)) {
                    // Same as case 6, but the list comes directly from the capture instead of from
                    // a holder's items.
                    BitUtils.showItems(list, listNavigator, null, listContentState, listArgument, listFlags << 9 & 0x1C00);
                    break;
                }
                listArgument.skipToGroupEnd();
                break;
            case 8:
                final List descriptors = (List)captured0;
                final Action1 onSelect = (Action1)captured1;
                final ClickAction clickAction = (ClickAction)p1;
                final Argument menuArgument = (Argument)p2;
                if (menuArgument.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    // Each descriptor emits one dropdown item, so an empty list renders no items.
                    final Iterator<Descriptor> iterator = ((Iterable<Descriptor>)descriptors).iterator();
                    while (iterator.hasNext()) {
                        final Descriptor descriptor = iterator.next();
                        // Every item builds its body under the same fixed key, wrapping its own
                        // descriptor.
                        final MeasurePolicy body = EmptyStackTrace.composableLambda(1959969167, new DescriptorLambda(12, descriptor), menuArgument);
                        final boolean itemChanged = menuArgument.changed(descriptor) | menuArgument.changed(onSelect);
                        Object itemValue;
                        // The select task is rebuilt when the descriptor or the onSelect callback
                        // changes, so the item always calls the current callback.
                        if ((itemValue = menuArgument.rememberedValue()) == Markers.EMPTY || itemChanged) {
                            itemValue = new SuspendLambda2(29, descriptor, onSelect);
                            menuArgument.updateRememberedValue(itemValue);
                        }
                        DropdownItems.item(body, (Task)itemValue, null, false, null, null, menuArgument, 6);
                    }
                    break;
                }
                menuArgument.skipToGroupEnd();
                break;
            case 9:
                final Context context = (Context)captured0;
                final String title = (String)captured1;
                final RowScope iconRowScope = (RowScope)p1;
                final Argument iconArgument = (Argument)p2;
                if (iconArgument.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    Drawable applicationIcon;
                    try {
                        // If the package manager reports the system UI package as missing, the
                        // catch branch falls back to the launcher's own icon.
                        applicationIcon = context.getPackageManager().getApplicationIcon("com.android.systemui");
                    }
                    catch (PackageManager.NameNotFoundException ex) {
                        applicationIcon = context.getDrawable(R.mipmap.ic_launcher);
                    }
                    final Bitmap bitmap = EmptyStackTrace.toBitmap(applicationIcon);
                    // The drawable is converted to a bitmap on every execution of this body, and
                    // the captured title labels the preview.
                    IconPreview.show(new BitmapImage(bitmap), title, IconographySettings.DEFAULT, iconArgument, 384);
                    break;
                }
                iconArgument.skipToGroupEnd();
                break;
            case 10:
                final Map.Entry iconEntry = (Map.Entry)captured0;
                final Context iconContext = (Context)captured1;
                final RowScope entryRowScope = (RowScope)p1;
                final Argument entryArgument = (Argument)p2;
                if (entryArgument.shouldExecute((int)p3 & 0x1, ((int)p3 & 0x11) != 0x10)) {
                    PackageIcon icon;
                    // An empty key uses the default mask path, otherwise the key is the path
                    if (((CharSequence)iconEntry.getKey()).length() == 0) {
                        // Both branches load the same background and foreground drawables; only
                        // the mask path differs.
                        final Drawable defaultBackground = iconContext.getDrawable(R.mipmap.ic_launcher_background);
                        final Drawable defaultForeground = iconContext.getDrawable(R.mipmap.ic_launcher_foreground);
                        final Path path = PackageIcon.defaultMask();
                        icon = new PackageIcon(defaultBackground, defaultForeground, path);
                    }
                    else {
                        final Drawable maskedBackground = iconContext.getDrawable(R.mipmap.ic_launcher_background);
                        final Drawable maskedForeground = iconContext.getDrawable(R.mipmap.ic_launcher_foreground);
                        final Path shapePath = LauncherUtils.createPath((String)iconEntry.getKey());
                        icon = new PackageIcon(maskedBackground, maskedForeground, shapePath);
                    }
                    final Bitmap iconBitmap = EmptyStackTrace.toBitmap(icon);
                    // The entry key sets the icon's shape, and the entry value becomes the preview
                    // label.
                    IconPreview.show(new BitmapImage(iconBitmap), (String)iconEntry.getValue(), IconographySettings.DEFAULT, entryArgument, 384);
                    break;
                }
                entryArgument.skipToGroupEnd();
                break;
            default:
                final Spannable spannable = (Spannable)captured0;
                final SpanStyleContext styleContext = (SpanStyleContext)captured1;
                final FontSpanStyle spanStyle = (FontSpanStyle)p1;
                final int start = (int)p2;
                final int end = (int)p3;
                final FontFamilyRef fontFamily = spanStyle.fontFamily;
                final FontWeightValue fontWeight = spanStyle.fontWeight;
                // Null style fields fall back to defaults: weight to NORMAL, style to 0 and
                // synthesis to 65535.
                final FontWeightValue weight = fontWeight == null ? FontWeightValue.NORMAL : fontWeight;
                final FontStyleValue fontStyle = spanStyle.fontStyle;
                final int style = fontStyle != null ? fontStyle.value : 0;
                final FontSynthesisValue fontSynthesis = spanStyle.fontSynthesis;
                final int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                final TypefaceResolverHolder holder = (TypefaceResolverHolder)styleContext.resolverHolder;
                final TypefaceResult resolved = holder.resolver.resolve(fontFamily, weight, style, synthesis);
                // When the result is a TypefaceResult, its value is the typeface; otherwise a new
                // TypefaceTracker wrapping the result is stored in holder.tracker, linked to the
                // previous tracker, and its typeface is used.
                final Typeface typeface = !(resolved instanceof TypefaceResult) ? (Typeface)(holder.tracker = new TypefaceTracker(resolved, holder.tracker)).typeface : (Typeface)resolved.value;
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the typeface span does not grow
                // when text is inserted at start or end.
                spannable.setSpan(new TypefaceSpanCompat(1, typeface), start, end, 33);
                break;
        }
        // Case 5 has already returned its float; every other case breaks out of the switch to this
        // Unit result.
        return Unit.INSTANCE;
    }
}
