/*
 * Reads one list item through TripleStringDecoder and casts it to EnterByPasswordMutation.Field2.
 * A null item makes the cast throw.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ResponseMapper: (ResponseReader.ListItemReader) -> EnterByPasswordMutation.Field2 {
	override fun invoke(reader: ResponseReader.ListItemReader): EnterByPasswordMutation.Field2 {
		return reader.readObject(TripleStringDecoder) as EnterByPasswordMutation.Field2
	}
}
