/*
 * Operation descriptor with one object parameter, the effect, which execute appends to the host's
 * primary list.
 */
package unnamed;

import java.util.ArrayList;

public final class EffectFactory extends ParameterDescriptor {
  public static final EffectFactory INSTANCE = new EffectFactory(0, 1, 1);

  @Override
  public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberEventQueue host) {
    // Slot 0 is the only object slot INSTANCE declares; host.primary must be an ArrayList, or the
    // cast throws.
    EffectCallback effect = (EffectCallback) args.getObject(0);
    ((ArrayList) host.primary).add(effect);
  }

  @Override
  public final String describeObjectParameter(int n) {
    if (n == 0) {
      return "effect";
    }
    return super.describeObjectParameter(n);
  }

  public EffectFactory(int ints, int objects, int extra) {
    super(ints, objects, extra);
  }
}
