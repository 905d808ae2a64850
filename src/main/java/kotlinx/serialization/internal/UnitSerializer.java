/*
 * Serializer for Kotlin's Unit that forwards the descriptor and encoding to an object serializer
 * named kotlin.Unit, shared through one INSTANCE.
 */
package kotlinx.serialization.internal;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class UnitSerializer implements KSerializer<Unit> {

  @NotNull
  public static final UnitSerializer INSTANCE = new UnitSerializer();

  public final ObjectSerializer<Unit> b = new ObjectSerializer<>("kotlin.Unit", Unit.INSTANCE);

  @NotNull
  @Override public SerialDescriptor getDescriptor() { return b.getDescriptor(); }

  @Override public void serialize(Encoder encoder, Unit value) {
    b.serialize(encoder, value);
  }

  /**
   * The delegate's decoded value is ignored and the Unit singleton is returned directly.
   */
  @Override public Unit deserialize(Decoder decoder) {
    b.deserialize(decoder);
    return Unit.INSTANCE;
  }
}
