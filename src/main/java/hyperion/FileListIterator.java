/*
 * Walks a single directory level: each listed entry is returned in turn, then the root itself,
 * then null. The listing is made lazily on the first call, and a failed listing is recorded so it
 * is not retried.
 */
package hyperion;

import java.io.File;

public final class FileListIterator extends DirectoryWalkState {
  public int index;
  public File[] files;
  public boolean listFailed;
  public boolean done;

  public FileListIterator(final File root) {
    super(root);
  }

  // Returns the directory's entries first and the directory itself last.
  @Override
  public final File nextFile() {
    // listFiles returns null when the root cannot be listed, and then only the root is returned.
    // For a root holding a and b, the calls return a, b, the root, then null.
    if (!this.listFailed && this.files == null) {
      this.files = this.root.listFiles();
      if (this.files == null) {
        this.listFailed = true;
      }
    }
    final File[] files = this.files;
    if (files != null && this.index < files.length) {
      return files[this.index++];
    } else if (!this.done) {
      this.done = true;
      return this.root;
    }
    return null;
  }
}
