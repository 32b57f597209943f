package hyperion;

import kotlin.coroutines.Continuation;

/**
 * Several compiled suspend lambdas under one name, picked by kind. Kind 3 (SystemEventReceiver,
 * the date changed) refreshes the calendar icons' packages (ChooserLambda label 3).
 * Kind 6 (IconPackRow) produces the installed icon packs for the pack chooser. Kind 7
 * (RepositoryViewModel) loads the view model's options. Kind 4 (DrawableActionTask) saves the
 * edit sheet's label. Kind 9 (SuspendLambda2 label 20, the suggestions log page's export) gathers a
 * SuggestionsExport of the recorded launches for ChooserLambda kind 9 to write and share; the tree
 * has no per-day scores of the v1a, v1b and v2 prediction variants, so those tables stay empty.
 */
public final class SuggestionsExportCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuggestionsExportCoroutine(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SuggestionsExportCoroutine(Object first, Continuation continuation, int kind) {
        this(first, null, continuation, kind);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        // Kind 6 is a produceState producer: it keeps the state's scope it is started with.
        if (kind == 6) {
            return new SuggestionsExportCoroutine(first, value, continuation, kind);
        }
        return new SuggestionsExportCoroutine(first, second, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuggestionsExportCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (kind) {
            case 3:
                // SystemEventReceiver's new day: the packages of the calendar icons (the pack's and
                // Google Calendar) are refreshed for every user (ChooserLambda label 3).
                return new ChooserLambda(first, second, null, 3).invokeSuspend(result);
            case 4:
                // DrawableActionTask's label effect: the text of the edit sheet's label field becomes
                // the item's label (ItemActionListener kind 1, a folder's LambdaDispatcher2 kind 7).
                ((kotlin.jvm.functions.Function1) first).invoke(second);
                return UnitValue.INSTANCE;
            case 6:
                // IconPackRow's pack chooser: the installed icon packs of the sheet, produced into
                // the state's scope (ChooserLambda label 6).
                return new ChooserLambda(first, null, 6).invoke(second, this);
            case 7: {
                // RepositoryViewModel's load, on the IO dispatcher: its repository gives the options
                // for the context, and the state leaves loading with them.
                RepositoryViewModel viewModel = (RepositoryViewModel) first;
                java.util.Map options = (java.util.Map) viewModel.repository.invoke(second);
                viewModel.stateHolder.updateState(null, new OptionState(options, false));
                return UnitValue.INSTANCE;
            }
            case 9: {
                // The launches in the prediction database, counted per day (UTC) from the first one.
                java.util.List<LaunchEntry> entries = PrefsProvider.getInstance().launchDao().getEntriesAfter(0L);
                long now = System.currentTimeMillis();
                long start = entries.isEmpty() ? now : entries.get(0).timestamp;
                long end = entries.isEmpty() ? now : Math.max(now, entries.get(entries.size() - 1).timestamp);
                long day = 24L * 60 * 60 * 1000;
                Integer[] perDay = new Integer[(int) (end / day - start / day) + 1];
                java.util.Arrays.fill(perDay, 0);
                java.util.Set<String> apps = new java.util.HashSet<>();
                for (LaunchEntry entry : entries) {
                    perDay[(int) (entry.timestamp / day - start / day)]++;
                    apps.add(entry.name);
                }
                SuggestionsExport export = new SuggestionsExport(java.time.Instant.ofEpochMilli(start),
                        java.time.Instant.ofEpochMilli(end), new Integer[] {apps.size(), entries.size()},
                        java.util.Arrays.asList((Number[]) perDay), java.util.Collections.emptyList(),
                        java.util.Collections.emptyList(), java.util.Collections.emptyList(), 3);
                return new ChooserLambda(first, export, null, 9).invokeSuspend(UnitValue.INSTANCE);
            }
            default:
                throw new IllegalStateException("no SuggestionsExportCoroutine of kind " + kind);
        }
    }
}
