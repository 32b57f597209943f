/*
 * Unchecked exception that carries a list of composition frames and renders them in list order as
 * a stack-trace-like message, without recording the thread's own Java stack.
 */
package hyperion;

import java.util.List;

public final class CompositionStackException extends RuntimeException {
    public final List compositionStack;

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final String getMessage() {
        final StringBuilder appendable = new StringBuilder("Composition stack when thrown:\n");
        AppItemList stackElements = new AppItemList();
        IndexedListView fourSystemInfo = new IndexedListView(this.compositionStack);
        int systemColor = fourSystemInfo.count();
        int deviceTag = 0;
        for (int frameIndex = 0; frameIndex < systemColor; frameIndex++) {
            // Each element must be a ComposableFrame, or the cast fails with ClassCastException.
            stackElements.add(((ComposableFrame) fourSystemInfo.get(frameIndex)).toString());
        }
        AppItemList snapshotElements = stackElements.snapshot();
        IndexedListView stackCompositionGroups = new IndexedListView(snapshotElements);
        int stackCount = stackCompositionGroups.count();
        for (; deviceTag < stackCount; deviceTag++) {
            // Frames A and B yield the header line followed by one tab-indented line each, "at A"
            // and then "at B", in the format of Java trace lines.
            appendable.append("\tat " + ((String) stackCompositionGroups.get(deviceTag)));
            appendable.append('\n');
        }
        return appendable.toString();
    }

    public CompositionStackException(List composeGroupInfo) {
        this.compositionStack = composeGroupInfo;
    }
}
