/*
 * Declares an empty sealed class, which cannot be instantiated directly.
 */
package com.skydoves.balloon.overlay

sealed class d
