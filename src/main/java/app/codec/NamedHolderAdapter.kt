package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NamedHolderAdapter : Function1<ResponseReader, LikeDrabeRexMutation.DrabeRex> {
    public override operator fun invoke(reader: ResponseReader): LikeDrabeRexMutation.DrabeRex {
        val type = reader.readString(LikeDrabeRexMutation.DrabeRex.RESPONSE_FIELDS[0])!!
        // Unlike the type name, like has no `!!`, so a missing value yields DrabeRex with a
        // null like.
        val like = reader.readObject<LikeDrabeRexMutation.Like>(LikeDrabeRexMutation.DrabeRex.RESPONSE_FIELDS[1], NotificationStatusCreator)
        return LikeDrabeRexMutation.DrabeRex(type, like)
    }
}
