/*
 * Plain data holder for one text-style row, with a field per column and a getter and setter pair
 * for each.
 */
package app.textstyle;

public class TextStyle {

    public int id;

    public String name;

    public String className;

    public String thumbImageSrc;

    /**
     * Kept as the string read from the IsFree column, not parsed into a boolean.
     */
    public String isFree;

    public TextStyle() {

    }

    /**
     * Stores the arguments as given, with no null checks or case changes.
     */
    public TextStyle(int id, String name, String className, String thumbImageSrc, String isFree) {
        this.id = id;
        this.name = name;
        this.className = className;
        this.thumbImageSrc = thumbImageSrc;
        this.isFree = isFree;
    }

    public int getID() { return id; }
    public void setID(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getClassName() { return className; }
    public void setClassName(String className) { this.className = className; }
    public String getThumbImageSrc() { return thumbImageSrc; }
    public void setThumbImageSrc(String thumbImageSrc) { this.thumbImageSrc = thumbImageSrc; }
    public String getIsFree() { return isFree; }
    public void setIsFree(String isFree) { this.isFree = isFree; }
}
