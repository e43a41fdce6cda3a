/*
 * Holds one configuration in thirty-one final fields, set once by the constructor with no
 * validation and no defaults. Every value is stored exactly as passed, and objects are kept by
 * reference.
 */
package records;

import java.util.ArrayList;

/** A message configuration, read from type 27; the constructor takes its values in the reader's order. */
public final class MessageConfig {
    public final String name;
    public final String appKey;
    public final String versionName;
    public final String source;
    /**
     * minVersion and checksum are adjacent longs, as are several other neighbors; because the
     * constructor is positional, swapping two arguments of the same type compiles and quietly
     * stores wrong values.
     */
    public final long minVersion;
    public final long checksum;
    public final String status;
    public final boolean enabled;
    public final boolean firstRun;
    public final long versionCode;
    public final String instanceId;
    public final long moduleVersion;
    public final int mode;
    public final boolean allowed;
    public final boolean deferred;
    /**
     * The only boxed flag, so unlike the other booleans it can hold null as well as true and
     * false.
     */
    public final Boolean consent;
    public final long interval;
    /**
     * An untyped list kept by reference, so later changes made by whoever built it show through
     * here.
     */
    public final ArrayList tags;
    public final String settings;
    public final String options;
    public final String sessionId;
    public final boolean limited;
    public final long flags;
    public final int level;
    public final String region;
    public final int count;
    public final long timestamp;
    public final String token;
    public final String extra;
    public final long lastUpdated;
    public final int reason;

    /**
     * Thirty-one positional parameters whose order must follow the reader that builds this object;
     * adding or moving a field means changing both together.
     */
    public MessageConfig(
            String name, String appKey, String versionName, String source, long minVersion,
            long checksum, String status, boolean enabled, boolean firstRun, long versionCode,
            String instanceId, long moduleVersion, int mode, boolean allowed, boolean deferred,
            Boolean consent, long interval, ArrayList tags, String settings, String options,
            String sessionId, boolean limited, long flags, int level, String region, int count,
            long timestamp, String token, String extra, long lastUpdated, int reason) {
        this.name = name;
        this.appKey = appKey;
        this.versionName = versionName;
        this.source = source;
        this.minVersion = minVersion;
        this.checksum = checksum;
        this.status = status;
        this.enabled = enabled;
        this.firstRun = firstRun;
        this.versionCode = versionCode;
        this.instanceId = instanceId;
        this.moduleVersion = moduleVersion;
        this.mode = mode;
        this.allowed = allowed;
        this.deferred = deferred;
        this.consent = consent;
        this.interval = interval;
        this.tags = tags;
        this.settings = settings;
        this.options = options;
        this.sessionId = sessionId;
        this.limited = limited;
        this.flags = flags;
        this.level = level;
        this.region = region;
        this.count = count;
        this.timestamp = timestamp;
        this.token = token;
        this.extra = extra;
        this.lastUpdated = lastUpdated;
        this.reason = reason;
    }
}
