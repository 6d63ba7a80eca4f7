package app.session2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Five optional settings, and any field may be null. equals, hashCode and toString each cover all
 * five, so a new field must be added to all three.
 */
public final class SessionConfigs {
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public final Boolean sessionEnabled;
    public final Integer sessionRestartTimeout;
    public final Double sessionSamplingRate;

    /**
     * The argument order is enabled, sampling rate, restart timeout, cache duration, update time.
     * This is not the order the fields are declared in.
     */
    public SessionConfigs(Boolean bool, Double d4, Integer num, Integer num2, Long l3) {
        this.sessionEnabled = bool;
        this.sessionSamplingRate = d4;
        this.sessionRestartTimeout = num;
        this.cacheDuration = num2;
        this.cacheUpdatedTime = l3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        if (!Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled) || !Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) || !Intrinsics.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) || !Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration) || !Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        // Null fields contribute 0 and each step multiplies by 31, so field order matters. An
        // all-null instance hashes to 0.
        int hash = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d4 = this.sessionSamplingRate;
        int hash2 = (hash + (d4 == null ? 0 : d4.hashCode())) * 31;
        Integer num = this.sessionRestartTimeout;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int hash4 = (hash3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l3 = this.cacheUpdatedTime;
        return hash4 + (l3 != null ? l3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
