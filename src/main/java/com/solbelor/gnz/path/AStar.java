/*
 * Finds a shortest four-way route between two grid cells, where 1 marks a blocked cell. It returns
 * a Path of PathNode entries from start to target, or null when an end is off the grid, blocked or
 * unreachable. The public search checks both ends and seeds the open list. The private search then
 * repeatedly expands the head of the open list, relaxes its neighbours and re-sorts by F until the
 * target reaches the head. Both lists live on the instance, so one instance runs one search at a
 * time.
 */
package com.solbelor.gnz.path;

import com.solbelor.gnz.ZombieDebug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Grid search; cells with value 1 are blocked.
public class AStar {
	/**
	 * The caller's array is kept, not copied; the bounds checks use rows and cols, so these must
	 * not exceed the array's own sizes.
	 */
	private int[][] grid;
	private int rows;
	private int cols;
	private List<Node> openList;
	private List<Node> closedList;

	/** Lowest F first: the open list is kept in this order. */
	private static final Comparator<Node> BY_F = new Comparator<Node>() {
		@Override
		public int compare(Node a, Node b) {
			// Collections.sort is stable, so among nodes with equal F the one added earlier stays
			// ahead and is expanded first.
			return a.getF() - b.getF();
		}
	};


	public AStar(int[][] grid, int rows, int cols) {
		this.grid = grid;
		this.rows = rows;
		this.cols = cols;
		this.openList = new ArrayList<Node>();
		this.closedList = new ArrayList<Node>();
	}

    public Path search(int r1, int c1, int r2, int c2) {
        Path route = null;

        if (r1 < 0|| r1 >= rows || r2 < 0 || r2 >= rows
                || c1 < 0 || c1 >= cols || c2 < 0 || c2 >= cols) {
        	ZombieDebug.e("search------------->1");
        } else {
            if (grid[r1][c1] != 1 && grid[r2][c2] != 1) {
                Node current = new Node(r1, c1, null);
                Node target = new Node(r2, c2, null);

                openList.add(current);
                List<Node> path = search(current, target);
                if (path.size() != 0) {
                    route = new Path();
                    for (Node node : path) {
                        route.addNode(PathNode.getPathNode(
                                node.getRow(), node.getCol()));
                    }
                    // Emptying both lists here, on success or failure, leaves the instance ready
                    // for the next search.
                    openList.clear();
                    closedList.clear();
                } else {
                    openList.clear();
                    closedList.clear();
                	ZombieDebug.e("search------------->3");
                	ZombieDebug.e("r1:" + r1 + " c1:" + c1);
                	ZombieDebug.e("r2:" + r2 + " c2:" + c2);
                }
            } else {
            	ZombieDebug.e("search------------->2");
                if (grid[r1][c1] == 1) {
                	ZombieDebug.e("r1:" + r1 + " c1:" + c1);
                }
                if (grid[r2][c2] == 1) {
                	ZombieDebug.e("r2:" + r2 + " c2:" + c2);
                }
            }
        }
        return route;
    }

	private List<Node> search(Node current, Node target) {
		List<Node> path = new ArrayList<Node>();
		boolean success = false;
		while (openList.size() > 0) {
			// The head of the open list is expanded next, kept in BY_F order by the sort
			// below.
			current = openList.get(0);
			if (current.getRow() == target.getRow()
					&& current.getCol() == target.getCol()) {
				success = true;
				break;
			}
			// Each step costs 10 while the heuristic counts plain cells: a node reached from one
			// with G 20, lying 3 rows and 2 cols from the target, gets G 30, H 5 and F 35.
			if (current.getCol() - 1 >= 0) {
				relax(current.getRow(), current
						.getCol() - 1, current, target, 10);
			}
			if (current.getCol() + 1 < cols) {
				relax(current.getRow(), current
						.getCol() + 1, current, target, 10);
			}
			if (current.getRow() - 1 >= 0) {
				relax(current.getRow() - 1, current
						.getCol(), current, target, 10);
			}
			if (current.getRow() + 1 < rows) {
				relax(current.getRow() + 1, current
						.getCol(), current, target, 10);
			}
			// relax never writes index 0, since no neighbour shares the head's cell and appends go
			// to the end, so remove(0) still takes the node just expanded.
			closedList.add(openList.remove(0));
			Collections.sort(openList, BY_F);
		}

		if (success) {
			addPath(path, current);
		}

		return path;
	}

	private boolean relax(int r, int c, Node current,
			Node target, int weight) {
		Node node = new Node(r, c, current);
		boolean isValid = false;
		// Blocked cells go into the closed list, so later indexOf checks against that list pass
		// over them.
		if (grid[r][c] == 1) {
			closedList.add(node);
		} else {
			if (indexOf(closedList, r, c) == -1) {
				int index = indexOf(openList, r, c);
				if (index != -1) {
					// A cell already open is replaced only by a strictly cheaper route; a cell in
					// the closed list is never reopened.
					if (current.getG() + weight < openList
							.get(index).getG()) {
						node.setParentNode(current);
						visit(node, target, weight);
						openList.set(index, node);
					}
				} else {
					node.setParentNode(current);
					visit(node, target, weight);
					openList.add(node);
				}
				isValid = true;
			}
		}
		return isValid;
	}


	private int indexOf(List<Node> list, int r, int c) {
		for (int i = 0; i < list.size(); i++) {
			Node node = list.get(i);
			if (node.getRow() == r && node.getCol() == c) {
				return i;
			}
		}
		return -1;
	}


	/**
	 * Recursing to the parent first puts the start at index 0, so the list runs from start to
	 * target; a start equal to the target gives a one-node path.
	 */
	private void addPath(List<Node> path, Node node) {
		if (node.getParentNode() != null) {
			addPath(path, node.getParentNode());
		}
		path.add(node);
	}


	private void visit(Node current, Node target, int weight) {
		setCost(current, target, weight);
		setHeuristic(current, target);
		updateF(current);
	}


	private void setCost(Node current, Node target, int weight) {
		if (current.getParentNode() == null) {
			current.setG(weight);
		} else {
			current.setG(current.getParentNode().getG() + weight);
		}
	}


	private void setHeuristic(Node current, Node target) {
		current.setH(Math.abs(current.getRow() - target.getRow())
				+ Math.abs(current.getCol() - target.getCol()));
	}


	private void updateF(Node current) {
		current.setF(current.getG() + current.getH());
	}
}
