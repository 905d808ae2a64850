/*
 * An object encoder that never writes output: each encode call throws an EncodingException built
 * from the given object's canonical class name, and a null object throws NullPointerException
 * instead.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Fails with {@link EncodingException} on {@link #encode}. */
public final class a implements ObjectEncoder<Object> {
  public static final a a_4 = new a();

  @Override
  public final void encode(Object o, ObjectEncoderContext objectEncoderContext) {
    throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }
}
