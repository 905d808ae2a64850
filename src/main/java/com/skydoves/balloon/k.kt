package com.skydoves.balloon

import android.content.SharedPreferences

/** Holds a shared [k] instance and a [SharedPreferences] reference. */
internal class k {

  companion object {
    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    var a: k? = null

    var b: SharedPreferences? = null
  }
}
