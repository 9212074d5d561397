/*
 * Stand-in for Realm's (unserved) Java runtime: a query over the stored objects of one class.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> matching = new ArrayList<>();
        for (E object : candidates) {
            Object fieldValue = Realm.fieldValue(object, fieldName);
            if (value == null ? fieldValue == null : value.equals(fieldValue)) {
                matching.add(object);
            }
        }
        return new RealmQuery<>(matching);
    }

    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    /**
     * Copies the matches once; Realm's results instead update live as stored objects change.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(candidates);
    }
}
