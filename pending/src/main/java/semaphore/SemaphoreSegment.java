/*
 * A fixed-size block of cells for a segment-linked structure. getSize reports the configured
 * segment size, which also sizes the cell array. Cancelling a slot writes the cancelled sentinel
 * into its cell, then tells the base segment that a slot was cleaned.
 */
package semaphore;

import context.CoroutineContext2;

import descriptors.Sentinel;

import java.util.concurrent.atomic.AtomicReferenceArray;

import concurrent.LinkedSegment;

public final class SemaphoreSegment extends LinkedSegment {
    public final AtomicReferenceArray segments = new AtomicReferenceArray<>(SemaphoreConstants.segmentSize);
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void onSlotCancelled(int index, CoroutineContext2 context) {
        Sentinel cancelled = SemaphoreConstants.cancelled;
        this.segments.set(index, cancelled);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
