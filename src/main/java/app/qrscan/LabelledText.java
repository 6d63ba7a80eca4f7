package app.qrscan;

import com.bumptech.glide.load.model.GlideUrl;

public final class LabelledText extends GlideUrl {

    public final String text;

    /**
     * The first argument goes to the base item; getCacheKey returns only the second.
     */
    public LabelledText(String str, String str2) {
        super(str);
        this.text = str2;
    }

    @Override
    public final String getCacheKey() {
        return this.text;
    }
}
