/*
 * A Consumer that hands each accepted String to one of two static helpers, chosen by kind. Kind 0
 * passes target as a Request and argument as a TreeMap to HeaderInterceptor.putQueryParam. Any
 * other kind passes target as a CookieManager and argument as a String to
 * AlbeMexUserService.setCookieValue.
 */
package com.albemex.sdk;

import android.webkit.CookieManager;

import java.io.Serializable;
import java.util.TreeMap;
import java.util.function.Consumer;

import okhttp3.Request;

public final class HeaderCookieConsumer implements Consumer {

  public final int kind;
  public final Object target;
  public final Object argument;

  public HeaderCookieConsumer(Object target, Serializable argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void accept(Object value) {
    // The casts below assume target and argument match the kind. A mismatched pair fails with
    // ClassCastException only when accept runs, not at construction.
    switch (kind) {
      case 0:
        {
          String paramName = (String) value;
          AlbeMexHttpHelper.HeaderInterceptor.putQueryParam(
              (Request) target, (TreeMap) argument, paramName);
          return;
        }
      default:
        {
          String cookie = (String) value;
          AlbeMexUserService.setCookieValue((CookieManager) target, (String) argument, cookie);
          return;
        }
    }
  }
}
