/*
 * Plain data holder for one project row: id, name, video path, thumbnail bytes and a selection
 * flag.
 */
package app.project;

public class Project {

    public int id;

    public String name;

    public byte[] thumbnail = null;

    public String videoUri;

    public String selected = "False";

    public Project() {

    }

    public Project(int id, String name, String videoUri, byte[] thumbnail, String selected) {
        this.id = id;
        this.name = name;
        this.videoUri = videoUri;
        this.thumbnail = thumbnail;
        // Upper-cased so it matches the 'TRUE' the DAO compares against; a null argument throws.
        this.selected = selected.toUpperCase();
    }

    public void setSelected(String selected) {
        this.selected = selected.toUpperCase();
    }

}
