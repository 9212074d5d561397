/*
 * Stand-in for Realm's (unserved) Java runtime: the interface of managed proxies. This stand-in
 * makes no proxies, so nothing implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
