/*
 * Reads a Shop: first the typename, then the education list through a new NestedRecordReader,
 * copied into an ArrayList sized to the list. A null list or a null element throws a
 * NullPointerException. An empty list gives an empty Shop list.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ListReader : Function1<ResponseReader, ShopFiltersQuery.Shop> {
    override fun invoke(reader: ResponseReader): ShopFiltersQuery.Shop {
        val fields = ShopFiltersQuery.Shop.FIELDS
        val typename = reader.readString(fields[0])!!

        val educations = reader.readList<ShopFiltersQuery.Education>(fields[1], NestedRecordReader())!!
        val destination = ArrayList<ShopFiltersQuery.Education>(educations.size)

        val iterator = educations.iterator()
        while (iterator.hasNext()) {
            val education = iterator.next()!!
            destination.add(education)
        }
        return ShopFiltersQuery.Shop(typename, destination)
    }
}
