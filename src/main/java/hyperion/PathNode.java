package hyperion;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * One command of SVG path data (its letter and numbers), as CoroutineLauncher.parseSegments splits
 * a path string; androidx's PathParser draws a node list into a Path.
 */
public final class PathNode {
    public char type;
    public float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathNode(PathNode node) {
        this.type = node.type;
        this.params = node.params.clone();
    }

    /** Adds the nodes' commands to the path. */
    public static void writePath(PathNode[] nodes, Path path) {
        StringBuilder data = new StringBuilder();
        for (PathNode node : nodes) {
            data.append(node.type);
            for (int i = 0; i < node.params.length; i++) {
                data.append(i == 0 ? "" : ",").append(node.params[i]);
            }
            data.append(' ');
        }
        path.addPath(PathParser.createPathFromPathData(data.toString()));
    }
}
