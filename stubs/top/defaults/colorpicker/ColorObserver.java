// Stand-in for the colour picker's observer (top.defaults colorpicker), which no registry serves:
// told of each colour the ColorPickerView takes.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser);
}
