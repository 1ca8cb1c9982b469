/*
 * Builds a CourseItems.CourseItem by reading __typename, then the single fragment at
 * Fragments.responseFields[0] through CourseItemFragmentReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CourseItemReader : Function1<ResponseReader, CourseItems.CourseItem> {
    override fun invoke(reader: ResponseReader): CourseItems.CourseItem {
        // Each !! throws NullPointerException when its value is absent, so both the typename and
        // the fragment are required.
        val typename = reader.readString(CourseItems.CourseItem.responseFields[0])!!
        val fragmentOnly = reader.readFragment(CourseItems.CourseItem.Fragments.responseFields[0],
            CourseItemFragmentReader)!!
        val fragments = CourseItems.CourseItem.Fragments(fragmentOnly)
        return CourseItems.CourseItem(typename, fragments)
    }
}
