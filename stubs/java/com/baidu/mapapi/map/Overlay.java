/*
 * Plain stand-in for the Baidu map, location and search SDK (not served by any registry, and a
 * map renderer is not rebuilt here): a thing drawn on the map.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
