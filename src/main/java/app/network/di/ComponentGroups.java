/*
 * Collects three warmable dependencies into one list.
 */
package app.network.di;

import app.data.learneditems.LearnedItemsRepository;
import app.cache.warming.Warmable;
import app.alphabet.repository.AlphabetLoader;
import app.lesson.download2.ReviewSessionSync;

import java.util.Arrays;
import java.util.List;

public abstract class ComponentGroups {

  static List<? extends Warmable> groupComponents(AlphabetLoader first,
      LearnedItemsRepository second, ReviewSessionSync third) {
    // Arrays.asList gives a fixed-size list in argument order. Calling add or remove throws
    // UnsupportedOperationException, and a null argument stays in the list as a null element.
    return Arrays.asList(new Warmable[]{first, second, third});
  }
}
