package app.qrscan;

import com.bumptech.glide.load.model.GlideUrl;

public final class LabelledText extends GlideUrl {

    public final String imageName;

    /**
     * The first argument goes to the base item; getCacheKey returns only the second.
     */
    public LabelledText(String url, String imageName) {
        super(url);
        this.imageName = imageName;
    }

    @Override
    public final String getCacheKey() {
        return this.imageName;
    }
}
