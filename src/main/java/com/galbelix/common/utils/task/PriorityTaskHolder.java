package com.galbelix.common.utils.task;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds a list of StackTaskHolder built by QueueFactory on first access.
 */
public final class PriorityTaskHolder {

    public final Lazy<ArrayList<StackTaskHolder<?>>> queue = LazyKt.lazy(QueueFactory.INSTANCE);

}
