package hyperion;

import java.util.ArrayList;

/** A node of a source tree: its children are leaves (LeafSource) or further SourceInfos; null means any. */
public class SourceInfo {
    public ArrayList children;
}
