/*
 * Serves as an RxJava map step whose output does not depend on its input: whatever
 * classified-error data arrives, the lesson pair given at construction comes out.
 */
package com.cydelix.mobile.android.core.presentation.home;

import com.cydelix.mobile.android.core.data.entities.UserAlphabet;
import com.cydelix.mobile.android.core.data.entities.caltatec.ClassifiedErrorData;
import com.cydelix.mobile.android.core.domain.entities.Tutorial;

import io.reactivex.functions.Function;

import kotlin.Pair;

// Ignores the loaded classified errors and passes the lesson pair on.
public final class ErrorPairMapper implements Function<ClassifiedErrorData, Pair<Tutorial, UserAlphabet>> {
	private final Pair<Tutorial, UserAlphabet> pair;

	public ErrorPairMapper(final Pair<Tutorial, UserAlphabet> pair) {
		this.pair = pair;
	}

	@Override
	public Pair<Tutorial, UserAlphabet> apply(final ClassifiedErrorData errorData) throws Exception {
		// The argument is never read, so the same pair instance is returned on every call.
		return pair;
	}
}
