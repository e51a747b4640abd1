/*
 * Walks one shared Path with its own read position, plus a done flag that only over() sets,
 * independent of the position.
 */
package com.solbelor.gnz.path;

public class PathWrapper {
    private Path _path;
    private int _currentIndex = 0;
    private boolean _isOver = false;

    public PathWrapper(Path path) {
        _path = path;
    }

    public boolean isFirstNode() {
        return _currentIndex == 0;
    }

    public boolean isLastNode() {
        return _currentIndex == _path.size() - 1;
    }

    /**
     * Returns the node at the position, then advances; on a four-node path isLastNode turns true
     * after three calls.
     */
    public PathNode getNextNode() {
        PathNode node = _path.getNode(_currentIndex);
        _currentIndex++;
        return node;
    }

    public boolean isOver() {
        return _isOver;
    }

    public void over() {
        _isOver = true;
    }

    public PathNode getLastNode() {
        PathNode node = _path.getNode(_path.size() - 1);
        return node;
    }
}
