// Stands for com.bumptech.glide.load.model.GlideUrl: getText() is its cache key.
package base;

import com.bumptech.glide.load.model.GlideUrl;

public class TextItem extends GlideUrl {
    public TextItem(String url) {
        super(url);
    }

    public String getText() {
        return super.getCacheKey();
    }

    @Override
    public String getCacheKey() {
        return getText();
    }
}
