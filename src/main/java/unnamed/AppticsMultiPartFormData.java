/*
 * Holds the four values of one multipart form part (part name, file name, content type and file)
 * with value semantics: equals compares all four field by field, hashCode folds them together, and
 * toString prints them in declaration order.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class AppticsMultiPartFormData {

    public final String name;
    public final String fileName;

    public final String contentType;
    public final File file;

    public AppticsMultiPartFormData(String name, String fileName, String contentType, File file) {
        this.name = name;
        this.fileName = fileName;
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppticsMultiPartFormData)) {
            return false;
        } else {

            AppticsMultiPartFormData other1 = (AppticsMultiPartFormData) other;
            // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields. The
            // checks run name, fileName, contentType, file and stop at the first mismatch.
            if (!Intrinsics.areEqual(this.name, other1.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileName, other1.fileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentType, other1.contentType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.file, other1.file);
            }

        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences file and name directly, so both must be non-null for
        // hashCode to return. The hash starts from name's hash times 31, folds in fileName and
        // then contentType through HashCombiner with 31, and adds file's hash last.
        return this.file.hashCode() + HashCombiner.combine(contentType,
                HashCombiner.combine(this.fileName, this.name.hashCode() * 31 , 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppticsMultiPartFormData(name=");
        sb.append(this.name);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(")");
        return sb.toString();
    }

}
