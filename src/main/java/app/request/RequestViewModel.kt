/*
 * Turns Apollo call results into UI updates: callback pushes failures into errorSubject and
 * responses into responseSubject. subscribeToSubjects, which runs at construction, handles both
 * streams on the main thread. Responses are converted to an ApiException by mapResponseToState and
 * dispatched by its type in onErrorState, while failures go through onError. Retry actions rebuild
 * currentCall from pendingRequestFactory, so they do nothing once that factory is cleared. reset
 * cancels the current call and clears the tracked subscriptions before subscribing again.
 */
package app.request

import app.error.ApiException
import app.error.ErrorType
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable

open class RequestViewModel<T> {

    // Pending request factory
    var pendingRequestFactory: (() -> ApolloCall<T>)? = null
    /**
     * Assigned by retry actions; reset cancels it.
     */
    var currentCall: ApolloCall<T>? = null

    // UI callbacks
    var router: RequestController? = null
    /**
     * Receives the response data when mapping yields ErrorType.NONE.
     */
    var contentHolder: ValueConsumer<T>? = null
    var errorHandler: ResultConsumer<T>? = null

    var isFirstLoad: Boolean = true

    // Subjects for handling responses and errors
    val errorSubject: PublishSubject<Throwable> = PublishSubject.create<Throwable>()
    val responseSubject: PublishSubject<Response<T>> = PublishSubject.create<Response<T>>()

    // Disposables
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Open so that subclasses can classify responses differently; by default it wraps the
     * response's error list.
     */
    open fun mapResponseToState(response: Response<T>): ApiException {
        return ApiException(response.errors)
    }

    fun onError(error: Throwable) {
        val mappedError = ApiException(error, null, 0)
        // Uses the default value false, which clears the refreshing state before the error is
        // shown.
        this.router?.setRefreshing()
        this.router?.showError(mappedError) {
            pendingRequestFactory?.let { factory ->
                currentCall = factory()
            }
        }
    }

    open fun onErrorState(error: ApiException, response: Response<T>?) {
        when (error.type) {
            // A clean response ends the request: the factory is dropped and the data, which may be
            // null, goes to contentHolder.
            ErrorType.NONE -> {
                this.pendingRequestFactory = null
                this.contentHolder?.accept2(response?.data)
            }
            // Also drops the factory, so the error is shown without a retry action and the content
            // is shown afterwards.
            ErrorType.LOGOUT -> {
                this.pendingRequestFactory = null
                this.errorHandler?.deliver(error, response?.data)
                this.router?.showError(error)
                this.router?.showContent()
            }
            else -> {
                this.errorHandler?.deliver(error, response?.data)
                this.router?.showError(error) {
                    pendingRequestFactory?.let { factory ->
                        currentCall = factory()
                    }
                }
            }
        }
    }

    /**
     * Runs callable on the io scheduler and consumer on the main thread; the subscription joins
     * disposables, so reset disposes of it.
     */
    fun <R> subscribeCallable(callable: Callable<R>, consumer: (R) -> Unit) {
        val observable = Observable.fromCallable(callable)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { consumer(it) }
        disposables.add(observable)
    }

    /**
     * The emitted item is ignored; it only hops through io so that action runs later on the main
     * thread.
     */
    fun runDeferred(action: () -> Unit) {
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action() }
    }

    /**
     * Both streams deliver on the main thread, so handlers that touch router and the consumers run
     * there.
     */
    fun subscribeToSubjects() {
        val responseObservable = responseSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response -> onErrorState(mapResponseToState(response), response) }

        val errorObservable = errorSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error -> onError(error) }

        disposables.add(responseObservable)
        disposables.add(errorObservable)
    }

    /**
     * Forwards each result into a subject, so all handling happens in the subscriptions rather
     * than on the callback's thread.
     */
    var callback: ApolloCall.Callback<T> = object : ApolloCall.Callback<T>() {
        override fun onFailure(e: ApolloException) {
            errorSubject.onNext(e)
        }

        override fun onResponse(response: Response<T>) {
            responseSubject.onNext(response)
        }
    }

    /**
     * Must stay below the subject and disposables declarations, because Kotlin runs initializers
     * in declaration order and those fields would still be null here otherwise.
     */
    init {
        subscribeToSubjects()
    }

    open fun reset() {
        router?.setRefreshing()
        pendingRequestFactory = null
        currentCall?.cancel()
        // Calling clear rather than dispose keeps the CompositeDisposable usable for the
        // resubscription below.
        disposables.clear()
        subscribeToSubjects()
    }
}
