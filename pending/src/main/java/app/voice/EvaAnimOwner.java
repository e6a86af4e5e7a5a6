/*
 * Wraps an upstream ValueFlow so that every collection passes its values through an
 * ActivityFlowCollector bound to the voice call activity. The type fixed at construction picks the
 * collector variant: 0 gives variant 0, and any other value gives variant 1. collect follows the
 * coroutine convention and returns the suspension marker unchanged, otherwise the shared
 * VoidResult instance.
 */
package app.voice;

import base.VoidResult;

import chat.albemex.android.ui.voice.VoiceCallActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import stream.ValueCollector;
import stream.ValueFlow;

public final class EvaAnimOwner implements ValueFlow {
    public final int type;
    public final ValueFlow upstream;
    public final VoiceCallActivity activity;

    public EvaAnimOwner(ValueFlow flow, VoiceCallActivity voiceCallActivity, int type) {
        this.type = type;
        this.upstream = flow;
        this.activity = voiceCallActivity;
    }

    @Override
    public final Object collect(ValueCollector flowCollector, Continuation continuation) {
        switch (this.type) {
            case 0: {
                Object result = this.upstream.collect(new ActivityFlowCollector(flowCollector, this.activity, 0), continuation);
                // A suspended upstream must hand back the marker so the caller suspends too; any
                // finished result is replaced by the unit value, so the upstream's own return
                // value is never passed on.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = VoidResult.instance;
                }
                return result;
            }
            default: {
                Object result = this.upstream.collect(new ActivityFlowCollector(flowCollector, this.activity, 1), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = VoidResult.instance;
                }
                return result;
            }
        }
    }
}
