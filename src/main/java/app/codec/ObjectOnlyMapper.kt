/*
 * Builds a LikeVideoMutation.Video from a ResponseReader, reading fields by their index in
 * Video.fields and handing the like object to AccountDetailsReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectOnlyMapper : (ResponseReader) -> LikeVideoMutation.Video {
  override fun invoke(reader: ResponseReader): LikeVideoMutation.Video {
    // like may be null, but __typename may not.
    return LikeVideoMutation.Video(
        `__typename` = reader.readString(LikeVideoMutation.Video.fields[0])!!,
        like = reader.readObject(LikeVideoMutation.Video.fields[1], AccountDetailsReader)
    )
  }
}
