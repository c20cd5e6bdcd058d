package unnamed;

/**
 * Errors reported by the server inside a well-formed reply.
 */
public class ApiErrors {

    public static class ApiErrorException extends RuntimeException {
        public final int code;
        public final String message;

        public ApiErrorException(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}
