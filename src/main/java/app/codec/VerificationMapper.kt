/*
 * Builds CompleteLannoZaMutation.Progress from a required string in FIELDS[0] and a fragment from
 * DurationMapper. The fragment must be non-null and a LannoZaProgress, or the read throws.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.LannoZaProgress

object VerificationMapper: (ResponseReader) -> CompleteLannoZaMutation.Progress {
	override fun invoke(reader: ResponseReader) = CompleteLannoZaMutation.Progress(
		reader.readString(CompleteLannoZaMutation.Progress.FIELDS[0])!!, CompleteLannoZaMutation.Progress.Fragments(
			reader.readFragment(CompleteLannoZaMutation.Progress.Fragments.FIELDS[0], DurationMapper)!! as LannoZaProgress
		)
	)
}
