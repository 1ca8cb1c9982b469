package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadFivePartRecord : (ResponseReader) -> LikeQuizMutation.Like {
    override fun invoke(reader: ResponseReader): LikeQuizMutation.Like {
        val companion = LikeQuizMutation.Like.companion
        val fields = LikeQuizMutation.Like.responseFields
        // Only the type name is required. The four variants are read in field order one to four
        // and passed on unchecked.
        val name = reader.readString(fields[0])!!
        val oneOf = reader.readObject(fields[1], KeyedMapAdapter)
        val auth = reader.readObject(fields[2], StringAndFlagReader)
        val authorized = reader.readObject(fields[3], NamedWrappedRefReader)
        val notFound = reader.readObject(fields[4], ReadNamedWrapper)
        return LikeQuizMutation.Like(name, oneOf, auth, authorized, notFound)
    }
}
