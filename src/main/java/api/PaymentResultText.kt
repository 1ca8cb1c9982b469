/*
 * Builds a multi-line summary of a payment result from optional fields. Each field that is present
 * becomes a "label: value" line with a localized label, while the date line is written every time.
 * Lines are joined by newlines with no trailing one.
 */
package api

import app.common2.ResourceHelper
import com.prinelix.android.R
import java.util.Date

fun buildTransactionDetails(
        orderNumber:
        String?, dateString:
                 String?, transactionId: String?,
                 paymentMethod:
                 String?, paymentView: String?,
                 resourceHelper:
                 ResourceHelper
): String {
   val stringBuilder = StringBuilder()

   // Add order number if available
   orderNumber?.let {
      stringBuilder.append(resourceHelper
                                                                                                                                                     .getString2(R.string.payment_result_transaction_details_order_number))
      .append(": ").append(it)
   }

   // Add separator if we have content
   if (stringBuilder.isNotEmpty()) {
      // The newline goes before the date only when the order line was written, so a null order
      // number makes the date the first line; with only the date present the result is a single
      // line.
      stringBuilder.append("\n")
   }

   // Add date (always included, uses current date if dateString is null)
   stringBuilder.append(resourceHelper
                                                                                                                           .getString2(R.string.payment_result_transaction_details_date))
   .append(": ")

   // A non-null string goes through DateParser, which itself falls back to the current time on
   // unparseable input, so an invalid string and a null both yield the present moment.
   val date = dateString?.let { DateParser.parseToCalendar(it).time } ?: Date()
   // Output is a two-digit day, three-letter English month and four-digit year, then " - " and
   // 24-hour HH:mm, so a time of 9:05 shows as 09:05.
   stringBuilder.append(DateParser.dayMonthYearTimeFormat.format(date))

   // Add transaction ID if available
   transactionId?.let {
      stringBuilder.append("\n")
      .append(resourceHelper.getString2(R.string.payment_result_transaction_details_transaction_id))
      .append(": ")
      .append(it)
   }

   // Add payment ID if available
   paymentMethod?.let {
      stringBuilder.append("\n")
      .append(resourceHelper.getString2(R.string.payment_result_transaction_details_payment_id))
      .append(": ")
      .append(it)
   }

   // Add total amount if available
   paymentView?.let {
      stringBuilder.append("\n")
      .append(resourceHelper.getString2(R.string.payment_result_transaction_details_total_amount))
      .append(": ")
      .append(it)
   }

   return stringBuilder.toString()
}
