package app.location;

/**
 * The screen that LocationUpdateListener reports to: TaggedRunnable kind 19 writes the place the
 * geocoder found into it.
 */
public interface LocationReceiver {
}
