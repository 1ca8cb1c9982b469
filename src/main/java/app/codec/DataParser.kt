/*
 * Maps one list item from a response to a SetPasswordMutation.Field by reading it as an object
 * with ReadThreeStrings.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


val DataParser: (reader: ResponseReader.ListItemReader) -> SetPasswordMutation.Field = { it.readObject(ReadThreeStrings) }
