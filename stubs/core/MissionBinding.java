// Plain stand-in for emoji2's MetadataRepo, which only DeferredTask's library cases use (nothing in the app starts them):
// its typeface and metadata.
package core;

import android.graphics.Typeface;

public final class MissionBinding {
    public final Typeface typeface;
    public final Object metadata;

    public MissionBinding(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
