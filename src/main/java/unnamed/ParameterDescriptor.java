/*
 * Base for descriptors that hold two int indices and run through a subclass's execute against the
 * given scope, applier, stack and event queue. toString reports the simple name of the runtime
 * class.
 */
package unnamed;

public abstract class ParameterDescriptor {

    public abstract void execute(ExecutionScope scope, NodeApplier applier, ExecutionStack stack, RememberEventQueue sessionHost);

    public String describeIntParameter(int index) {
        return "IntParameter(" + index + ")";
    }

    public String describeObjectParameter(int index) {
        return "ObjectParameter(" + index + ")";
    }

    public final int firstIndex;

    public final int secondIndex;

    public ParameterDescriptor(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    // Each bit set in defaultsMask replaces the matching index with 0.
    public ParameterDescriptor(int firstIndex, int secondIndex, int defaultsMask) {
        // For example, indices (5, 7) with mask 2 become (5, 0), and mask 3 gives (0, 0). Bits
        // above the second are ignored.
        this((defaultsMask & 1) != 0 ? 0 : firstIndex, (defaultsMask & 2) != 0 ? 0 : secondIndex);
    }

    @Override
    public final String toString() {
        ClassReferences2 kClass = ClassReferences.forClass(getClass());
        String kClassName = kClass.getSimpleName();
        return kClassName == null ? "" : kClassName;
    }
}
