package app.api;

public class ApiException extends Exception {

    public String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
    }

    /**
     * Returns the public field, which stays null until assigned, not the cause's message.
     */
    @Override
    public String getMessage() {
        return message;
    }
}
