/*
 * Wraps a Compose runtime Composer so that calls made under many alias names reach one real
 * composer, and keeps a single wrapper per real composer in a weak cache reached through of. Every
 * call that opens, ends or skips a group or node forwards and then runs sync, which copies the
 * real composer's inserting flag and compound key hash into public fields for callers that read
 * fields instead of calling getters. Reads and writes of remembered values, changed checks, apply
 * and source information forward without a sync. startRestartGroup hands back this wrapper, and
 * endRestartGroup rewraps the composer the runtime later passes to the restart block, so a
 * recomposed body also goes through of.
 */
package hyperion;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.tooling.CompositionData;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Composer handed to composable lambdas. It wraps the real androidx.compose.runtime.Composer,
 * which does all the work, and adds the names the first commit's classes call it by. The fields
 * inserting and compoundKeyHash (also read as dataHash and textSizeRaw) mirror the real composer
 * and are refreshed after every call that goes through this wrapper.
 */
public final class Argument implements Composer {
    /**
     * Keyed weakly by the real composer, with the wrapper held only by a WeakReference: the
     * wrapper holds its composer strongly, so a strong value would keep the key reachable and the
     * entry would never be dropped.
     */
    private static final WeakHashMap<Composer, WeakReference<Argument>> WRAPPERS = new WeakHashMap<>();

    /**
     * Each Composer method forwards to this; it never changes, which is what makes it usable as
     * the cache key.
     */
    public final Composer composer;
    /**
     * Both inserting and isInvalid hold getInserting() as of the last sync.
     */
    public boolean inserting;
    public boolean isInvalid;
    /**
     * As of the last sync; dataHash, textSizeRaw and contentId hold the same int widened to long,
     * so a hash of -5 reads as -5L in each.
     */
    public int compoundKeyHash;
    public long dataHash;
    public long textSizeRaw;
    public long contentId;
    // ComposerImpl's own change writer, slot reader, node-count overrides and provider updates, as
    // LauncherTask case 3 swaps them around a nested composition; the real runtime keeps its own.
    public ChangeListWriter holder;
    public Slot slot;
    public int[] flags;
    public Mode mode;
    // The composition's slot table, and whether traces of places in it are collected (this
    // Compose runtime keeps none, so never): SuspendLambda2 label 8 reads both.
    public final GroupTable table;
    public boolean enabled;

    /**
     * Private so that only of creates wrappers, which keeps one per composer in the cache; sync
     * runs last so the fields are valid before the first forwarded call.
     */
    private Argument(Composer composer) {
        this.composer = composer;
        CompositionData data = composer.getCompositionData();
        // When the composition data is not a SlotTable, table stays null, and readers of it must
        // allow for that.
        this.table = data instanceof SlotTable ? new GroupTable((SlotTable) data) : null;
        sync();
    }

    // The one wrapper of a real composer, so fields read through any caller stay current.
    public static Argument of(Object composer) {
        // A wrapper passed in is returned as it is, so wrapping never nests and the cache is not
        // touched.
        if (composer instanceof Argument) {
            return (Argument) composer;
        }
        // WeakHashMap is not synchronized, and the lookup and the put must happen together, or two
        // threads could each make a wrapper for one composer.
        synchronized (WRAPPERS) {
            WeakReference<Argument> ref = WRAPPERS.get(composer);
            // The reference can be cleared while the composer still lives, if no caller kept the
            // wrapper; a new wrapper is then made, and values set on the old one (holder, slot,
            // flags, mode, enabled) are not carried over.
            Argument argument = ref == null ? null : ref.get();
            if (argument == null) {
                argument = new Argument((Composer) composer);
                WRAPPERS.put((Composer) composer, new WeakReference<>(argument));
            } else {
                // The real composer may have moved on through calls that did not go through this
                // wrapper, so a reused wrapper is refreshed before it is handed out.
                argument.sync();
            }
            return argument;
        }
    }

    /**
     * Reads both values once per call; the four hash fields therefore always agree with each other
     * right after a sync.
     */
    private void sync() {
        inserting = composer.getInserting();
        isInvalid = inserting;
        compoundKeyHash = composer.getCompoundKeyHash();
        dataHash = compoundKeyHash;
        textSizeRaw = compoundKeyHash;
        contentId = compoundKeyHash;
    }

    // --- the names the first commit uses ---

    /** The trace items the parent composition adds after this one's own; none are kept. */
    public List<Object> parentItems() {
        // The empty list is immutable, so a caller that tries to add to it gets an
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    /**
     * This and the next seven aliases take (flags, parametersChanged) and pass them to
     * shouldExecute in the runtime's order (parametersChanged, flags); all eight give the same
     * answer for the same input.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean applyFlags(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean check(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean shouldProceed(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean shouldCompute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /**
     * reset, skip, skipGroup and cancel each skip to the end of the current group and then sync.
     */
    public void reset() {
        skipToGroupEnd();
    }

    public void skip() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void cancel() {
        skipToGroupEnd();
    }

    /**
     * startGroup(int) and setDepth open a replace group, while the no-argument startGroup opens a
     * reusable node.
     */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void setDepth(int key) {
        startReplaceGroup(key);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endGroupWithFlag(boolean isNode) {
        end(isNode);
    }

    // Ends the current node (true) or the current replace group (false).
    public void end(boolean isNode) {
        // true ends a node and false ends a replace group, so the flag has to match what was
        // opened last.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void markUsed(boolean isNode) {
        end(isNode);
    }

    public void setNested(boolean isNode) {
        end(isNode);
    }

    public void setChanged(boolean isNode) {
        end(isNode);
    }

    // Opens the reusable group of ReusableContentHost, keyed by whether the content is active.
    public void startKeyedGroup(Object active) {
        startReusableGroup(207, active);
    }

    public void startGroup() {
        startReusableNode();
    }

    public void recordUse() {
        startReusableNode();
    }

    public void captureView() {
        startReusableNode();
    }

    public void startReuse(Object factory) {
        // The factory is cast to Function0; anything else fails with a ClassCastException.
        createNode((Function0) factory);
    }

    public void recordUsed(Object factory) {
        // A RecomposeScope is recorded as used; any other value is taken as a node factory and
        // created.
        if (factory instanceof RecomposeScope) {
            recordUsed((RecomposeScope) factory);
        } else {
            createNode((Function0) factory);
        }
    }

    public void restoreView(Object factory) {
        createNode((Function0) factory);
    }

    /**
     * These pick the primitive overloads of changed, so the value is compared without boxing.
     */
    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    /**
     * nextSlot, getSlot and getRestartKey read the remembered slot; callers here compare the
     * result to Markers.EMPTY to tell a slot that holds nothing yet.
     */
    public Object nextSlot() {
        return rememberedValue();
    }

    public Object getSlot() {
        return rememberedValue();
    }

    /**
     * updateRemembered, updateValue, updateSlot and setSlot each store the value without a sync.
     */
    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public void setSlot(Object value) {
        updateRememberedValue(value);
    }

    /**
     * These five aliases give the composition-local map in effect at the current point.
     */
    public CompositionLocalMap getProviders() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap snapshotMap() {
        return getCurrentCompositionLocalMap();
    }

    public CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public void startScope() {
        startReusableNode();
    }

    public void endScope(boolean isNode) {
        end(isNode);
    }

    public Object getRestartKey() {
        return rememberedValue();
    }

    // The two halves of writing a node's key hash: remember it, then apply it through block.
    public void setIndex(int hash) {
        // The int is boxed to an Integer before it is stored.
        updateRememberedValue(hash);
    }

    public void place(Function2 block, int value) {
        // The arguments are swapped into the runtime's order, value first and block second.
        apply(value, block);
    }

    public void finish(boolean isNode) {
        end(isNode);
    }

    /**
     * The cast is unchecked; a value that is not a CompositionLocal fails with a
     * ClassCastException.
     */
    public Object consume(Object local) {
        return consume((CompositionLocal<Object>) local);
    }

    // --- androidx.compose.runtime.Composer, done by the real composer ---

    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    /**
     * Getters read the real composer live, unlike the public fields, which can lag until the next
     * sync.
     */
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    /**
     * Group starts and ends change the compound key hash, so each of them syncs afterwards.
     */
    @Override public void startReplaceableGroup(int key) { composer.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); sync(); }
    // Compose's end(isNode): a node's group or a replaceable group.
    public void endReplaceableGroup(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { composer.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { composer.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); sync(); }
    @Override public void startDefaults() { composer.startDefaults(); sync(); }
    @Override public void endDefaults() { composer.endDefaults(); sync(); }
    /**
     * The runtime's return value is dropped and this wrapper is returned, so the caller keeps
     * composing through it.
     */
    @Override public Composer startRestartGroup(int key) { composer.startRestartGroup(key); sync(); return this; }

    // The restart block is handed composers by the runtime; it gets this wrapper's kind instead.
    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        // No scope is passed on as null, so the caller registers no restart block.
        if (scope == null) {
            return null;
        }
        // When the runtime restarts the scope with its own composer c, the block gets of(c), the
        // cached wrapper, re-synced.
        return block -> scope.updateScope((c, changed) -> block.invoke(of(c), changed));
    }

    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { composer.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { composer.insertMovableContentReferences(references); sync(); }
    /**
     * Source information calls forward without a sync.
     */
    @Override public void sourceInformation(String sourceInformation) { composer.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { composer.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { composer.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); sync(); }
    @Override public void startNode() { composer.startNode(); sync(); }
    @Override public void startReusableNode() { composer.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { composer.createNode(factory); sync(); }
    @Override public void useNode() { composer.useNode(); sync(); }
    @Override public void endNode() { composer.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { composer.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); sync(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { composer.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { composer.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return composer.joinKey(left, right); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { composer.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return composer.changed(value); }
    @Override public boolean changed(boolean value) { return composer.changed(value); }
    @Override public boolean changed(char value) { return composer.changed(value); }
    @Override public boolean changed(byte value) { return composer.changed(value); }
    @Override public boolean changed(short value) { return composer.changed(value); }
    @Override public boolean changed(int value) { return composer.changed(value); }
    @Override public boolean changed(float value) { return composer.changed(value); }
    @Override public boolean changed(long value) { return composer.changed(value); }
    @Override public boolean changed(double value) { return composer.changed(value); }
    @Override public boolean changedInstance(Object value) { return composer.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { composer.recordUsed(scope); }
    /**
     * The real composer's answer is returned unchanged, after the fields are refreshed.
     */
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { boolean r = composer.shouldExecute(parametersChanged, flags); sync(); return r; }
    @Override public void recordSideEffect(Function0<Unit> effect) { composer.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return composer.consume(key); }
    /**
     * Starting or ending providers forwards, then syncs.
     */
    @Override public void startProviders(ProvidedValue<?>[] values) { composer.startProviders(values); sync(); }
    @Override public void endProviders() { composer.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { composer.startProvider(value); sync(); }
    @Override public void endProvider() { composer.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
