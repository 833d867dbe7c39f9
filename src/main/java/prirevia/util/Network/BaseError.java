package prirevia.util.Network;

/**
 * Why an API call failed: the server could not be reached or answered an error.
 */
public class BaseError extends Exception {

    public BaseError(String message) {
        super(message);
    }
}
