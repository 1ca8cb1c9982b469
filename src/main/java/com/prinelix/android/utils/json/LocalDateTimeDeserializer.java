/*
 * Turns a JSON element into a LocalDateTime: deserialize takes the element's text through getAsString()
 * and parses it with the formatter given at construction, so text that does not match that pattern
 * makes LocalDateTime.parse throw DateTimeParseException.
 */
package com.prinelix.android.utils.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class LocalDateTimeDeserializer implements JsonDeserializer {
    public final DateTimeFormatter formatter;

    public LocalDateTimeDeserializer(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String dateString = json.getAsString();
        return LocalDateTime.parse(dateString, formatter);
    }
}
