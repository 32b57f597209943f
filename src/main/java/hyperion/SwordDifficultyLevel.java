package hyperion;

import kotlin.jvm.functions.Function1;

import okio.internal.ZipEntry;

/** Kind 8: keeps a jar entry among the class-path resources unless it is a class file. */
public final class SwordDifficultyLevel implements Function1<ZipEntry, Boolean> {
    public final int kind;

    public SwordDifficultyLevel(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(ZipEntry entry) {
        return !entry.getCanonicalPath().name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
