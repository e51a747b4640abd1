/*
 * Wraps an ordered list of PathNode cells that walkers read by index.
 */
package com.solbelor.gnz.path;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Path {
    private List<PathNode> _nodes = new ArrayList<PathNode>();

    public void setNodes(List<PathNode> nodes) {
        // Keeps the caller's list itself, so later changes to that list show up here.
        this._nodes = nodes;
    }

    public void addNode(PathNode node) {
        _nodes.add(node);
    }

    public int size() {
        return _nodes.size();
    }

    public PathNode getNode(int index) {
        // Index must be in 0..size()-1 or the list throws.
        PathNode node = _nodes.get(index);
        return node;
    }

    public void print() {

        for (PathNode node : _nodes) {
            Log.e("Gun&Zombie", "col:" + node.col + ";row:" + node.row);
        }
    }
}
