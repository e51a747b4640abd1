/*
 * Interns grid cells so each row and column pair maps to one shared PathNode, keyed as row * 100 +
 * col; row 3, col 7 uses key 307.
 */
package com.solbelor.gnz.path;

import java.util.HashMap;

public class PathNode {
    private static HashMap<Integer, PathNode> _pathNodeMap = new HashMap<Integer, PathNode>();

    public int row;
    public int col;

    private PathNode() {

    }

    public static PathNode getPathNode(int row, int col) {
        PathNode ret = _pathNodeMap.get(row * 100 + col);

        if (ret == null) {
            ret = new PathNode();
            ret.row = row;
            ret.col = col;
            _pathNodeMap.put(row * 100 + col, ret);
        }
        return ret;
    }
}
