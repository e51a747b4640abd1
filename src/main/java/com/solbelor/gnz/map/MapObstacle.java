/*
 * Holds an obstacle outline as a closed polygon and tests it against a point or a segment, handing
 * the geometry to EngineUtils.
 */
package com.solbelor.gnz.map;

import com.solbelor.glengine3d.math.geom.Line;
import com.solbelor.glengine3d.math.geom.Point2f;
import com.solbelor.glengine3d.utils.EngineUtils;

import java.util.ArrayList;

public class MapObstacle
{
    public ArrayList<Point2f> polygon;

    public MapObstacle(float[] pointArray)
    {
        polygon = new ArrayList<Point2f>();
        
        // Reads x, y pairs, and an odd trailing value is ignored. Example: {0,0, 10,0, 10,10}
        // gives three points.
        for (int i = 0; i < pointArray.length / 2; i++)
        {
            float x = pointArray[i * 2];
            float y = pointArray[i * 2 + 1];
            
            polygon.add(new Point2f(x, y));
        }
    }
    
    public boolean checkPoint(float x, float y)
    {
        if (polygon.size()<3 ) return false; // 构不成封闭区域

        return EngineUtils.pointIsInPolygon(x, y, polygon);
    }
    
    /**
     * Scratch lines shared by every obstacle; each checkLine call overwrites them.
     */
    private static Line _tempLine1 = new Line();
    private static Line _tempLine2 = new Line();
    
    public boolean checkLine(float x1, float y1, float x2, float y2)
    {
        _tempLine1.set(x1, y1, x2, y2);
        
        int size = polygon.size();
        
        for (int i=0;i<size-1;i++)
        {
            _tempLine2.set(polygon.get(i), polygon.get(i+1));
            
            if (EngineUtils.cross(_tempLine1, _tempLine2, null))
            {
                return true;
            }
        }
        
        // Also tests the closing edge from the last point back to the first. An empty polygon
        // makes get(size-1) throw, so at least one point is needed.
        _tempLine2.set(polygon.get(size-1), polygon.get(0));
        
        if (EngineUtils.cross(_tempLine1, _tempLine2, null))
        {
            return true;
        }
        
        return false;
    }
}
