package app.textstyle;

/**
 * One row of Text_CSS. isFree is kept as the text read from the cursor.
 */
public class TextStyle {

    public int id;

    public String name;

    public String className;

    public String thumbImageSrc;

    public String isFree;

    public TextStyle() {

    }

    public TextStyle(int id, String name, String className, String thumbImageSrc, String isFree) {
        this.id = id;
        this.name = name;
        this.className = className;
        this.thumbImageSrc = thumbImageSrc;
        this.isFree = isFree;
    }

}
