/*
 * Collects the upstream flow through a helper collector built from this flow, a result reference
 * preset to the UNSET marker and the downstream collector.
 */
package flow

import functions.AnimatorCallback
import functions.ConstructorProvider
import kotlin.jvm.internal.Ref
import markers.FlowMarkers

class MappedFlow(val upstream: Flow, val transform: AnimatorCallback, val action: ConstructorProvider?): Flow {
    override suspend fun  collect(collector: FlowCollector) {
        val ref = Ref.ObjectRef<Any?>()
        ref.element = FlowMarkers.UNSET
        val c = kotlinx.coroutines.flow.c_2(this, ref, collector);
        upstream.collect(c);
    }
}
