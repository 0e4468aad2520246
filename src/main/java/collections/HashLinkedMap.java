/*
 * Keeps LinkedMap's insertion order and put-if-absent behaviour, and adds a HashMap from key to
 * node. Key lookups, including those inside put and remove, then avoid scanning the list.
 */
package collections;

import java.util.HashMap;

public final class HashLinkedMap<K, V> extends LinkedMap<K, V> {

    public final HashMap<K, Node<K, V>> index = new HashMap<>();

    @Override
    public final V put(K k, V v) {
        final Node<K, V> existing = this.getNode(k);

        if (existing != null) {
            return existing.value;
        }

        final HashMap<K, Node<K, V>> index = this.index;
        final Node<K, V> node = new Node<>(k, v);

        this.size++;

        Node<K, V> tail = this.tail;
        if (tail == null) {
            this.head = node;
        } else {
            tail.next = node;
            node.prev = tail;
        }
        this.tail = node;


        index.put(k, node);

        return null;
    }

    @Override
    public final LinkedMap.Node<K, V> getNode(K k) {
        return this.index.get(k);
    }

    @Override
    public final V remove(K k) {
        // The parent removal finds the node through this index, so the index entry must be dropped
        // only afterwards.
        final V v = super.remove(k);
        this.index.remove(k);
        return v;
    }
}
