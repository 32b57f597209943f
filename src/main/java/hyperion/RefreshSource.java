package hyperion;

import kotlin.jvm.functions.Function2;

/** A source whose refresh block runs in its own coroutine scope (LauncherIntroCoroutine type 22, SourceTask). */
public class RefreshSource {
    public final Function2<Object, Object, Object> block;

    public RefreshSource(Function2<Object, Object, Object> block) {
        this.block = block;
    }
}
