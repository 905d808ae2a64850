/*
 * A string value encoder that passes each string unchanged to the context's add method, reached
 * through the shared instance in field a.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/** Encodes a string as a json string value. */
public final class b implements ValueEncoder<String> {
  public static final b a = new b();

  @Override
  public final void encode(String s, ValueEncoderContext valueEncoderContext) throws IOException {
    valueEncoderContext.add(s);
  }
}
