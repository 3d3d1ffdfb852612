package unnamed;

import com.zoho.backstage.room.BackstageDatabase_Impl;
import com.zoho.backstage.room.entities.venue.VenueEntity;

import java.util.ArrayList;
import java.util.List;

public final class VenueDaoImpl extends VenueDao {
    public final BackstageDatabase_Impl database;
    public final DaoInsertionAdapter insertionAdapter;
    public final DaoUpdateAdapter updateAdapter;
    /**
     * This is a shared compiled statement. Callers must hand it back with c() after use.
     */
    public final DaoSharedStatement deleteStatement;

    public VenueDaoImpl(BackstageDatabase_Impl roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new DaoInsertionAdapter(roomDatabase, 20);
        this.updateAdapter = new DaoUpdateAdapter(roomDatabase, 20);
        new DaoSharedStatement(roomDatabase, 14);
        this.deleteStatement = new DaoSharedStatement(roomDatabase, 15);
    }

    @Override
    public long insert(Object obj) {
        VenueEntity venueEntity = (VenueEntity) obj;
        this.database.b();
        this.database.c();
        try {
            // The insert is marked successful only if the adapter returns. Otherwise l() ends the
            // transaction unmarked.
            long id = this.insertionAdapter.h(venueEntity);
            this.database.p();
            return id;
        } finally {
            this.database.l();
        }
    }

    @Override
    public Kr0 insertAndReturnIds(List list) {
        this.database.b();
        this.database.c();
        try {
            Kr0 ids = this.insertionAdapter.i(list);
            this.database.p();
            return ids;
        } finally {
            this.database.l();
        }
    }

    @Override
    public void update(Object obj) {
        VenueEntity venueEntity = (VenueEntity) obj;
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.e(venueEntity);
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    @Override
    public void updateAll(ArrayList list) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.f(list);
            this.database.p();
        } finally {
            this.database.l();
        }
    }

    @Override
    public void deleteByEvent(String str) {
        this.database.b();
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned even when the delete fails.
        T80 statement = this.deleteStatement.a();
        statement.j(1, str);
        try {
            this.database.c();
            try {
                statement.d();
                this.database.p();
            } finally {
                this.database.l();
            }
        } finally {
            this.deleteStatement.c(statement);
        }
    }

    @Override
    public void deleteByEventExcept(String str, List list) {
        // Index 1 binds the event and ids bind from index 2. For example, ids ["a","b"] give "id
        // not in (?,?)" with the event at 1, "a" at 2 and "b" at 3.
        StringBuilder builder = SqlQueryUtils.newQueryBuilder(this.database, "DELETE from Venue where event = ? and id not in (");
        ArrayList ids = (ArrayList) list;
        // Appends one placeholder per id, closes the list and compiles the statement
        T80 statement = SqlQueryUtils.compileWithPlaceholders(ids, builder, ")", this.database);
        statement.j(1, str);
        int i = 2;
        for (Object id : ids) {
            statement.j(i, (String) id);
            i++;
        }
        this.database.c();
        try {
            statement.d();
            this.database.p();
        } finally {
            this.database.l();
        }
    }
}
