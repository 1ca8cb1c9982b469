/*
 * Decodes the Lesson branch of the delete-comment mutation response into its model tree by nesting
 * one reader lambda per object or fragment level. Control runs Lesson → Comment → Delete, and
 * Delete then makes four fragment reads: the AsLessonCommentDeleteData success view and three
 * problem views. The success view reads the deleted Comment1, then descends Query → Lesson1 →
 * AsLesson → Video → AsVideo and ends with a type name, a custom-typed value and an integer. Each
 * problem view reads its own type name and passes its Fragments field to ErrorMapper2.
 */
package app.codec

import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.AsLesson
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.AsLessonCommentDeleteData
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.AsNotAuthenticatedProblem
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.AsNotAuthorizedProblem
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.AsNotFoundProblem
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.AsVideo
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.Comment
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.Comment1
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.Delete
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.Lesson
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.Lesson1
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.Query
import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.Video
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Stateless singleton that implements Function1, so it can be passed anywhere a (ResponseReader)
 * -> Lesson function is expected.
 */
object InboxCreator : Function1<ResponseReader, Lesson> {

    /**
     * Every level takes values from its own class's RESPONSE_FIELDS by position, so each nested
     * class's field order must match the reads here. Reads with !! (Comment1, Query, the Lesson1
     * object, the Video object and every scalar) throw NullPointerException on null. The top-level
     * comment, the Delete object, all four Delete fragments, the AsLesson and AsVideo fragments
     * and the ErrorMapper2 fragments have no !!, so their nulls reach the model. Both custom-typed
     * fields are cast to ResponseField.CustomTypeField and read as String, so their adapters must
     * yield a String.
     */
    override fun invoke(reader: ResponseReader): Lesson {
        // Index 0 is read as the type name and index 1 as the comment, so FIELDS order must not
        // change.
        return Lesson(
            __typename = reader.readString(Lesson.RESPONSE_FIELDS[0])!!,
            comment = reader.readObject(Lesson.RESPONSE_FIELDS[1]) { c ->
                Comment(c.readString(Comment.RESPONSE_FIELDS[0])!!, c.readObject(Comment.RESPONSE_FIELDS[1]) { d ->
                    Delete(
                        d.readString(Delete.RESPONSE_FIELDS[0])!!,
                        d.readFragment(Delete.RESPONSE_FIELDS[1]) { data ->
                            AsLessonCommentDeleteData(
                                data.readString(AsLessonCommentDeleteData.RESPONSE_FIELDS[0])!!,
                                data.readObject(AsLessonCommentDeleteData.RESPONSE_FIELDS[1]) { r ->
                                    Comment1(
                                        r.readString(Comment1.RESPONSE_FIELDS[0])!!,
                                        r.readCustomType<String>(Comment1.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                                        r.readString(Comment1.RESPONSE_FIELDS[2])!!
                                    )
                                }!!,
                                data.readObject(AsLessonCommentDeleteData.RESPONSE_FIELDS[2]) { q ->
                                    Query(q.readString(Query.RESPONSE_FIELDS[0])!!, q.readObject(Query.RESPONSE_FIELDS[1]) { l ->
                                        Lesson1(l.readString(Lesson1.RESPONSE_FIELDS[0])!!, l.readFragment(Lesson1.RESPONSE_FIELDS[1]) { a ->
                                            AsLesson(a.readString(AsLesson.RESPONSE_FIELDS[0])!!, a.readObject(AsLesson.RESPONSE_FIELDS[1]) { v ->
                                                Video(v.readString(Video.RESPONSE_FIELDS[0])!!, v.readFragment(Video.RESPONSE_FIELDS[1]) { av ->
                                                    AsVideo(
                                                        av.readString(AsVideo.RESPONSE_FIELDS[0])!!,
                                                        av.readCustomType<String>(AsVideo.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                                                        av.readInt(AsVideo.RESPONSE_FIELDS[2])!!
                                                    )
                                                })
                                            }!!)
                                        })
                                    }!!)
                                }!!
                            )
                        },
                        d.readFragment(Delete.RESPONSE_FIELDS[2]) { p ->
                            AsNotAuthenticatedProblem(p.readString(AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!,
                                AsNotAuthenticatedProblem.Fragments(p.readFragment(AsNotAuthenticatedProblem.Fragments.RESPONSE_FIELDS[0], ErrorMapper2)))
                        },
                        d.readFragment(Delete.RESPONSE_FIELDS[3]) { p ->
                            AsNotAuthorizedProblem(p.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
                                AsNotAuthorizedProblem.Fragments(p.readFragment(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0], ErrorMapper2)))
                        },
                        d.readFragment(Delete.RESPONSE_FIELDS[4]) { p ->
                            AsNotFoundProblem(p.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
                                AsNotFoundProblem.Fragments(p.readFragment(AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0], ErrorMapper2)))
                        }
                    )
                })
            }
        )
    }
}
