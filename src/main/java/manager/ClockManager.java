package manager;

/**
 * The app's one clock manager, fetched by the memo screen; the alarm itself is set there through
 * AlarmManager.
 */
public class ClockManager {

    public static final ClockManager instance = new ClockManager();

    private ClockManager() {
    }
}
