/*
 * Reads LearningStartMutation's SystemPayload from a ResponseReader: the type name, then the
 * nested system object through ObjectMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NamedRecordAdapter : Function1<ResponseReader, LearningStartMutation.SystemPayload> {
    public override operator fun invoke(reader: ResponseReader): LearningStartMutation.SystemPayload {
        val type = reader.readString(LearningStartMutation.SystemPayload.fields[0])!!
        // Both fields use `!!`, so if either one is missing the read throws.
        val system = reader.readObject(LearningStartMutation.SystemPayload.fields[1], ObjectMapper)!!
        return LearningStartMutation.SystemPayload(type, system)
    }
}
