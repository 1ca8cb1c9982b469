/*
 * Builds a LastOpenedMaterial.AsVideo from its typename and a fragment decoded by ProgressReader2.
 * The typename must be present or the non-null assertion throws, but the fragment is wrapped
 * without a null check.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProgressFragmentParser : (ResponseReader) -> LastOpenedMaterial.AsVideo {
	override fun invoke(reader: ResponseReader): LastOpenedMaterial.AsVideo {
		val typename = reader.readString(LastOpenedMaterial.AsVideo.FIELDS[0])!!
		// The fragment may be absent
		val fragment = reader.readFragment(LastOpenedMaterial.AsVideo.Fragments.FIELDS[0], ProgressReader2)
		return LastOpenedMaterial.AsVideo(typename, LastOpenedMaterial.AsVideo.Fragments(fragment))
	}
}
