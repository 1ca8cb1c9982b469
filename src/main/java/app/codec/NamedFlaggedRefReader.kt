/*
 * Builds CompleteDrabeRexMutation.AsLessonData from a typename, a completion flag and an optional
 * progress object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The Boolean is read as nullable and forced only at construction, so typename and complete must
 * be present while progress may be absent.
 */
val NamedFlaggedRefReader = { reader: ResponseReader ->
  val companion = CompleteDrabeRexMutation.AsLessonData.Companion
  val fields = CompleteDrabeRexMutation.AsLessonData.FIELDS
  val typename = reader.readString(fields[0])!!
  val complete = reader.readBoolean(fields[1])
  val progress = reader.readObject<CompleteDrabeRexMutation.ProgressData>(
      fields[2], NamedLessonProgressReader
  )
  CompleteDrabeRexMutation.AsLessonData(typename, complete!!, progress)
}
