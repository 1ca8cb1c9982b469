package app.codec

import app.query.FieldReader

/**
 * Hands the whole read to ReadThreeStrings within the current reader scope.
 */
val DataParser: (reader: FieldReader.ScopeReader) -> SetPasswordMutation.FormField = { it.read(ReadThreeStrings) }
