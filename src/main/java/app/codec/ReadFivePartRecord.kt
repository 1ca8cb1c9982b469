/*
 * Builds a LikeQuizMutation.Like from a response by reading its type name and four inline
 * fragments, each handed to its own reader object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadFivePartRecord : (ResponseReader) -> LikeQuizMutation.Like {
    override fun invoke(reader: ResponseReader): LikeQuizMutation.Like {
        val fields = LikeQuizMutation.Like.responseFields
        // The type name is required, and !! throws NullPointerException if the response lacks it.
        val name = reader.readString(fields[0])!!
        // Fragment reads return nullable values, which are passed to the constructor as they come.
        val oneOf = reader.readFragment(fields[1], KeyedMapAdapter)
        val auth = reader.readFragment(fields[2], StringAndFlagReader)
        val authorized = reader.readFragment(fields[3], NamedWrappedRefReader2)
        val notFound = reader.readFragment(fields[4], ReadNamedWrapper)
        return LikeQuizMutation.Like(name, oneOf, auth, authorized, notFound)
    }
}
