package unnamed;

/**
 * Marks the model interfaces that presenters create and request data from.
 */
public interface BaseApi {
}
