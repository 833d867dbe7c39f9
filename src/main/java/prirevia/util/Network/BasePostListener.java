package prirevia.util.Network;

import java.util.Map;

/**
 * Answer of an API call on the main thread: error is null on success, extras are the caller's.
 */
public interface BasePostListener<T> {
    void onBaseResult(BaseError error, T rs, Map extras);
}
