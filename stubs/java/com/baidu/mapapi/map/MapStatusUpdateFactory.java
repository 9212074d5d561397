/*
 * Plain stand-in for the Baidu map, location and search SDK (not served by any registry, and a
 * map renderer is not rebuilt here): makes map status changes.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
