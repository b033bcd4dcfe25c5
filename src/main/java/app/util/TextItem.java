/*
 * Holds one text value, read through the public field or getText.
 */
package app.util;

public class TextItem {

    public String text;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
