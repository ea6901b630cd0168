/*
 * Supplies learned items as an Observable of lists; LearnedItemsRepository implements it.
 */
package app.lesson.download2;

import com.cydelix.mobile.android.core.data.entities.ApiLearnedItem;

import io.reactivex.Observable;

import java.util.List;

public interface LearnedItemsSource {
  Observable<List<ApiLearnedItem>> get();
}
