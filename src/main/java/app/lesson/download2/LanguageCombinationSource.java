/*
 * Supplies the current language combination as an RxJava Single.
 */
package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;

import io.reactivex.Single;

public interface LanguageCombinationSource {

    Single<ApiLanguageCombination> get();
}
