/*
 * Holds one grid cell by row and column, with a link to the node it was reached from. It also
 * stores three integer values, g, h and f, which are only set and read here. Following
 * getParentNode repeatedly traces the chain back through earlier cells.
 */
package com.solbelor.gnz.path;

class Node {
    private int _row;
    private int _col;

    private Node _parent;

    private int _g;
    private int _h;
    private int _f;

    public Node(int row, int col, Node parentNode) {
        _row = row;
        _col = col;
        _parent = parentNode;
    }

    public int getRow() {
        return _row;
    }

    public void setRow(int x) {
        _row = x;
    }

    public int getCol() {
        return _col;
    }

    public void setCol(int y) {
        _col = y;
    }

    public Node getParentNode() {
        return _parent;
    }

    public void setParentNode(Node parentNode) {
        _parent = parentNode;
    }

    public int getG() {
        return _g;
    }

    public void setG(int g) {
        _g = g;
    }

    public int getH() {
        return _h;
    }

    public void setH(int h) {
        _h = h;
    }

    public int getF() {
        return _f;
    }

    public void setF(int f) {
        _f = f;
    }
}
