/*
 * Holds one font entry as six public fields. The DAO fills these from a FontFace table row, and
 * the seeder fills them before insertion. The constructor and setters only assign values and do no
 * checks.
 */
package app.fontface.data;

public class FontFace  {
    public int id;
    public String fontFace;
    public String name;
    public String thumbImageSrc;
    public String language;
    /**
     * Kept as text, not a boolean; the seeder stores the string "True" here, so readers must
     * compare strings.
     */
    public String isFree;

    /**
     * Leaves id at 0 and every string null until setters run, which is how getFontFacesByLanguage
     * and the seeder build entries.
     */
    public FontFace() {
    }

    public FontFace(int id, String fontFace, String name, String thumbImageSrc, String language, String isFree) {
        this.id = id;
        this.fontFace = fontFace;
        this.name = name;
        this.thumbImageSrc = thumbImageSrc;
        this.language = language;
        this.isFree = isFree;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setFontFace(String fontFace) {
        this.fontFace = fontFace;
    }

    public void setThumbImageSrc(String thumbImageSrc) {
        this.thumbImageSrc = thumbImageSrc;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
