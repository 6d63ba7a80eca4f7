package app.qrscan;

import base.TextItem;

public final class LabelledText extends TextItem {

    public final String text;

    /**
     * The first argument goes to the base item; getText returns only the second.
     */
    public LabelledText(String str, String str2) {
        super(str);
        this.text = str2;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
