/*
 * Holds three presenters and two completion flags in volatile fields, so a write from one thread
 * is seen by reads on another without locking.
 */
package io.github.tellerel;

public final class ObserverSet {
  public volatile AlbumPresenter first;
  public volatile AlbumPresenter second;
  public volatile AlbumPresenter third;
  public volatile boolean primaryDone = false;
  public volatile boolean secondaryDone = false;

  public ObserverSet(AlbumPresenter presenter, AlbumPresenter presenter2, AlbumPresenter presenter3) {
    this.first = presenter;
    this.second = presenter2;
    this.third = presenter3;
  }
}
