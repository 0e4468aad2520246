// Stand-in for WorkManager's SystemIdInfoDao.
package workmodel;

public interface SystemIdInfoDao {
    SystemIdInfo getSystemIdInfo(String workSpecId);
}
