/*
 * An immutable key and optional value posted as an event; the one-argument constructor leaves the
 * value null.
 */
package com.lantavel.dongfeng.client.support.rxbus.event;

/**
 * 数据更新事件，key见RxBusFlag
 */
public class DataUpdateEvent {
    private final String key;
    private final String value;

    public DataUpdateEvent(String key) {
        this(key, null);
    }

    public DataUpdateEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
