package results;

import io.github.tellerel.SelectionResult;

/**
 * Receives the media picked in the album picker.
 */
public interface ResultListener {
    void handleSelection(SelectionResult result);
}
