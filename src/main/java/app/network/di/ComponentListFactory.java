/*
 * Dagger factory for the list of Warmable objects. get() resolves an AlphabetLoader, a
 * LearnedItemsRepository and a ReviewSessionSync from its three providers and passes them to
 * ComponentGroups.groupComponents, which puts them in the list in that order.
 */
package app.network.di;

import app.data.learneditems.LearnedItemsRepository;
import app.cache.warming.Warmable;
import app.alphabet.repository.AlphabetLoader;
import app.lesson.download2.ReviewSessionSync;

import java.util.List;

import javax.inject.Provider;

public final class ComponentListFactory implements dagger.internal.Factory<List<? extends Warmable>> {
  private final Provider<AlphabetLoader> firstProvider;

  private final Provider<LearnedItemsRepository> secondProvider;

  private final Provider<ReviewSessionSync> thirdProvider;

  public ComponentListFactory(Provider<AlphabetLoader> firstProvider,
      Provider<LearnedItemsRepository> secondProvider, Provider<ReviewSessionSync> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ComponentListFactory create(Provider<AlphabetLoader> firstProvider,
      Provider<LearnedItemsRepository> secondProvider,
      Provider<ReviewSessionSync> thirdProvider) {
    return new ComponentListFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The check below guarantees only that the list itself is non-null. It does not inspect the
   * list's elements.
   */
  public static List<? extends Warmable> provideComponentList(AlphabetLoader first,
      LearnedItemsRepository second, ReviewSessionSync third) {
    return dagger.internal.Preconditions.checkNotNull(ComponentGroups.groupComponents(first, second, third), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<? extends Warmable> get() {
    // Java evaluates arguments left to right, so the providers are resolved first, second, third,
    // which matches the order of the list.
    return provideComponentList(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
