// Plain stand-in for emoji2's MetadataRepoLoaderCallback, which only DeferredTask's library cases use (nothing in the app starts them):
// onLoaded(), onFailed().
package loading;

import core.MissionBinding;

public interface LoadCallback {
    void onLoaded(MissionBinding metadataRepo);

    void onFailed(Throwable throwable);
}
