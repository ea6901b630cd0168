/*
 * Dagger factory that wraps the injected ItemTextFormatter in a new DefaultTutorialMapper on each
 * get() call; sharing the package lets it use the mapper's package-private constructor.
 */
package com.cydelix.mobile.android.core.domain.entities.mapper;

import javax.inject.Provider;

public final class DefaultTutorialMapperFactory implements dagger.internal.Factory<DefaultTutorialMapper> {
  private final Provider<ItemTextFormatter> formatter;

  public DefaultTutorialMapperFactory(Provider<ItemTextFormatter> formatter) {
    this.formatter = formatter;
  }

  @Override
  public DefaultTutorialMapper get() {
    return new DefaultTutorialMapper(formatter.get());
  }

  public static DefaultTutorialMapperFactory create(Provider<ItemTextFormatter> formatter) {
    return new DefaultTutorialMapperFactory(formatter);
  }
}
