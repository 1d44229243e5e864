/*
 * Stateless static helpers for arithmetic scaling, list appends that hand back a fresh object,
 * string concatenation through StringBuilder or the + operator, and warning logs. No method keeps
 * state or relies on another, so calls can come in any order. Several overloads differ only in
 * argument types, so Java picks one by the static types at each call site.
 */
package app.util;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.animation.text.AnimationType;
import app.animatedtext.slides.fontcolor.ColorInfo;
import app.common.util.ToastHelper;
import app.fontface.data.FontFace;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {
    /**
     * Subtracts inMin, multiplies by inScale, then adds outMin; e.g. value 5, inMin 2, inScale
     * 0.5, outMin 10 gives 3 * 0.5 + 10 = 11.5.
     */
    public static float mapRange(float value, float inMin, float inScale, float outMin) {return (value - inMin) * inScale + outMin;}

    /**
     * Multiplies before the integer division, which truncates toward zero: 7 * 3 / 2 + 1 gives 21
     * / 2 = 10, plus 1 = 11; a large value * numerator can wrap past the int range.
     */
    public static int scaleInt(int value, int numerator, int denominator, int offset) {return value * numerator / denominator + offset;}

    /**
     * Returns the ToastHelper.checkClickInterval result for value, boxed by Long.valueOf and
     * unboxed again to a long.
     */
    public static long checkClickInterval(long value) {return Long.valueOf(ToastHelper.checkClickInterval(value));}

    /**
     * Appends item to the raw list and returns a new default-constructed instance, not the added
     * one.
     */
    public static AnimationType addAndCreate(List list, AnimationType item) {list.add(item);return new AnimationType();}

    public static ColorInfo addAndCreate(List list, ColorInfo item) {list.add(item);return new ColorInfo();}

    public static FontFace addAndCreate(List list, FontFace item) {list.add(item);return new FontFace();}

    /**
     * offsetFromEnd must be negative: -1 gives the last element, while 0 or anything below -size
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int offsetFromEnd) {return list.get(list.size() + offsetFromEnd);}

    /**
     * initialCapacity only presizes the builder; the result is the parts joined in order.
     */
    public static String buildString(int initialCapacity, String part1, int part2) {StringBuilder sb = new StringBuilder(initialCapacity);sb.append(part1);sb.append(part2);return sb.toString();}

    public static String buildString(int initialCapacity, String part1, int part2, String part3, int part4) {StringBuilder sb = new StringBuilder(initialCapacity);sb.append(part1);sb.append(part2);sb.append(part3);sb.append(part4);return sb.toString();}

    public static String buildString(int initialCapacity, String part1, String part2) {StringBuilder sb = new StringBuilder(initialCapacity);sb.append(part1);sb.append(part2);return sb.toString();}

    public static String buildString(int initialCapacity, String part1, String part2, String part3) {StringBuilder sb = new StringBuilder(initialCapacity);sb.append(part1);sb.append(part2);sb.append(part3);return sb.toString();}

    /**
     * A null String argument is written as the text "null".
     */
    public static String buildString(String a, int b) {return "" + a + b + "";}

    public static String buildString(String a, long b) {return "" + a + b + "";}

    public static String buildString(String prefix, long id, String suffix) {return prefix + id + suffix;}

    public static String buildString(String a, Uri b) {return "" + a + b + "";}

    public static String buildString(String prefix, Fragment fragment, String suffix) {return prefix + fragment + suffix;}

    public static String buildString(String a, String b) {return "" + a + b + "";}

    public static String buildString(String prefix, String value, String suffix) {return prefix + value + suffix;}

    /**
     * Returns the builder's whole contents, not just the two appended values, and leaves them in
     * sb.
     */
    public static String appendTo(StringBuilder sb, int number, String text) {sb.append(number);sb.append(text);return sb.toString();}

    public static String appendTo(StringBuilder sb, String first, String second) {sb.append(first);sb.append(second);return sb.toString();}

    /**
     * Puts the parser's position description ahead of text.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String text) {sb.append(parser.getPositionDescription());sb.append(text);return sb.toString();}

    public static StringBuilder newBuilder(int capacity, String mid, String words, String code, String error) {return new StringBuilder(capacity).append(mid).append(words).append(code).append(error);}

    public static StringBuilder newBuilder(String prefix) {return new StringBuilder().append(prefix);}

    public static StringBuilder newBuilder(String prefix, int number, String suffix) {return new StringBuilder().append(prefix).append(number).append(suffix);}

    public static void appendAll(StringBuilder sb, int first, String second, int third, String fourth) {sb.append(first);sb.append(second);sb.append(third);sb.append(fourth);}

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {sb.append(first);sb.append(second);sb.append(third);sb.append(fourth);}

    /**
     * String.valueOf turns null into "null", so a null str counts as length 4.
     */
    public static int lengthPlus(String str, int val) {return String.valueOf(str).length() + val;}

    /**
     * The tag is the last argument; the message is msg followed directly by val.
     */
    public static void logWarning(String msg, int val, String tag) {Log.w(tag, msg + val);}

    public static void logWarning(String msg, String val, String tag) {Log.w(tag, msg + val);}
}
