/*
 * A Boolean value encoder that unboxes the value and passes the primitive to the context's add; a
 * null Boolean fails there with NullPointerException.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Encodes boolean as a json boolean value.
 */
public final class c implements ValueEncoder<Boolean> {

  public static final c a = new c();

  @Override
  public final void encode(Boolean aBoolean, ValueEncoderContext valueEncoderContext) throws IOException {
    valueEncoderContext.add(aBoolean.booleanValue());
  }
}
