/*
 * Stateless singleton factory whose get() still returns a new DefaultTextFormatter on every call.
 */
package com.cydelix.mobile.android.core.domain.entities.mapper;

public final class TextFormatterFactory implements dagger.internal.Factory<DefaultTextFormatter> {
  private static final TextFormatterFactory instance = new TextFormatterFactory();

  @Override
  public DefaultTextFormatter get() {
    return new DefaultTextFormatter();
  }

  public static TextFormatterFactory getInstance() {
    return instance;
  }
}
