/*
 * Reads a last-opened material: a required typename and three fragment slots, each delegated to
 * its own reader and produced as AsVideo, AsQuiz or AsDrabeRex.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object LastOpenedMaterialReader : Function1<ResponseReader, LastOpenedMaterial> {
  /**
   * Only __typename is asserted, so any as* fragment the reader returns null for stays null.
   */
  override fun invoke(responseReader: ResponseReader): LastOpenedMaterial {
    // Indices follow FIELDS order: 0 is the typename, then 1 video, 2 quiz and 3 DrabeRex.
    val fields = LastOpenedMaterial.FIELDS
    return LastOpenedMaterial(
      typename = responseReader.readString(fields[0])!!,
      asVideo = responseReader.readFragment<LastOpenedMaterial.AsVideo>(fields[1]) { reader ->
        ProgressFragmentParser(reader)
      },
      asQuiz = responseReader.readFragment<LastOpenedMaterial.AsQuiz>(fields[2]) { reader ->
        LastOpenedQuizReader(reader)
      },
      asDrabeRex = responseReader.readFragment<LastOpenedMaterial.AsDrabeRex>(fields[3]) { reader
          ->
        ChapterNodeReader(reader)
      }
    )
  }
}
