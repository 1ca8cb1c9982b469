package app.account2

import app.codec2.CoursesQuery
import kotlin.jvm.internal.Lambda

class RepositoryTask(val owner: AccountMapper) : Lambda<Any?>(0), () -> Any? {
    /**
     * Builds a fresh CoursesQuery on each call and delivers the result to owner.callback.
     */
    override fun invoke(): Any? {
        return owner.repository.query(CoursesQuery(), owner.callback)
    }
}
