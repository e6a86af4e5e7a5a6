/*
 * Runs a service call as a Kotlin suspend function. b adapts the raw call through the stored
 * adapter, takes the caller's continuation, and builds a cancellable suspension with a
 * cancellation hook tied to the adapted call. It then enqueues the call with a FragmentHost
 * callback built with code 20 and returns the suspension's result. An exception during setup is
 * handed, with the continuation, to c_2.a.
 */
package retrofit2;

import com.bumptech.glide.d_2;

import coroutines.CancellableSuspension;

import host.FragmentHost;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.Call;

import service.CallServiceMethod;
import service.HttpCall;
import service.RawCall;
import service.ResponseConverter;
import service.ServiceCallAdapter;
import service.ServiceRequestFactory;

public final class a_2 extends CallServiceMethod {
    public final ServiceCallAdapter d;

    public a_2(ServiceRequestFactory retrofit, Call.Factory callFactory, ResponseConverter responseConverter, ServiceCallAdapter callAdapter) {
        super(retrofit, callFactory, responseConverter);
        this.d = callAdapter;
    }

    @Override
    public final Object b(RawCall call, Object[] args) {
        HttpCall httpCall = (HttpCall) d.adapt(call);
        // A suspend function's continuation is its trailing argument, so args must end with one;
        // this line sits outside the try.
        Continuation continuation = (Continuation) args[args.length - 1];
        try {
            CancellableSuspension suspension = new CancellableSuspension(1, d_2.u(continuation));
            suspension.invokeOnCancellation(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(httpCall));
            httpCall.enqueue(new FragmentHost(suspension, 20));
            // Under Kotlin's suspend convention this is either a ready value or
            // COROUTINE_SUSPENDED, which tells the caller to wait.
            Object result = suspension.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Exception e) {
            return c_2.a(e, continuation);
        }
    }
}
