/*
 * Plain stand-in for the Baidu map, location and search SDK (not served by any registry, and a
 * map renderer is not rebuilt here): the address of a location fix.
 */
package com.baidu.location;

public final class Address {
    public final String city;

    Address(String city) {
        this.city = city;
    }
}
