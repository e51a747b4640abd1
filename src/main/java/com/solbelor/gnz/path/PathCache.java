/*
 * Keeps a list of candidate paths for each spot index and hands out one of them at random.
 */
package com.solbelor.gnz.path;

import java.util.HashMap;
import java.util.List;

public class PathCache {
    public static Path path;

    private static HashMap<Integer, List<Path>> _cache = new HashMap<Integer, List<Path>>();

    public static void add(int spotIndex, List<Path> path) {
        _cache.put(spotIndex, path);
    }

    public static void reset() {
        _cache.clear();
    }

    public static Path getRandomNode(int spotIndex) {
        // The spot must have been added with a non-empty list. With 3 paths, a Math.random() of
        // 0.7 gives 2.1, which is cast to index 2.
        List<Path> pathList = _cache.get(spotIndex);
        int index = (int) (Math.random() * pathList.size());

        Path path = pathList.get(index);
        return path;
    }
}
