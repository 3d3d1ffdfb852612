/*
 * Holds one flat list, pairs, used in two ways. As a header builder it keeps names and values as
 * alternating strings. add validates both through HeaderValidator, addLenient appends without
 * checks, set replaces a name's pairs, and build copies the list into a HeaderArray. The
 * three-argument constructor instead stores one HeaderEntry per ValueSource index, which get
 * returns by position.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class Headers implements ItemProvider {
    public final ArrayList pairs;

    public Headers(int mode) {
        switch (mode) {
            case 1:
                // Mode 1 presizes the list for 20 elements, i.e. ten name/value pairs.
                pairs = new ArrayList<>(20);
                return;
            default:
                pairs = new ArrayList<>();
                return;
        }
    }

    public Headers(float a, float b, ValueSource c) {
        // One entry per index 0 to size-1, each sharing a and b: a source of size 3 gives three
        // entries.
        IntRange j = IntRangesKt.until(0, c.size());
        ArrayList list = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(j, 10));
        IntIterator iterator = j.iterator();
        while(iterator.hasNext()) {
            int i = iterator.nextInt();
            HeaderEntry entry = new HeaderEntry(a, b, c.valueAt(i));
            list.add(entry);
        }
        pairs = list;
    }
    public void add(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        HeaderValidator.checkName(name);
        HeaderValidator.checkValue(value, name);
        HeaderValidator.addInternal(this, name, value);
    }
    public void addLenient(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        HeaderValidator.addInternal(this, name, value);
    }
    public void set(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        HeaderValidator.checkName(name);
        // Only the name is checked here; every earlier pair with that name is removed before the
        // new one is appended.
        removeAll(name);
        addLenient(name, value);
    }
    public HeaderArray build() {
        String[] empty = new String[0];
        // toArray with an empty array returns a new String array sized exactly to the list.
        String[] array = (String[])pairs.toArray(empty);
        return new HeaderArray(array);
    }
    public void removeAll(String name) {
        int i = 0;
        while(i < pairs.size()) {
            // entries are stored as name/value pairs, so names sit at even indices
            if (name.equalsIgnoreCase((String) pairs.get(i))) {
                pairs.remove(i);
                pairs.remove(i);
                // Two removals shift the next pair into position i, so stepping back 2 before the
                // +2 re-examines it. For example, [A,1,B,2,A,3] with "a" becomes [B,2,A,3] and
                // then [B,2].
                i -= 2;
            }
            i += 2;
        }
    }

    @Override
    public ProvidedItem get(int i) {
        return (HeaderEntry) pairs.get(i);
    }
}
