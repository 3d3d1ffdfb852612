/*
 * Matches invalidated table ids against a fixed set of observed tables. On any match it calls
 * d(d02.a) on the database's H30, unless O.h() holds. Ids and names are parallel arrays, so the
 * name at index i belongs to the id at index i.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TableObserver {
    public final d81 database;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set observedTableNames;

    public TableObserver(d81 database, int[] iArr, String[] strArr) {
        this.database = database;
        this.tableIds = iArr;
        this.tableNames = strArr;
        Set set;
        // The first name is cached as a singleton for the one-table fast path in
        // notifyInvalidatedTables.
        if (strArr.length == 0) {
            set = rT.N;
        } else {
            set = Collections.singleton(strArr[0]);
            Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        }
        this.observedTableNames = set;
        // Equal lengths are needed for the index pairing below.
        if (iArr.length != strArr.length) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public final void notifyInvalidatedTables(Set set) {
        Intrinsics.checkNotNullParameter(set, "invalidatedTablesIds");
        int[] iArr = this.tableIds;
        Object set2 = rT.N;
        if (iArr.length != 0) {
            if (iArr.length == 1) {
                if (set.contains(Integer.valueOf(iArr[0]))) {
                    set2 = this.observedTableNames;
                }
            } else {
                // With several ids, each invalidated id adds the name at its index; ids [3, 7]
                // with names [a, b] and invalidated {7} give {b}.
                Lh1 lh1 = new Lh1();
                int i = 0;
                for (int i2 : iArr) {
                    int i3 = i + 1;
                    if (set.contains(Integer.valueOf(i2))) {
                        lh1.add(this.tableNames[i]);
                    }
                    i = i3;
                }
                set2 = v82.a(lh1);
            }
        }
        if (!((Collection) set2).isEmpty()) {
            H30 h30 = (H30) this.database.P;
            if (!h30.O.h()) {
                h30.d(d02.a);
            }
        }
    }
}
