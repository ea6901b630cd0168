/*
 * Supplies AdjustSdkImpl to the dependency graph through one shared factory object.
 */
package com.cydelix.mobile.android.core.common.tracking.adjust;

import dagger.internal.Factory;

public final class AdjustSdkImpl_Factory implements Factory<AdjustSdkImpl> {
  private static final AdjustSdkImpl_Factory INSTANCE = new AdjustSdkImpl_Factory();

  public static AdjustSdkImpl_Factory create() {
    return INSTANCE;
  }

  @Override
  public AdjustSdkImpl get() {
    // Each call builds a fresh instance, and since the wrapper holds no state, every copy behaves
    // the same.
    return new AdjustSdkImpl();
  }
}
