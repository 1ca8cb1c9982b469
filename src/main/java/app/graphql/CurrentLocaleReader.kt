/*
 * Turns a ResponseReader into a DrabeRexProgress by reading its RESPONSE_FIELDS indices 0 to 2 in
 * order as __typename, status and finished.
 */
package app.graphql

import app.graphql.input.CompletionStatus
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentLocaleReader : ((ResponseReader) -> DrabeRexProgress) {
    /**
     * Each !! throws a NullPointerException when the reader returns null for that field.
     */
    override fun invoke(reader: ResponseReader): DrabeRexProgress = DrabeRexProgress(
      __typename = reader.readString(DrabeRexProgress.RESPONSE_FIELDS[0])!!,
  // Raw values without a matching constant map to UNKNOWN__
  status = reader.readString(DrabeRexProgress.RESPONSE_FIELDS[1])!!.let { rawValue ->
    CompletionStatus.values().find { it.rawValue == rawValue } ?: CompletionStatus.UNKNOWN__
  },
  finished = reader.readBoolean(DrabeRexProgress.RESPONSE_FIELDS[2])!!
  )
}
