/*
 * Wraps the Firebase instance ID lookup in an RxJava Single that emits the instance token.
 */
package com.cydelix.mobile.android.core.presentation.factories.config

import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Single

class FirebaseTokenProvider : FirebaseTokenSource {
    override fun fetchToken(): Single<String> {
        // Every listener checks isDisposed first, so a subscriber that has already disposed gets
        // nothing, and no listener emits an error.
        return Single.create<String> { emitter ->
            FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { if (!emitter.isDisposed) emitter.onSuccess(it.token) }
                    // A cancelled or failed lookup still completes, with an empty token
                    .addOnCanceledListener { if (!emitter.isDisposed) emitter.onSuccess("") }
                    .addOnFailureListener { if (!emitter.isDisposed) emitter.onSuccess("") }
        }
    }
}
