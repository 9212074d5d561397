/*
 * Stand-in for Realm's (unserved) Java runtime: the base class of stored models.
 */
package io.realm;

public abstract class RealmObject {
}
