/*
 * Supplies default values and one-off actions as a Task chosen by the kind given at construction,
 * and run switches on that kind. Several branches read a holder's INSTANCE only so that the holder
 * class gets loaded, then return a fixed value. Four branches throw IllegalStateException naming a
 * composition local that has no provided value, so using their default fails at once. Other
 * branches build new containers, send a launcher data-changed notification, or reset the launcher
 * database.
 */
package hyperion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class DefaultValueFactory implements Task {

    /**
     * Selects the branch in run; any value outside 0 to 28 reaches default and throws.
     */
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        switch (i) {
            case 0: {
                // reading the field forces the holder class to initialise
                ObjectHandle handle = PrimaryDefaults.INSTANCE;
                return null;
            }
            case 1: {
                // Loads the holder class, then returns a value that does not depend on it.
                SingletonHandle handle = FallbackDefaults.INSTANCE;
                return FallbackValue.INSTANCE;
            }
            case 2:
                return SharedValue.INSTANCE;
            case 3:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4: {
                ObjectHandle handle = SecondaryDefaults.INSTANCE;
                return null;
            }
            case 5:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 6: {
                ObjectHandle handle = TertiaryDefaults.INSTANCE;
                return null;
            }
            case 7:
                // Returns a new state object starting at false on every call, so no two callers
                // share it.
                return StateFactory.newState(Boolean.FALSE);
            case 8: {
                SingletonHandle handle = FlagDefaults.INSTANCE;
                return Boolean.FALSE;
            }
            case 9:
                return EmptyValue.INSTANCE;
            case 10:
                return new ValueStore();
            case 11: {
                // A fresh insertion-ordered map, so initializers keep their registration order; on
                // this path it holds only the ScreenModel entry.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                InitializerLambda initializer = new InitializerLambda(10);
                ClassKey key = ClassKeys.keyOf(ScreenModel.class);
                if (!linkedHashMap.containsKey(key)) {
                    linkedHashMap.put(key, new ModelInitializer(key, initializer));
                    // Copies the map's values into an array and then into a second array, so the
                    // registry keeps no link to the map.
                    ModelInitializer[] initializerArr = (ModelInitializer[]) linkedHashMap.values().toArray(new ModelInitializer[0]);
                    return new InitializerRegistry(Arrays.copyOf(initializerArr, initializerArr.length));
                } else {
                    ExceptionHelpers.throwIllegalArgumentChar("A `initializer` with the same `clazz` has already been added: ", key.describe(), 46);
                    return null;
                }
            }
            case 12:
                return new StateContainer();
            case 13: {
                ValueSource source = ConfigDefaults.INSTANCE;
                return ConfigValues.DEFAULT;
            }
            case 14: {
                // Sorts the shared source's current value; an empty list yields a new empty
                // ArrayList on each call.
                List list = ListSorting.sorted((List) ListSources.INSTANCE.getValue(), new EntryComparator(24));
                ArrayList arrayList = new ArrayList<>();
                if (list.size() <= 0) {
                    return arrayList;
                }
                list.get(0).getClass();
                RuntimeChecks.fail();
                return null;
            }
            case 15: {
                List list = ListSorting.sorted((List) ListSources.SECONDARY.getValue(), new EntryComparator(25));
                ArrayList arrayList = new ArrayList<>();
                if (list.size() <= 0) {
                    return arrayList;
                }
                list.get(0).getClass();
                RuntimeChecks.fail();
                return null;
            }
            case 16:
                return new DefaultState();
            case 17:
                return new KeyedStore(new LinkedHashMap<>());
            case 18: {
                SingletonHandle handle = OptionalDefaults.INSTANCE;
                return null;
            }
            case 19:
                return new ValueCell(0);
            case 20: {
                ObjectHandle handle = NullableDefaults.INSTANCE;
                return null;
            }
            case 21: {
                Iterator iterator;
                try {
                    // Creating the iterator is wrapped so that any failure surfaces as a
                    // ServiceConfigurationError carrying the cause and its message.
                    iterator = Arrays.asList(new ExtensionProvider[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The iterator becomes a sequence that can be traversed once, and that sequence is
                // collected into a list.
                return SequenceCollectors.toList(IteratorSequences.onceOnly(IteratorSequences.fromIterator(iterator)));
            }
            case 22: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new PluginProvider[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return SequenceCollectors.toList(IteratorSequences.onceOnly(IteratorSequences.fromIterator(iterator)));
            }
            case 23:
                return UnitValue.INSTANCE;
            case 24:
                // Only sends the change notification; no data is touched.
                com.android.launcher3.LauncherHelper.onDataChanged();
                return UnitValue.INSTANCE;
            case 25: {
                // Does nothing when the app state or its model was never created, so a call made
                // before then just returns the unit value.
                AppStateHolder appState = AppStateHolder.getInstanceIfCreated();
                if (appState != null) {
                    LauncherDataModel model = appState.model;
                    if (model != null) {
                        // reset the database while holding the model lock
                        synchronized (model) {
                            // The cast assumes the model's open helper is a LauncherDbHelper; any
                            // other type throws ClassCastException.
                            LauncherDbHelper openHelper = (LauncherDbHelper) model.dbController.openHelper;
                            openHelper.resetDatabase(openHelper.getWritableDatabase());
                        }
                        // The notification is sent after the lock is released, once the reset has
                        // finished.
                        com.android.launcher3.LauncherHelper.onDataChanged();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                ObjectHandle handle = BooleanDefaults.INSTANCE;
                // Kinds 26 and 27 load the same holder and differ only in the boolean they return.
                return Boolean.TRUE;
            }
            case 27: {
                ObjectHandle handle = BooleanDefaults.INSTANCE;
                return Boolean.FALSE;
            }
            case 28:
                throw new IllegalStateException("CompositionLocal LocalMissingSupreme not present");
            default:
                // Handles every kind not listed above, including any negative value.
                throw new IllegalStateException("CompositionLocal LocalUserPrefs not present");
        }
    }
}
