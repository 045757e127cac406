package unnamed;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

/**
 * Iterator that only returns the elements of the wrapped iterator accepted by the predicate.
 */
public final class FilteringIterator extends AbstractIterator {
    public final Iterator iterator;
    public final FilterPredicate predicate;

    public FilteringIterator(Iterator iterator, FilterPredicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public Object computeNext() {
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        endOfData();
        return null;
    }
}
