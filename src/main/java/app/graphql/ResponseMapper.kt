/*
 * Reads one list element as an object and maps it through CourseItemMapper into a
 * CourseItemData.PersonOrLesson.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ResponseMapper : Function1<ResponseReader.ListItemReader, CourseItemData.PersonOrLesson> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): CourseItemData.PersonOrLesson {
        return listItemReader.readObject<CourseItemData.PersonOrLesson>(CourseItemMapper)
    }
}
