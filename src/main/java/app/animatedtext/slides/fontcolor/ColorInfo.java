/*
 * Plain data holder; FontColorStore fills it and the adapters read it.
 */
package app.animatedtext.slides.fontcolor;

/**
 * One row of the font colour table: id, name and colour code (hex without '#').
 */
public class ColorInfo {
    public int id;
    public String name;
    public String colorCode;
}
