/*
 * Kotlin function object that maps a KeyEventHolder to whether Ctrl was held during its key event,
 * and reports itself as its own reflected member.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CtrlKeyProperty extends PropertyBase implements Function1 {
    @Override
    public final ReflectedMember computeReflected() {
        ClassReferences.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object invoke( Object obj ) {
        // Any argument that is not a KeyEventHolder fails the cast with ClassCastException.
        return Boolean.valueOf( ( ( KeyEventHolder )obj ).event.isCtrlPressed() );
    }

    public CtrlKeyProperty( Object receiver, Class ownerClass, String name, String signature, int flags ) {
        super( receiver, ownerClass, name, signature, flags );
    }
}
