/*
 * Decodes a LessonQuizDislike from a reader in field order: the type name must be present, while
 * the four fragment reads at positions one to four are passed on as returned, so any of them may
 * be null.
 */
package app.codec

import app.codec.DislikeQuizMutation.LessonQuizDislike

import com.apollographql.apollo.api.internal.ResponseReader

public object ReadFieldsObject : (ResponseReader) -> LessonQuizDislike {
  override fun invoke(reader: ResponseReader): LessonQuizDislike {
    val d = LessonQuizDislike.FIELDS
    return LessonQuizDislike(
        reader.readString(d[0])!!,
        reader.readFragment(d[1], EdgeMapper),
        reader.readFragment(d[2], LabeledRefWrapperDecoder),
        reader.readFragment(d[3], LessonQuizDislikeFragmentReader),
        reader.readFragment(d[4], StringWithChildReaderE)
    )
  }
}
