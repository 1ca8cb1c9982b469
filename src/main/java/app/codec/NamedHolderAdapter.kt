package app.codec

import app.query.FieldReader

object NamedHolderAdapter : Function1<FieldReader, LikeDrabeRexMutation.DrabeRex> {
    public override operator fun invoke(reader: FieldReader): LikeDrabeRexMutation.DrabeRex {
        val type = reader.readString(LikeDrabeRexMutation.DrabeRex.RESPONSE_FIELDS[0])!!
        // Unlike the type name, like has no `!!`, so a missing value yields DrabeRex with a
        // null like.
        val like = reader.readObject<LikeDrabeRexMutation.Like>(LikeDrabeRexMutation.DrabeRex.RESPONSE_FIELDS[1], NotificationStatusCreator)
        return LikeDrabeRexMutation.DrabeRex(type, like)
    }
}
