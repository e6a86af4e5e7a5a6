/*
 * Forwards upstream values to the collector through a wrapper chosen by mode. Mode 0 uses a helper
 * collector that shares a fresh BooleanRef, and any other mode uses PredicateCollector with flag
 * 1.
 */
package flow

import collectors.PredicateCollector
import functions.ConstructorProvider
import kotlin.jvm.internal.Ref

class SwitchableFlow(val upstream: Flow, val predicate: ConstructorProvider, val mode: Int): Flow {
    override suspend fun collect(collector: FlowCollector) {
        when(mode){
            0->{
                val final = Ref.BooleanRef()
                val c = kotlinx.coroutines.flow.c_2(final, collector, predicate)
                upstream.collect(c)
            }
            else ->{
                val c = PredicateCollector(collector, predicate, 1);
                upstream.collect(c)
            }
        }
    }
}
