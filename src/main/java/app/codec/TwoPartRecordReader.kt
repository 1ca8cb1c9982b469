/*
 * Builds CompleteDrabeRexMutation.DrabeRexMutationData from a required typename and a complete
 * object decoded by ReadFourPartEntry.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The complete read is not forced with !!, so a null result is stored as it is.
 */
val TwoPartRecordReader2 = { reader: ResponseReader ->
  val companion = CompleteDrabeRexMutation.DrabeRexMutationData.Companion
  val fields = CompleteDrabeRexMutation.DrabeRexMutationData.FIELDS
  val typename = reader.readString(fields[0])!!
  val complete = reader.readObject<CompleteDrabeRexMutation.CompleteData>(fields[1], ReadFourPartEntry)
  CompleteDrabeRexMutation.DrabeRexMutationData(typename, complete)
}
