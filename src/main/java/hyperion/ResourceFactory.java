package hyperion;

/** A file system (Okio's FileSystem): open gives a source that reads the file at the path. */
public abstract class ResourceFactory {
    public abstract Source2 open(FilePath path);
}
