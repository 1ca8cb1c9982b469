/*
 * Holds a response's status code and its body text, both mutable fields.
 */
package app.http;

public class HttpResponse {
    public int statusCode;
    public String body;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
