/*
 * Callable whose mode, fixed at construction, picks one of two jobs. Mode 0 passes a callable and
 * a callback to a task executor and returns what submit returns. Any other mode loads the welcome
 * icon. It returns a cached config when the key has one. Otherwise it reads the raw resource,
 * detects zip, gzip or plain content and parses it. A missing resource or a gzip read error is
 * returned inside the result.
 */
package hyperion;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import projekt.launcher.R;

public final class WelcomeIconLoadTask implements Callable {
    /**
     * 0 selects the executor hand-off and any other value selects icon loading; holder, payload
     * and key take different types in each case.
     */
    public final int mode;
    public final Object holder;
    public final Object payload;
    public final Object key;

    public WelcomeIconLoadTask(Object holder, Object payload, Object key, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.payload = payload;
        this.key = key;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        Object key = this.key;
        Object payload = this.payload;
        Object holder = this.holder;
        switch (mode) {
            case 0:
                {
                    TaskExecutor executorHolder = (TaskExecutor) holder;
                    Callable callable = (Callable) payload;
                    TaskCallback callback = (TaskCallback) key;
                    // The callable and the callback are wrapped together in a RunnableAction, and
                    // that single runnable is what gets submitted.
                    return executorHolder.executor.submit(new RunnableAction(10, callable, callback));
                }
            default:
                {
                    Reference reference = (WeakReference) holder;
                    Context context = (Context) payload;
                    String cacheKey = (String) key;
                    // When the weak reference has been cleared, the context passed in is used, so
                    // loading does not depend on the referenced context staying alive.
                    Context resolvedContext = (Context) reference.get();
                    if (resolvedContext != null) {
                        context = resolvedContext;
                    }
                    Config2 config;
                    // A null key skips the cache lookup; the same key, null or not, is also passed
                    // to the parsers below.
                    if (cacheKey == null) {
                        config = null;
                    } else {
                        config = ThemeCache.INSTANCE.lookup(cacheKey);
                    }
                    LoadResult result;
                    if (config != null) {
                        // A cache hit returns at once without opening the resource.
                        result = new LoadResult(config);
                    } else {
                        try {
                            // Opening R.raw.welcome_icon can throw Resources.NotFoundException,
                            // which is caught below and returned as a failed result rather than
                            // thrown.
                            InputStreamSource source = AppFilterRule.wrap(context.getResources()
                                    .openRawResource(R.raw.welcome_icon));
                            PeekableSource peekable = new PeekableSource(source);
                            // Pick the parser by the stream's leading magic bytes
                            if (IconParser.matchesMagic(peekable,
                                    IconParser.ZIP_MAGIC)) {
                                // Zip content goes to the zip parser, and the stream is closed in
                                // finally even when parsing throws.
                                ZipInputStream stream = new ZipInputStream(new SourceInputStream(peekable));
                                try {
                                    result = IconParser.parseZip(context, stream, cacheKey);
                                } finally {
                                    IoUtils.closeQuietly(stream);
                                }
                            } else if (IconParser.matchesMagic(peekable,
                                    IconParser.GZIP_MAGIC)) {
                                try {
                                    // Building the GZIP stream reads its header, so a bad header
                                    // raises IOException here and becomes a failed result.
                                    InputStreamSource gzipSource = AppFilterRule.wrap(new GZIPInputStream(new SourceInputStream(peekable)));
                                    PeekableSource gzipPeekable = new PeekableSource(gzipSource);
                                    String[] names = JsonReader.STRING_TABLE;
                                    result = IconParser.parseSource(new SourceJsonReader(gzipPeekable),
                                            cacheKey, true);
                                } catch (IOException e) {
                                    result = new LoadResult(e);
                                }
                            } else {
                                // When neither magic matches, the content is parsed through a JSON
                                // reader over the same peekable source, with no decompression.
                                String[] names = JsonReader.STRING_TABLE;
                                result = IconParser.parseSource(new SourceJsonReader(peekable), cacheKey,
                                        true);
                            }
                        } catch (Resources.NotFoundException e) {
                            result = new LoadResult(e);
                        }
                    }
                    // Each path ends in a LoadResult: a cached config, a parse result, or a
                    // wrapped exception.
                    return result;
                }
        }
    }
}
