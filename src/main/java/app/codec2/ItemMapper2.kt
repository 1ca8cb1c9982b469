/*
 * Maps an object into MaterialQuery.MaterialLesson. It reads a required string, a required custom
 * scalar as String (field 1 must be a CustomTypeField for the cast), and a required object decoded
 * by UnionMapper.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper2 : (ResponseReader) -> MaterialQuery.MaterialLesson {
    override operator fun invoke(reader: ResponseReader): MaterialQuery.MaterialLesson {
        val f = MaterialQuery.MaterialLesson.FIELDS
        return MaterialQuery.MaterialLesson(
            reader.readString(f[0])!!,
            reader.readCustomType<String>(f[1] as ResponseField.CustomTypeField)!!,
            reader.readObject(f[2], UnionMapper)!!,
        )
    }
}
