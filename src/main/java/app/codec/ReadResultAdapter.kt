/*
 * Builds an AsLesson from a reader by taking its typename and the drabeRex object, which
 * NamedRefReader2 decodes, in FIELDS order.
 */
package app.codec

import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation.DrabeRex

import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation.AsLesson

import com.apollographql.apollo.api.internal.ResponseReader


object ReadResultAdapter : Function1<ResponseReader, AsLesson> {
  override fun invoke(reader: ResponseReader): AsLesson {

    val typename = reader.readString(AsLesson.FIELDS[0])!!
    // drabeRexData is required, and !! throws when the response omits it.
    val drabeRexData = reader.readObject<DrabeRex>(AsLesson.FIELDS[1],
        NamedRefReader2)!!

    // The typename read above is stored in the __typename constructor parameter.
    return AsLesson(
            __typename = typename,
            drabeRex = drabeRexData
    )
  }
}
