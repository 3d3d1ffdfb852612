/*
 * Hashing and text helpers for type descriptors. computeHashCode folds the serial name, the type
 * parameters, each element's serial name and each element's kind into one int, using the usual
 * multiply-by-31 scheme. describeElements renders the descriptor as its serial name followed by
 * its elements in parentheses.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypeUtilsKt
{
    public static final int computeHashCode(final TypeDescriptor descriptor, final TypeDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        final int baseHash = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        // remaining counts down from the element count, so elementCount - remaining visits indices
        // from 0 upward in order. With elements named "a" and "b", namesHash is (31 +
        // "a".hashCode()) * 31 + "b".hashCode(); a null name adds 0.
        int remaining = descriptor.getElementCount();
        int namesHash = 1;
        while (remaining > 0) {
            final int elementCount = descriptor.getElementCount();
            final String serialName = descriptor.getElementDescriptor(elementCount - remaining).getSerialName();
            int hashCode;
            if (serialName == null) {
                hashCode = 0;
            }
            else {
                hashCode = serialName.hashCode();
            }
            namesHash = namesHash * 31 + hashCode;
            --remaining;
        }
        int kindsHash = 1;
        for (int left = descriptor.getElementCount(); left > 0; --left) {
            final int elementCount = descriptor.getElementCount();
            final DescriptorKind kind = descriptor.getElementDescriptor(elementCount - left).getKind();
            int hashCode;
            if (kind != null) {
                hashCode = kind.hashCode();
            }
            else {
                hashCode = 0;
            }
            kindsHash = kindsHash * 31 + hashCode;
        }
        // The three parts are combined in a fixed order, so the same serial name, parameters,
        // element names and kinds always give the same hash.
        return (baseHash * 31 + namesHash) * 31 + kindsHash;
    }
    
    public static void onCreateInputConnection(final InputConnection inputConnection, final EditorInfo editorInfo, final TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the parent chain without taking anything from it.
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {}
        }
    }
    
    public static final String describeElements(final TypeDescriptor descriptor) {
        // A limit of -1 means no truncation, so "..." never appears. Each index is turned into
        // text by DispatchFunction(22, descriptor), and a descriptor named Point yields "Point("
        // plus the joined elements plus ")".
        return CollectionsKt.joinToString(MathUtils.range(0, descriptor.getElementCount()), ", ", descriptor.getSerialName() + "(", ")", -1, "...", new DispatchFunction(22, descriptor));
    }
}
