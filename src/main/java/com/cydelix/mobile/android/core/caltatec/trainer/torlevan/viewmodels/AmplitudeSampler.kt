package com.cydelix.mobile.android.core.caltatec.trainer.torlevan.viewmodels

internal class AmplitudeSampler(private val viewModel: TorleVanViewModelImpl) : Runnable {
  /**
   * Does nothing when no recorder is set.
   */
  override fun run() {
    // Reads the recorder's amplitude; the value itself is not used
    viewModel.recorder?.maxAmplitude
  }
}
