/*
 * Bridges an SDK response callback to a Kotlin coroutine: when the SDK calls onResponse, the
 * stored continuation is resumed with the response as its result. All three switch branches do the
 * same thing, so the type value does not change behaviour.
 */
package app.pendant;

import com.albemex.sdk.AlbeMexCallback;
import com.albemex.sdk.model.AlbeMexResponse;

import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements AlbeMexCallback {
	public final int type;
	public final Continuation continuation;

	public ContinuationCallback(cf.g continuation, int type) {
		this.type = type;
		this.continuation = continuation;
	}

	@Override
	public final void onResponse(AlbeMexResponse response) {
		switch (this.type) {
			case 0:
				AlbeMexResponse call = response;
				Continuation continuation = this.continuation;
				continuation.resumeWith(call);
				return;
			case 1:
				AlbeMexResponse it = response;
				Continuation continuation2 = this.continuation;
				continuation2.resumeWith(it);
				return;
			default:
				AlbeMexResponse it2 = response;
				Continuation continuation3 = this.continuation;
				continuation3.resumeWith(it2);
				return;
		}
	}
}
