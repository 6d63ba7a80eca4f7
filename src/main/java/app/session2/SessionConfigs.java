/*
 * Immutable value holding five session settings, each nullable so an unset value stays null.
 * equals, hashCode and toString all cover the same five fields in the same order, so two instances
 * built from equal arguments compare equal and hash alike.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public final Boolean sessionEnabled;
    public final Integer sessionRestartTimeout;
    public final Double sessionSamplingRate;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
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
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a config
        // with every field null equals any other all-null config.
        if (!Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled) || !Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) || !Intrinsics.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) || !Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration) || !Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean enabled = this.sessionEnabled;
        // Each field adds its hash (0 for null) and the running total is multiplied by 31. With
        // every field null the result is 0; with only cacheUpdatedTime = 1L it is 1, because the
        // last field is added without a further multiply.
        int hash = (enabled == null ? 0 : enabled.hashCode()) * 31;
        Double samplingRate = this.sessionSamplingRate;
        int hash2 = (hash + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
        Integer restartTimeout = this.sessionRestartTimeout;
        int hash3 = (hash2 + (restartTimeout == null ? 0 : restartTimeout.hashCode())) * 31;
        Integer duration = this.cacheDuration;
        int hash4 = (hash3 + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedTime = this.cacheUpdatedTime;
        return hash4 + (updatedTime != null ? updatedTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
