/*
 * Supplies the user alphabet as a Maybe, which may complete empty.
 */
package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.UserAlphabet;

public interface ApiDataSource {
    io.reactivex.Maybe<UserAlphabet> get();
}
