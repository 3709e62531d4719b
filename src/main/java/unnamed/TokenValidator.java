package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    public static final long ONE_HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * The whole input must be "A" followed by exactly 38 letters, digits, underscores or hyphens,
     * 39 characters in all.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;
    public final InstallationsClock clock;

    public TokenValidator(InstallationsClock clock) {
        this.clock = clock;
    }

    /**
     * The first call creates the shared clock, kind 12, and the instance. Later calls return the
     * same instance.
     */
    public static TokenValidator getInstance() {
        if (InstallationsClock.instance == null) {
            InstallationsClock.instance = new InstallationsClock(12);
        }
        InstallationsClock clock = InstallationsClock.instance;
        if (instance == null) {
            instance = new TokenValidator(clock);
        }
        return instance;
    }

    /** True when the token is missing or expires within the next hour. */
    public final boolean needsRefresh(@NonNull TokenEntry tokenEntry) {
        if (TextUtils.isEmpty(tokenEntry.token)) {
            return true;
        }
        // Timestamp and lifetime are in seconds. Example: timestamp 1000 and lifetime 3600 give
        // expiry 4600. At now 1000 s the bound is 4600, not exceeded, so no refresh is needed. At
        // 1001 s a refresh is due.
        long expiresAt = tokenEntry.timestamp + tokenEntry.lifetime;
        return expiresAt < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + ONE_HOUR_IN_SECONDS;
    }
}
