package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * pageInfo is required and throws on null, while nodes has no !!, so a missing list stays null.
 */
object HomeSectionMapper : Function1<ResponseReader, VideoCommentsQuery.Comments> {
  override fun invoke(reader: ResponseReader): VideoCommentsQuery.Comments {
      return VideoCommentsQuery.Comments(
      typename = reader.readString(VideoCommentsQuery.Comments.fields[0])!!, 
      pageInfo = reader.readObject(VideoCommentsQuery.Comments.fields[1]) { reader ->
          FlaggedRecordAdapter(reader)
        }!!, 
      nodes = reader.readList(VideoCommentsQuery.Comments.fields[2]) { listValue ->
          CommentEdgeRecordAdapter2(listValue)
        }?.map { it!! }, 
    )
  }
}
