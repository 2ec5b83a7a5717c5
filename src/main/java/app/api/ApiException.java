/*
 * Wraps a cause with an int code; getMessage returns the message field, null until assigned.
 */
package app.api;

public class ApiException extends Exception {

    public String message;

    public int code;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
