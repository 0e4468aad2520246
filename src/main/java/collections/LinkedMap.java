/*
 * Stores entries in insertion order as a doubly linked list of nodes, with linear key lookup
 * through getNode, which subclasses may replace. put never overwrites an existing value. remove
 * notifies every registered Listener before unlinking a node, so iterators from iterator() can
 * move past a removed node.
 */
package collections;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public class LinkedMap<K, V> implements Iterable<Entry<K, V>> {

    /**
     * Called for a node that is about to be unlinked; its prev and next links are still intact
     * when this runs.
     */
    public static abstract class Listener<K, V> {

        public abstract void onRemove(Node<K, V> node);
    }


    /**
     * Entry whose key and value are fixed; only the list links change.
     */
    public final static class Node<K, V> implements Entry<K, V> {


        public final K key;
        public final V value;

        public Node<K, V> prev;
        public Node<K, V> next;


        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }


        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }


            if (obj instanceof LinkedMap.Node) {

                @SuppressWarnings("unchecked") LinkedMap.Node<K, V> node = (LinkedMap.Node<K, V>) obj;

                // Keys and values are compared with equals, so two distinct nodes holding equal
                // pairs are equal.
                return this.key.equals(node.getKey()) && this.value.equals(node.getValue());
            }

            return false;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            // Follows the Map.Entry rule of key hash XOR value hash, so equal nodes hash alike.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }


        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * Walks nodes from cursor to end inclusive. Subclasses set the direction: nextOpposite is the
     * step taken while iterating, and nextInDirection is the step back toward the start.
     */
    public static abstract class LinkedIterator<K, V> extends Listener<K, V> implements Iterator<Entry<K, V>> {


        public Node<K, V> cursor;
        public Node<K, V> end;


        public LinkedIterator(Node<K, V> cursor, Node<K, V> end) {
            this.end = end;
            this.cursor = cursor;
        }


        @Override
        public final boolean hasNext() {
            return this.cursor != null;
        }

        /**
         * Runs before the node is unlinked. Example: ascending over A, B, C with cursor B and end
         * C; removing C moves end back to B, so B is still returned and iteration then stops;
         * removing B instead moves the cursor to C.
         */
        @Override
        public final void onRemove(Node<K, V> node) {

            // The removed node was the only one left to visit, so both are cleared and hasNext
            // turns false.
            if (this.end == node && node == this.cursor) {
                this.cursor = this.end = null;
            }

            if (this.end == node) {
                this.end = this.nextInDirection(this.end);
            }

            if (this.cursor == node) {
                this.cursor = (this.cursor == this.end || this.end == null) ? null : this.nextOpposite(this.cursor);
            }
        }

        @Override
        public final Entry<K, V> next() {
            final Entry<K, V> e = this.cursor;
            this.cursor = (this.cursor == this.end || this.end == null) ? null : this.nextOpposite(this.cursor);
            return e;
        }

        public abstract Node<K, V> nextInDirection(Node<K, V> node);

        public abstract Node<K, V> nextOpposite(Node<K, V> node);
    }

    public final static class AscendingIterator<K, V> extends LinkedIterator<K, V> {


        public AscendingIterator(Node<K, V> first, Node<K, V> last) {
            super(first, last);
        }


        @Override
        public final Node<K, V> nextInDirection(Node<K, V> node) {
            // Iteration follows next, so the end retreats along prev.
            return node.prev;
        }

        @Override
        public final Node<K, V> nextOpposite(Node<K, V> node) {
            return node.next;
        }
    }

    public final static class DescendingIterator<K, V> extends LinkedIterator<K, V> {


        public DescendingIterator(Node<K, V> last, Node<K, V> first) {
            super(last, first);
        }


        @Override
        public final Node<K, V> nextInDirection(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> nextOpposite(Node<K, V> node) {
            return node.prev;
        }
    }

    // Walks from the head and also returns entries added after iteration began.
    public final class LiveIterator extends Listener<K, V> implements Iterator {

        public Node<K, V> current;
        public boolean beforeStart = true;

        @Override
        public final void onRemove(Node<K, V> node) {
            Node<K, V> current = this.current;
            // Stepping back to the predecessor means the next call reads that node's successor
            // after the unlink, which is the node after the removed one. With no predecessor, the
            // walk restarts from the head.
            if (node == current) {
                this.current = current.prev;
                this.beforeStart = this.current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (this.beforeStart) {
                return LinkedMap.this.head != null;
            }
            return this.current != null && this.current.next != null;
        }

        @Override
        public final Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = LinkedMap.this.head;
            } else {
                this.current = this.current != null ? this.current.next : null;
            }
            return this.current;
        }
    }

    /**
     * iterator() registers each new iterator here. Weak keys let an abandoned iterator be
     * collected without being removed, and the Boolean value is not read.
     */
    public final WeakHashMap<Listener<K, V>, Boolean> listeners = new WeakHashMap<>();

    public int size;

    public Node<K, V> head;
    public Node<K, V> tail;

    public LinkedMap() {
        this.size = 0;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof LinkedMap == false) {
            return false;
        }

        @SuppressWarnings({"unchecked"}) final LinkedMap<K, V> another = (LinkedMap<K, V>) obj;

        if (this.size != another.size) {
            return false;
        }

        final Iterator<Entry<K, V>> a = this.iterator();
        final Iterator<Entry<K, V>> b = another.iterator();

        while (a.hasNext() && b.hasNext()) {

            final Entry<K, V> ae = a.next();
            final Entry<K, V> be = b.next();


            // Entries are compared pairwise in order, so [a=1, b=2] does not equal [b=2, a=1] even
            // though their hashCodes match.
            if ((ae == null && be != null) || (ae != null && !ae.equals(be))) {
                return false;
            }
        }

        return !(a.hasNext() || b.hasNext());
    }

    /**
     * Inserts only when the key is absent: an existing key keeps its value, which is returned.
     * Example: put(a,1) then put(a,2) returns 1, and a still maps to 1.
     */
    public V put(K k, V v) {
        final Node<K, V> existing = this.getNode(k);

        if (existing != null) {
            return existing.value;
        }

        final Node<K, V> node = new Node<>(k, v);

        this.size++;

        final Node<K, V> tail = this.tail;

        if (tail == null) {
            this.head = node;
        } else {
            tail.next = node;
            node.prev = tail;
        }

        this.tail = node;

        return null;
    }

    /**
     * Scans from the head comparing with equals, and returns null when the loop runs past the tail
     * without a match.
     */
    public Node<K, V> getNode(K k) {

        Node<K, V> node = this.head;

        while (node != null) {
            if (node.key.equals(k)) {
                break;
            }
            node = node.next;
        }

        return node;
    }

    @Override
    public final int hashCode() {

        // Sums entry hashes, which does not depend on order, so maps that are equal under equals
        // share a hash.
        int hash = 0;

        final Iterator<Entry<K, V>> i = this.iterator();

        while (i.hasNext()) {
            hash += i.next().hashCode();
        }
        return hash;
    }

    public V remove(K k) {

        final Node<K, V> node = this.getNode(k);

        if (node == null) {
            return null;
        }

        this.size--;

        // Listeners are told before unlinking, so iterators can still follow the removed node's
        // links to find their new position.
        if (!this.listeners.isEmpty()) {
            for (Listener<K, V> listener : this.listeners.keySet()) {
                listener.onRemove(node);
            }
        }

        final Node<K, V> prev, next;

        prev = node.prev;
        next = node.next;

        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }

        if (node.next != null) {
            node.next.prev = prev;
        } else {
            this.tail = prev;
        }

        node.next = node.prev = null;

        return node.value;
    }

    @Override
    public final Iterator<Entry<K, V>> iterator() {

        // The iterator spans the current head to the current tail, so nodes appended later lie
        // past its end and are not visited.
        final AscendingIterator<K, V> i = new AscendingIterator<>(this.head, this.tail);

        this.listeners.put(i, false);

        return i;
    }

    @Override
    public final String toString() {

        // Example: entries a=1 and b=2 give "[a=1, b=2]"; an empty map gives "[]".
        final StringBuilder sb = new StringBuilder("[");

        final Iterator<Entry<K, V>> i = this.iterator();

        while (i.hasNext()) {
            sb.append(i.next().toString());
            if (i.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
