package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;

public class IntMappingSpliterator implements Spliterator {
    public final IntFunction generator;
    public final int flags;
    public final Comparator comparator;
    public final OfInt source;


    /**
     * Creates an int mapping spliterator.
     * @param source the source spliterator which maps into this target spliterator
     * @param generator the function that maps each int to an element
     * @param flags the flags of this spliterator
     * @param comparator the comparator to be used in this spliterator
     */
    public IntMappingSpliterator(OfInt source, IntFunction generator, int flags, Comparator comparator) {
        this.generator = generator;
        this.flags = flags;
        this.comparator = comparator;
        this.source = source;
    }

    @Override
    public int characteristics() {
        return flags
                | Spliterator.ORDERED
                | Spliterator.SIZED
                | Spliterator.SUBSIZED;
    }

    @Override
    public long estimateSize() {
        return source.estimateSize();
    }

    @Override
    public void forEachRemaining(Consumer consumer) {
        source.forEachRemaining(new IntToObjectConsumer(consumer,generator));
    }

    @Override
    public Comparator getComparator() {
        if (hasCharacteristics(SORTED)) {
            return comparator;
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean tryAdvance(Consumer consumer) {
        return source.tryAdvance(new IntToObjectAdapter(consumer,generator));
    }

    @Override
    public Spliterator trySplit() {
        Spliterator.OfInt split = source.trySplit();
        if (split == null) {
            return null;
        }
        return new IntMappingSpliterator(split, generator, flags, comparator);
    }
}
