package free.monish.turbovpn.unblockproxy;

/**
 * Static state shared across screens. It lives only as long as the process and resets when the
 * process restarts.
 */
public class Data {

    static boolean isAppDetails = false;
    static String FileUsername;
    static String FilePassword;

    // Check for Data Usage
    public static long LongDataUsage;

    // Check for Duration
    public static String StringCountDown;

    static boolean isConnectionDetails = false;

    // Data Usage Preference
    static String PREF_USAGE = "daily_usage";

}
