// Stand-in for Play Billing's internal immutable list, under the renamed name e4_2 (Play Billing is not served
// here); q copies a collection.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class e4_2<E> extends AbstractList<E> {
    private final List<E> items;

    private e4_2(List<E> items) {
        this.items = items;
    }

    public static <E> e4_2<E> q(Collection<? extends E> source) {
        return new e4_2<>(new ArrayList<E>(source));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
