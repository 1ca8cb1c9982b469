package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds DrabeRex from FIELDS 0 and 1. Only the typename is checked for null and throws
 * NullPointerException when absent.
 */
val NamedRefReader2 = { reader: ResponseReader ->
  val companion = DeleteCommentAndGetDrabeRexCommentsCountMutation.DrabeRex.Companion
  val fields = DeleteCommentAndGetDrabeRexCommentsCountMutation.DrabeRex.FIELDS
  val typename = reader.readString(fields[0])!!
  val asDrabeRex = reader.readFragment<DeleteCommentAndGetDrabeRexCommentsCountMutation.AsDrabeRex>(
      fields[1], StringStringIntReader
  )
  DeleteCommentAndGetDrabeRexCommentsCountMutation.DrabeRex(typename, asDrabeRex)
}
