/*
 * A thread-pool rejection handler that passes each refused task and its executor to
 * AlbeMexHttpHelper.replaceOldestTask.
 */
package com.albemex.sdk;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class HttpRejectedTaskHandler implements RejectedExecutionHandler {

  @Override
  public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    AlbeMexHttpHelper.replaceOldestTask(r, executor);
  }
}
