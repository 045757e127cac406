/*
 * Presents a collection of map entries as a DelegatingCollection. delegate() supplies the wrapped
 * collection, and iteration goes through EntryIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class EntrySetWrapper<K, V>
        extends DelegatingCollection<Map.Entry<K, V>> {
    public final Collection<Map.Entry<K, V>> delegate;

    public EntrySetWrapper(
            Collection<Map.Entry<K, V>> delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Collection<Map.Entry<K, V>> delegate() {
        return delegate;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Each call wraps a new iterator from the wrapped collection, so separate iterations are
        // independent.
        return new EntryIterator(delegate.iterator());
    }

    @Override
    public Object[] toArray() {
        // Arrays come from the inherited standardToArray rather than from the wrapped collection's
        // own toArray.
        return standardToArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return standardToArray(array);
    }

}
