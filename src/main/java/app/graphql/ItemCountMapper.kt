/*
 * Wraps QuizProgress.fromReader as a function value for nested response reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

public val quizProgressReader: (ResponseReader) -> QuizProgress = { reader ->
  QuizProgress.fromReader(reader)
}
