/*
 * Plain stand-in for the Baidu map, location and search SDK (not served by any registry, and a
 * map renderer is not rebuilt here): a change of the map status.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
