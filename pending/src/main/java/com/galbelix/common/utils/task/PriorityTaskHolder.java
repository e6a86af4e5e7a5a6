package com.galbelix.common.utils.task;

import core.LazyValue;

/**
 * Each holder keeps one queue reference that is set once at construction.
 */
public final class PriorityTaskHolder {

    public final LazyValue queue = kotlin.a_2.b(SimplePriorityQueue$queue$2.b);

}
