/*
 * Orders items by createdAt, earliest first; both elements are cast to ContentQuestion, so other
 * types throw.
 */
package com.prinelix.android.models.contentQuestion

class CreatedAtComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as ContentQuestion).createdAt,
            (o2 as ContentQuestion).createdAt
        )
    }

}
