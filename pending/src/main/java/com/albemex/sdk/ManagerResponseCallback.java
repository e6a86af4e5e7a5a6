/*
 * Forwards every response to AlbeMexManager.createOrderCallback, together with the scene type,
 * tag, position and wrapped callback fixed at construction; it does no work of its own.
 */
package com.albemex.sdk;

import com.albemex.sdk.model.AlbeMexResponse;

public final class ManagerResponseCallback implements AlbeMexCallback {

  public final int sceneType;
  public final String tag;
  public final int position;
  public final AlbeMexCallback delegate;

  /**
   * The constructor takes position before tag, but the forwarded call lists tag before position.
   */
  public ManagerResponseCallback(
      int sceneType, int position, String tag, AlbeMexCallback delegate) {
    this.sceneType = sceneType;
    this.tag = tag;
    this.position = position;
    this.delegate = delegate;
  }

  @Override
  public final void onResponse(AlbeMexResponse response) {
    int position = this.position;
    AlbeMexCallback delegate = this.delegate;
    AlbeMexManager.createOrderCallback(sceneType, tag, position, delegate, response);
  }
}
