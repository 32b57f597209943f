package androidx.compose.foundation;

import hyperion.ProvidedEntry;

/**
 * Compose foundation's LocalIndication under the names the first commit calls:
 * ftqY9qcwcDVacVfWy93xa7cyf is the local, provide(indication) its `provides`.
 */
public final class J7h4yrg5RAA5E3rh2 {
    public static final J7h4yrg5RAA5E3rh2 ftqY9qcwcDVacVfWy93xa7cyf = new J7h4yrg5RAA5E3rh2();

    private J7h4yrg5RAA5E3rh2() {
    }

    // The indication (press ripple) the content below draws on clickable elements.
    public ProvidedEntry provide(Object indication) {
        return new ProvidedEntry(IndicationKt.getLocalIndication().provides((Indication) indication));
    }
}
