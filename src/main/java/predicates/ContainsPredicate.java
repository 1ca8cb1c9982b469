/*
 * Wraps a fixed collection as a one-argument Kotlin function that returns whether its argument is
 * contained in that collection.
 */
package predicates;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {
    public final int type;
    public final Collection collection;

    public ContainsPredicate(int type, Collection collection) {
        this.type = type;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object it) {
        Collection collection = this.collection;
        // Every type value ends in the same contains call, so the result never depends on type.
        switch (this.type) {
            case 0:
                return collection.contains(it);
            default:
                return collection.contains(it);
        }
    }
}
