/*
 * Stores each emitted value in the shared result reference and then throws AbortFlowException to
 * stop upstream collection right after the first value.
 */
package flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector(val result: Ref.ObjectRef<Any?>, val mode: Int): FlowCollector {

    override suspend fun emit(value: Any?) {
       when(mode){
           0-> {
               result.element = value
               throw AbortFlowException(this)
           }
           else-> {
               result.element = value
               throw AbortFlowException(this)
           }
       }

        }
    }
