/*
 * Plain stand-in for the Baidu map, location and search SDK (not served by any registry, and a
 * map renderer is not rebuilt here): a line on the map.
 */
package com.baidu.mapapi.map;

public final class Polyline extends Overlay {
}
