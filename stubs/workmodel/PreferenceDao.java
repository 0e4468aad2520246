// Stand-in for WorkManager's PreferenceDao.
package workmodel;

public interface PreferenceDao {
    Long getLongValue(String key);

    void insertPreference(Preference preference);
}
