/*
 * Serializable holder of two strings, contont and imgurl; as both fields are Strings, the whole
 * object serializes without extra code.
 */
package com.lantavel.dongfeng.client.data.bean;

import java.io.Serializable;

public class CarouselInfo implements Serializable {
    private String contont;
    private String imgurl;

    public String getContont() {
        return contont;
    }

    public void setContont(String contont) {
        this.contont = contont;
    }

    public String getImgurl() {

        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
