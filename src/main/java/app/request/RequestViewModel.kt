package app.request

import androidx.fragment.app.h0_2
import app.callback.AbstractRequestController
import app.callback2.DispatchingCallback
import app.callback3.CallbackDispatcher
import app.error.ApiException
import app.error.ErrorType
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import g5.o_2
import java.util.concurrent.Callable

open class RequestViewModel<T> : h0_2(13) {

    // Pending request factory
    var pendingRequestFactory: (() -> f5.a_2<T>)? = null
    var currentCall: f5.a_2<T>? = null

    // UI callbacks
    var router: RequestController? = null
    var contentHolder: ValueConsumer<T>? = null
    var errorHandler: ResultConsumer<T>? = null

    var isFirstLoad: Boolean = true

    // Subjects for handling responses and errors
    val errorSubject: mn.a_2<Throwable> = mn.a_2<Throwable>()
    val responseSubject: mn.a_2<o_2<T>> = mn.a_2<o_2<T>>()

    // Disposables
    val disposables: zm.a_2 = zm.a_2(0)

    open fun mapResponseToState(response: o_2<T>): ApiException {
        return ApiException(response.c)
    }

    fun onError(error: Throwable) {
        val mappedError = ApiException(error)
        this.router?.setRefreshing()
        // The retry rebuilds the call from pendingRequestFactory. If the factory was cleared
        // before retry is pressed, retry does nothing.
        this.router?.showError(mappedError) {
            pendingRequestFactory?.let { factory ->
                currentCall = factory()
            }
        }
    }

    /**
     * NONE and LOGOUT clear the factory, which ends retrying. Every other type keeps it so the
     * retry callback can reissue the request.
     */
    open fun onErrorState(error: ApiException, response: o_2<T>) {
        when (error.type) {
            ErrorType.NONE -> {
                this.pendingRequestFactory = null
                this.contentHolder?.accept2(response.b)
            }
            ErrorType.LOGOUT -> {
                this.pendingRequestFactory = null
                this.errorHandler?.deliver(error, response.b)
                this.router?.showError(error)
                this.router?.showContent()
            }
            else -> {
                this.errorHandler?.deliver(error, response.b)
                this.router?.showError(error) {
                    pendingRequestFactory?.let { factory ->
                        currentCall = factory()
                    }
                }
            }
        }
    }

    /**
     * The subscription is added to disposables, so reset cancels it.
     */
    fun <T> subscribeCallable(callable: Callable<T>, consumer: (T) -> Unit) {
        val observable = gn.b_2(callable)
            .i(ln.a_2.b)
            .e(ym.a_2.a())
            .f(
                DispatchingConsumer(consumer, 0),
                dn.a_2.d,
                dn.a_2.b,
                dn.a_2.c
            )
        disposables.b(observable)
    }

    /**
     * The result is not added to disposables, so reset does not cancel this action.
     */
    fun runDeferred(action: () -> Unit) {
        gn.e_2("")
            .i(ln.a_2.b)
            .e(ym.a_2.a())
            .f(
                CommandExecutor(action, 0),
                dn.a_2.d,
                dn.a_2.b,
                dn.a_2.c
            )
    }

    fun subscribeToSubjects() {
        val responseObservable = gn.f_2(
            gn.c_2(responseSubject)
                .i(ln.a_2.b)
                .e(ym.a_2.a()),
            CallbackDispatcher(this)
        ).f(
            DispatchingCallback(this),
            dn.a_2.d,
            dn.a_2.b,
            dn.a_2.c
        )

        val errorObservable = gn.c_2(errorSubject)
            .i(ln.a_2.b)
            .e(ym.a_2.a())
            .f(
                AbstractRequestController(this),
                dn.a_2.d,
                dn.a_2.b,
                dn.a_2.c
            )

        disposables.b(responseObservable)
        disposables.b(errorObservable)
    }

    /**
     * This only forwards into the subjects. Handling runs on the subscriptions made in
     * subscribeToSubjects.
     */
    var callback: f5.a_2.a_3<T> = object : f5.a_2.a_3<T> {
        override fun a(e: n5.b_2) {
            errorSubject.d(e)
        }

        override fun b(response: o_2<T>) {
            responseSubject.d(response)
        }
    }

    /**
     * The subjects and callback are initialized above this block, so subscribing here sees
     * non-null fields.
     */
    init {
        subscribeToSubjects()
    }

    open fun reset() {
        router?.setRefreshing()
        pendingRequestFactory = null
        currentCall?.cancel()
        // This must run before resubscribing. Otherwise the fresh subscriptions would be disposed
        // as well.
        disposables.c()
        subscribeToSubjects()
    }
}
