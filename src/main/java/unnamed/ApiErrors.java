/*
 * Carries the error text of a server reply as an unchecked exception, with the text also kept in a
 * public field.
 */
package unnamed;

/**
 * Errors reported by the server inside a well-formed reply.
 */
public class ApiErrors {

    public static class ApiErrorException extends RuntimeException {
        public final String message;

        public ApiErrorException(String message) {
            super(message);
            this.message = message;
        }
    }
}
