/*
 * Wraps an upstream flow so that collecting it hands the upstream a MappingCollector built around
 * the downstream collector. The wrapper's type picks the MappingCollector variant: values 0 to 5
 * carry over as they are, and anything else becomes 6. collect only builds that collector and
 * delegates to the upstream's collect with the same continuation.
 */
package app.pendant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingFlowWrapper implements ii.c_2 {
	public final int type;
	public final ii.c_2 upstream;

	public SuspendingFlowWrapper(ii.c_2 upstream, int type) {
		this.type = type;
		this.upstream = upstream;
	}

	// Collects the upstream flow through a collector of the same variant.
	@Override
	public final Object collect(ii.d_2 collector, Continuation continuation) {
		// The seven branches differ only in the variant number passed; for example, type 3 builds
		// MappingCollector(collector, 3).
		switch (this.type) {
			case 0: {
				MappingCollector mappingCollector = new MappingCollector(collector, 0);
				Object result = this.upstream.collect(mappingCollector, continuation);
				// If the upstream suspended, the COROUTINE_SUSPENDED marker is returned as is, so
				// the caller suspends too; any completed result is replaced by xe.m_2.a, so the
				// upstream's own return value is not passed on.
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? xe.m_2.a : result;
			}
			case 1: {
				MappingCollector mappingCollector = new MappingCollector(collector, 1);
				Object result = this.upstream.collect(mappingCollector, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? xe.m_2.a : result;
			}
			case 2: {
				MappingCollector mappingCollector = new MappingCollector(collector, 2);
				Object result = this.upstream.collect(mappingCollector, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? xe.m_2.a : result;
			}
			case 3: {
				MappingCollector mappingCollector = new MappingCollector(collector, 3);
				Object result = this.upstream.collect(mappingCollector, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? xe.m_2.a : result;
			}
			case 4: {
				MappingCollector mappingCollector = new MappingCollector(collector, 4);
				Object result = this.upstream.collect(mappingCollector, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? xe.m_2.a : result;
			}
			case 5: {
				MappingCollector mappingCollector = new MappingCollector(collector, 5);
				Object result = this.upstream.collect(mappingCollector, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? xe.m_2.a : result;
			}
			// Any type outside 0 to 5, including negative values, lands here and uses variant 6.
			default: {
				MappingCollector mappingCollector = new MappingCollector(collector, 6);
				Object result = this.upstream.collect(mappingCollector, continuation);
				return result != CoroutineSingletons.COROUTINE_SUSPENDED ? xe.m_2.a : result;
			}
		}
	}
}
