package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.Locale2
import kotlin.jvm.functions.Function1

internal object StringAndMetricDecoder :
        Function1<Any?, Any?> by({ rawReader ->
            val reader = rawReader as ResponseReader
            /**
             * locale2 is read through the nested LocaleFragments field list and must be a non-null
             * Locale2.
             */
            LocaleOperation.Locale(__typename = reader.readString(LocaleOperation.Locale.FIELDS[0])!!, localeFragments = LocaleOperation.Locale.LocaleFragments(locale2 =
                    reader.readObject(LocaleOperation.Locale.LocaleFragments.FIELDS[0], ProblemMapper)!! as Locale2))
        })
