package ir.torrovik.arretrofit;

/**
 * The error body that ARFileClient.parseError converts to.
 */
public class APIError {
}
