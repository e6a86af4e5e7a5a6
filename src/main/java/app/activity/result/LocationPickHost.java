package app.activity.result;

/**
 * A screen that takes the place picked through LocationPicker; ActivityResultDispatcher kind 0
 * writes the place into it.
 */
public interface LocationPickHost {
}
