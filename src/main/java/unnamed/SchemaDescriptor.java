/*
 * Contract for describing a serialized type: properties of the whole type, plus per-element
 * metadata addressed by integer index, with getElementIndex mapping an element name back to its
 * index.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import java.util.List;

public interface SchemaDescriptor {
    String getSerialName();

    SerialKind getKind();

    boolean isNullable();

    boolean isInline();

    int getElementsCount();

    SchemaDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    String getElementName(int index);

    List getElementAnnotations(int index);

    List getAnnotations();

    boolean isElementOptional(int index);
}
