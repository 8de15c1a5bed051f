package j;

import java.util.HashMap;

public final class a_2 extends f_2 {
    /**
     * Entries indexed by key, so b(key) needs no walk. c(key) also removes the key from this
     * index.
     */
    public final HashMap e = new HashMap();

    @Override
    public final c_2 b(Object key) {
        return (c_2) e.get(key);
    }

    @Override
    public final Object c(Object key) {
        Object value = super.c(key);
        e.remove(key);
        return value;
    }

    /**
     * For an existing key, the stored value is left unchanged and returned. A new key is appended
     * after the tail, and null is returned.
     */
    public final Object g(Object key, Object value) {
        c_2 current = b(key);
        if (current != null) {
            return current.b;
        }
        c_2 node = new c_2(key, value);
        d++;
        c_2 tail = this.b;
        if (tail == null) {
            a = node;
            this.b = node;
        } else {
            tail.c = node;
            node.d = tail;
            this.b = node;
        }
        e.put(key, node);
        return null;
    }
}
