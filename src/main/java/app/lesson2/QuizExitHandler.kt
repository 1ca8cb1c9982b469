/*
 * Contract for leaving the quiz and reloading its question, implemented by QuizViewModel.
 */
package app.lesson2

interface QuizExitHandler {
    fun exitQuiz(confirmed: Boolean)

    fun loadQuestion(showAnswers: Boolean = false)
}
