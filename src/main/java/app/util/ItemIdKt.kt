package app.util

import app.graphql.Lesson

/**
 * The id of the item these content fragments hold: the video, the quiz or the DrabeRex, whichever
 * is set; null when none is.
 */
fun Lesson.Content.Fragments.toItemId(): String? = video?.id ?: shortQuiz?.id ?: drabeRex?.id
