package app.countries2

import app.auth.token.TokenRefreshInteractor
import app.codec2.CountriesQuery
import app.reporting.ReportingModule
import app.ui.dialog.ValueConsumer

class FetchViewModel(var repository: ReportingModule) :
    TokenRefreshInteractor<CountriesQuery.Data>() {

    fun fetchItems(consumer: ValueConsumer<CountriesQuery.Data>) {
        // The query is wrapped in a lambda, so execute decides when it is enqueued;
        // callback is the inherited one.
        execute({
            repository.query(CountriesQuery(), callback)
        }, consumer)
    }
}
