package app.courses

import app.codec2.CoursesWithLastContentQuery

/**
 * Runs CoursesWithLastContentQuery with the interactor's current repository and callback.
 */
class CoursesLoader(
    private val interactor: CoursesInteractor
) : () -> Any? {
    override fun invoke(): Any? = interactor.repository.query(CoursesWithLastContentQuery(), interactor.callback)
}
