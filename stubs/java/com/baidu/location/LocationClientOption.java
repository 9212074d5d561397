/*
 * Plain stand-in for the Baidu map, location and search SDK (not served by any registry, and a
 * map renderer is not rebuilt here): location request settings.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;
    String coorType = "gcj02";

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
    }
}
