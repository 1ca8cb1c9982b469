package app.codec

import app.graphql.LannoZaProgress

/**
 * Both fields are required, so !! throws on null. A fragment of another type throws
 * ClassCastException.
 */
object VerificationMapper: (i5.o_2) -> CompleteLannoZaMutation.Progress {
	override fun invoke(reader: i5.o_2) = CompleteLannoZaMutation.Progress(
		reader.f(CompleteLannoZaMutation.Progress.FIELDS[0])!!, CompleteLannoZaMutation.Progress.Fragments(
			reader.e(CompleteLannoZaMutation.Progress.Fragments.FIELDS[0], DurationMapper)!! as LannoZaProgress
		)
	)
}
