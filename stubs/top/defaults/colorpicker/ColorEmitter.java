// Stand-in for the colour picker's emitter (top.defaults colorpicker), which no registry serves:
// hands each colour picked by touch on to its subscribers.
package top.defaults.colorpicker;

import java.util.ArrayList;
import java.util.List;

public class ColorEmitter {
    private final List<ColorObserver> subscribers = new ArrayList<>();

    public void subscribe(ColorObserver observer) {
        subscribers.add(observer);
    }

    public void emit(int color, boolean fromUser) {
        for (ColorObserver observer : subscribers) {
            observer.onColor(color, fromUser);
        }
    }
}
