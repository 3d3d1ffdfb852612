package unnamed;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Runs a query over AppticsDeviceInfo for DeviceInfoDao. Kind 2 yields the first row or null (the
 * only kind used so far).
 */
public final class DeviceInfoDaoTask implements Callable<Object> {
    public final DeviceInfoDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public DeviceInfoDaoTask(DeviceInfoDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown device info query kind " + kind);
        }
        return dao.queryOne(query);
    }
}
