/*
 * An immutable hash-trie map whose keys are ValueResolver and values ValueComputer. assoc never
 * changes this map; it returns a new one built on the node the trie put reports, or this same map
 * when nothing changed. Lookups turn away keys and values of other types before delegating to
 * ImmutableHashMap. The java.util.Map default methods are overridden only to forward to the
 * superclass, which decides their behavior.
 */
package hyperion;

import java.util.Map;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class PersistentHashMap
        extends ImmutableHashMap
        implements ImmutableMap, PersistentMap, Map, ComposeScope {
    /**
     * Shared empty map: an empty trie with size zero, the starting point for building maps with
     * assoc.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public PersistentHashMap(final TrieNode node, final int size) {
        super(node, size);
    }

    /**
     * This and the other default-method overrides below only forward to ImmutableHashMap.
     */
    @Override
    public Object compute(final Object key, final BiFunction function) {
        return super.compute(key, function);
    }

    @Override
    public Object computeIfAbsent(final Object key, final Function function) {
        return super.computeIfAbsent(key, function);
    }

    @Override
    public Object computeIfPresent(final Object key, final BiFunction function) {
        return super.computeIfPresent(key, function);
    }

    @Override
    public final boolean containsKey(final Object key) {
        // A key that is not a ValueResolver, null included, fails instanceof, so the answer is
        // false without a trie lookup.
        if (!(key instanceof ValueResolver)) {
            return false;
        }
        return super.containsKey((ValueResolver) key);
    }

    @Override
    public final boolean containsValue(final Object value) {
        // Values of any other type, or null, are reported absent without searching.
        if (!(value instanceof ValueComputer)) {
            return false;
        }
        return super.containsValue((ValueComputer) value);
    }

    @Override
    public void forEach(final BiConsumer consumer) {
        super.forEach(consumer);
    }

    public final PersistentHashMap assoc(final ValueResolver key, final ValueComputer value) {
        final int hash = key.hashCode();
        final TrieNode.ModificationResult result = node.put(
                hash,
                0,
                key,
                value);

        // A null result means the trie was left unchanged, so the existing map is returned and no
        // new instance is allocated.
        if (result == null) {
            return this;
        }

        // The new size adds the reported sizeDelta to the current size.
        return new PersistentHashMap(
                (TrieNode) result.node,
                this.size + result.sizeDelta);
    }

    @Override
    public final Object get(final Object key) {
        // Non-ValueResolver keys and null return null, as for a missing key.
        if (!(key instanceof ValueResolver)) {
            return null;
        }
        return (ValueComputer) super.get((ValueResolver) key);
    }

    @Override
    public final Object getOrDefault(final Object key, final Object defaultValue) {
        if (!(key instanceof ValueResolver)) {
            return defaultValue;
        }
        // defaultValue must be a ValueComputer or null, because it is cast before the lookup runs.
        return (ValueComputer) super.getOrDefault((ValueResolver) key,
                (ValueComputer) defaultValue);
    }

    @Override
    public Object merge(final Object key, final Object value, final BiFunction function) {
        return super.merge(key, value, function);
    }

    @Override
    public Object putIfAbsent(final Object key, final Object value) {
        return super.putIfAbsent(key, value);
    }

    @Override
    public boolean remove(final Object key, final Object value) {
        return super.remove(key, value);
    }

    @Override
    public Object replace(final Object key, final Object value) {
        return super.replace(key, value);
    }

    @Override
    public boolean replace(final Object key, final Object oldValue, final Object newValue) {
        return super.replace(key, oldValue, newValue);
    }

    @Override
    public void replaceAll(final BiFunction function) {
        super.replaceAll(function);
    }

}
