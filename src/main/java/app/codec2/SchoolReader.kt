/*
 * Builds DrabeRexCommentChildrenQuery.Comment from a required typename and two fragment reads,
 * using fresh ListRecordDecoder and SingleRefDecoder instances. Each fragment may be null, and
 * both go into Comment unchanged.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object SchoolReader : Function1<ResponseReader, DrabeRexCommentChildrenQuery.Comment> {
    override fun invoke(reader: ResponseReader): DrabeRexCommentChildrenQuery.Comment {
        val fields = DrabeRexCommentChildrenQuery.Comment.FIELDS
        val typename = reader.readString(fields[0])!!
        val asComment = reader.readFragment<DrabeRexCommentChildrenQuery.AsComment>(fields[1], ListRecordDecoder())
        val asNotFoundProblem = reader.readFragment<DrabeRexCommentChildrenQuery.AsNotFoundProblem>(fields[2], SingleRefDecoder())

        return DrabeRexCommentChildrenQuery.Comment(typename, asComment, asNotFoundProblem)
    }
}
