/*
 * Plain stand-in for the Baidu map, location and search SDK (not served by any registry, and a
 * map renderer is not rebuilt here): receives location fixes.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
