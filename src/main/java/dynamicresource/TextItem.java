/*
 * Holds one string resource's id and original text, plus an optional translated text and its
 * position in a translation list. resolveText chooses between the two by comparing
 * ClassCompat.countMatches on each, and stripHtml lets the owner replace the text with its parsed
 * HTML form.
 */
package dynamicresource;

import android.text.Html;

import com.briretia.dynamic_resource.parese.ClassCompat;

public final class TextItem {
    /**
     * 资源ID
     */
    public final int resId;

    /**
     * 文本
     */
    private CharSequence text;

    /**
     * 翻译后的文本
     */
    public CharSequence translation = null;
    /**
     * 对应translations中的位置
     */
    public int translationIndex = -1;

    public TextItem(int resId, CharSequence text) {
        this.resId = resId;
        this.text = text;
    }


    public CharSequence resolveText() {
        // Returns the original text when both counts are equal, and the translation otherwise.
        if (ClassCompat.INSTANCE.countMatches(translation.toString()) == ClassCompat.INSTANCE.countMatches(text.toString())) {
            return text;
        }
        return translation;
    }

    /**
     * translationIndex stays -1 until this is called.
     */
    public void setTranslation(int index, CharSequence translation) {
        this.translationIndex = index;
        this.translation = translation;
    }

    public CharSequence getText() {
        return text;
    }

    public CharSequence getTranslation() {
        return translation;
    }

    public void stripHtml() {
        // Html.fromHtml returns a styled Spanned, so later reads get formatted text rather than
        // the markup.
        this.text = Html.fromHtml(text.toString());
    }

    public boolean hasTranslation() {
        // This is false when text or translation is null.
        return text != null && translation != null && !text.toString().equals(translation.toString());
    }
}
