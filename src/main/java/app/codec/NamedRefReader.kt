package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds DrabeRexData from FIELDS 0 and 1. Only the typename is checked for null and throws
 * NullPointerException when absent.
 */
val NamedRefReader2 = { reader: ResponseReader ->
  val companion = DeleteCommentAndGetDrabeRexCommentsCountMutation.DrabeRexData.Companion
  val fields = DeleteCommentAndGetDrabeRexCommentsCountMutation.DrabeRexData.FIELDS
  val typename = reader.readString(fields[0])!!
  val asDrabeRex = reader.readFragment<DeleteCommentAndGetDrabeRexCommentsCountMutation.DrabeRexFragment2>(
      fields[1], StringStringIntReader
  )
  DeleteCommentAndGetDrabeRexCommentsCountMutation.DrabeRexData(typename, asDrabeRex)
}
